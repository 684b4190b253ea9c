/*
 * Binds the charges view holder's fields to views found by id in its item layout, and clears them
 * again on unbind. The constructor looks up each view with Utils.findRequiredView or
 * findRequiredViewAsType. Either call fails with an exception naming the field if the view is
 * absent or has the wrong type. unbind nulls the same fields and may run only once per binding.
 */
package adapter.aggregator;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

import infinit.vtb.R;

public class RvAggregatorsChargesDynamicFieldsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The target is held until unbind. A null value afterwards marks this binding as already
   * cleared.
   */
  private RvAggregatorsChargesDynamicFieldsAdapter.ViewHolder target;

  public RvAggregatorsChargesDynamicFieldsAdapter$ViewHolder_ViewBinding(
      RvAggregatorsChargesDynamicFieldsAdapter.ViewHolder target, View view) {
    this.target = target;

    // Each lookup searches the passed row view's hierarchy. The quoted text is used only in the
    // error message when a lookup fails.
    target.switcherPay = Utils.findRequiredViewAsType(view, R.id.switcherPay, "field 'switcherPay'", Switch.class);
    target.textInputLayoutDebt = Utils.findRequiredViewAsType(view, R.id.textInputLayoutDebt, "field 'textInputLayoutDebt'", TextInputLayout.class);
    target.etDebt = Utils.findRequiredViewAsType(view, R.id.etDebt, "field 'etDebt'", EditText.class);
    target.textInputLayoutAmount = Utils.findRequiredViewAsType(view, R.id.textInputLayoutAmount, "field 'textInputLayoutAmount'", TextInputLayout.class);
    target.etAmount = Utils.findRequiredViewAsType(view, R.id.etAmount, "field 'etAmount'", EditText.class);
    // The splitters are declared as plain View fields, so they use findRequiredView, which does no
    // type check.
    target.splitterAmount = Utils.findRequiredView(view, R.id.splitterAmount, "field 'splitterAmount'");
    target.etChargedAmount = Utils.findRequiredViewAsType(view, R.id.etChargedAmount, "field 'etChargedAmount'", EditText.class);
    target.splitterChargedAmount = Utils.findRequiredView(view, R.id.splitterChargedAmount, "field 'splitterChargedAmount'");
    target.splitterDebt = Utils.findRequiredView(view, R.id.splitterDebt, "field 'splitterDebt'");
    target.cbIncludeDebt = Utils.findRequiredViewAsType(view, R.id.cbIncludeDebt, "field 'cbIncludeDebt'", CheckBox.class);
    target.textInputLayoutChargedAmount = Utils.findRequiredViewAsType(view, R.id.textInputLayoutChargedAmount, "field 'textInputLayoutChargedAmount'", TextInputLayout.class);
  }

  @Override
  public void unbind() {
    RvAggregatorsChargesDynamicFieldsAdapter.ViewHolder target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the holder's references to the row's views.
    target.switcherPay = null;
    target.textInputLayoutDebt = null;
    target.etDebt = null;
    target.textInputLayoutAmount = null;
    target.etAmount = null;
    target.splitterAmount = null;
    target.etChargedAmount = null;
    target.splitterChargedAmount = null;
    target.splitterDebt = null;
    target.cbIncludeDebt = null;
    target.textInputLayoutChargedAmount = null;
  }
}
