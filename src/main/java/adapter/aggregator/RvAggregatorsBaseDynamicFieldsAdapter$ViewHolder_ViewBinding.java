/*
 * Binds the nine views of a dynamic-field row holder by id and clears them again on unbind: a
 * switch, an autocomplete, two text wrappers, two containers and the parts of the date input. Each
 * id must be present in the source view with the stated type, or findRequiredViewAsType fails.
 * unbind can run once; a second call throws.
 */
package adapter.aggregator;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

import custom.EditTextWrapperText;

import infinit.vtb.R;

import view.custom.AutoCompleteWrapper;
import view.custom.EditTextWrapper;

public class RvAggregatorsBaseDynamicFieldsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RvAggregatorsBaseDynamicFieldsAdapter.ViewHolder target;

  public RvAggregatorsBaseDynamicFieldsAdapter$ViewHolder_ViewBinding(
      RvAggregatorsBaseDynamicFieldsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.switcher = Utils.findRequiredViewAsType(source, R.id.switcher, "field 'switcher'", Switch.class);
    target.actvField = Utils.findRequiredViewAsType(source, R.id.actvField, "field 'actvField'", AutoCompleteWrapper.class);
    // The two wrapper types sit side by side: et is an EditTextWrapperText and ets an
    // EditTextWrapper. For phone input the adapter shows one or the other.
    target.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", EditTextWrapperText.class);
    target.ets = Utils.findRequiredViewAsType(source, R.id.ets, "field 'ets'", EditTextWrapper.class);
    target.llDynamic = Utils.findRequiredViewAsType(source, R.id.llDynamic, "field 'llDynamic'", LinearLayout.class);
    target.llPeriod = Utils.findRequiredViewAsType(source, R.id.llPeriod, "field 'llPeriod'", LinearLayout.class);
    target.textInputLayoutDate = Utils.findRequiredViewAsType(source, R.id.textInputLayoutDate, "field 'textInputLayoutDate'", TextInputLayout.class);
    target.etDate = Utils.findRequiredViewAsType(source, R.id.etDate, "field 'etDate'", EditText.class);
    target.ivClearDate = Utils.findRequiredViewAsType(source, R.id.ivClearDate, "field 'ivClearDate'", ImageView.class);
  }

  @Override
  public void unbind() {
    RvAggregatorsBaseDynamicFieldsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null before clearing the fields is what lets the null check catch a second
    // unbind.
    this.target = null;

    target.switcher = null;
    target.actvField = null;
    target.et = null;
    target.ets = null;
    target.llDynamic = null;
    target.llPeriod = null;
    target.textInputLayoutDate = null;
    target.etDate = null;
    target.ivClearDate = null;
  }
}
