/*
 * Fills the nine annotated fields of AggregatorPaymentMainScreen from views found under source,
 * and clears them in unbind. Each lookup checks that the view exists and has the right type. If
 * the layout lacks one of these ids, or has a different view type there, the constructor throws
 * and the remaining fields stay unset. One instance allows a single unbind.
 */
package view.fragment.documents;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import infinit.vtb.R;

import view.custom.AutoCompleteWrapper;
import view.custom.EditTextWrapper;

public class AggregatorPaymentMainScreen_ViewBinding implements Unbinder {
  private AggregatorPaymentMainScreen target;

  public AggregatorPaymentMainScreen_ViewBinding(AggregatorPaymentMainScreen target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    // etAmount is checked as view.custom.EditTextWrapper, while the details binding reads an
    // etAmount id as a plain EditText.
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.etAmount, "field 'etAmount'", EditTextWrapper.class);
    target.rvDynamicBase = Utils.findRequiredViewAsType(source, R.id.rvDynamicBase, "field 'rvDynamicBase'", RecyclerView.class);
    target.rvDynamicCharges = Utils.findRequiredViewAsType(source, R.id.rvDynamicCharges, "field 'rvDynamicCharges'", RecyclerView.class);
    target.rvDynamicMeters = Utils.findRequiredViewAsType(source, R.id.rvDynamicMeters, "field 'rvDynamicMeters'", RecyclerView.class);
    // Only icon resolves its id through butterknife.R; the view must still be present under
    // source.
    target.icon = Utils.findRequiredViewAsType(source, butterknife.R.id.icon, "field 'icon'", ImageView.class);
    target.actvAccounts = Utils.findRequiredViewAsType(source, R.id.actvAccounts, "field 'actvAccounts'", AutoCompleteWrapper.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btnNext, "field 'btnNext'", Button.class);
  }

  @Override
  public void unbind() {
    AggregatorPaymentMainScreen target = this.target;
    // this.target is cleared before the fields, so a second unbind hits this check and throws an
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvName = null;
    target.etAmount = null;
    target.rvDynamicBase = null;
    target.rvDynamicCharges = null;
    target.rvDynamicMeters = null;
    target.icon = null;
    target.actvAccounts = null;
    target.btnNext = null;
  }
}
