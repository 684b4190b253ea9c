/*
 * Binds the adapter's row holder to its layout views and releases them again. The constructor
 * finds each required view in the source view by resource id and stores it in the matching holder
 * field. unbind clears the stored target first and then nulls every bound field, so a second
 * unbind throws IllegalStateException.
 */
package adapter.document;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import custom.EditTextWrapperText;

import infinit.vtb.R;

import view.custom.AutoCompleteWrapper;

public class RvDemandDynamicFieldsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RvDemandDynamicFieldsAdapter.ViewHolder target;

  /**
   * A lookup throws, naming the field, when the id is missing from source or the view has another
   * class, so the row layout must contain all eleven ids.
   */
  public RvDemandDynamicFieldsAdapter$ViewHolder_ViewBinding(RvDemandDynamicFieldsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.etwTitleCheckBox = Utils.findRequiredViewAsType(source, R.id.etwTitleCheckBox, "field 'etwTitleCheckBox'", TextView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.actv = Utils.findRequiredViewAsType(source, R.id.actvField, "field 'actv'", AutoCompleteWrapper.class);
    target.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", EditTextWrapperText.class);
    target.ets = Utils.findRequiredViewAsType(source, R.id.ets, "field 'ets'", EditTextWrapperText.class);
    target.accountBlock = Utils.findRequiredViewAsType(source, R.id.accountBlock, "field 'accountBlock'", LinearLayout.class);
    target.accountType = Utils.findRequiredViewAsType(source, R.id.accountType, "field 'accountType'", LinearLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.ll_dynamic = Utils.findRequiredViewAsType(source, R.id.ll_dynamic, "field 'll_dynamic'", LinearLayout.class);
    target.llFiles = Utils.findRequiredViewAsType(source, R.id.llFiles, "field 'llFiles'", LinearLayout.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    RvDemandDynamicFieldsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before the fields makes any later unbind fail the check above rather than
    // touching a released holder.
    this.target = null;

    target.etwTitleCheckBox = null;
    target.checkbox = null;
    target.actv = null;
    target.et = null;
    target.ets = null;
    target.accountBlock = null;
    target.accountType = null;
    target.rv = null;
    target.ll_dynamic = null;
    target.llFiles = null;
    target.tvDescription = null;
  }
}
