/*
 * Fills the seventeen view fields of DialogStandingOrderFragment_backup by id and clears them in
 * unbind. Each lookup throws if the layout lacks the id or the view has another type, so the
 * inflated layout must contain every id. No click listeners are attached, so unbind only has to
 * null fields. A second call to unbind throws.
 */
package view.fragment.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

import infinit.vtb.R;

public class DialogStandingOrderFragment_backup_ViewBinding implements Unbinder {
  private DialogStandingOrderFragment_backup target;

  public DialogStandingOrderFragment_backup_ViewBinding(DialogStandingOrderFragment_backup target, View source) {
    this.target = target;

    // The quoted description names the target field and appears only in the exception message when
    // a lookup fails.
    target.rb_once = Utils.findRequiredViewAsType(source, R.id.rb_once, "field 'rb_once'", RadioButton.class);
    target.rb_daily = Utils.findRequiredViewAsType(source, R.id.rb_daily, "field 'rb_daily'", RadioButton.class);
    target.rb_weekly = Utils.findRequiredViewAsType(source, R.id.rb_weekly, "field 'rb_weekly'", RadioButton.class);
    target.rb_monthly = Utils.findRequiredViewAsType(source, R.id.rb_monthly, "field 'rb_monthly'", RadioButton.class);
    target.rb_yearly = Utils.findRequiredViewAsType(source, R.id.rb_yearly, "field 'rb_yearly'", RadioButton.class);
    target.cb_set_period = Utils.findRequiredViewAsType(source, R.id.cb_set_period, "field 'cb_set_period'", CheckBox.class);
    target.textInputLayout_repeat_count = Utils.findRequiredViewAsType(source, R.id.textInputLayout_repeat_count, "field 'textInputLayout_repeat_count'", TextInputLayout.class);
    // Field and id names differ from here on: textInputLayoutDateFrom fills
    // textInputLayout_date_from, and textInputLayoutDateTo fills textInputLayout_date_to.
    target.textInputLayout_date_from = Utils.findRequiredViewAsType(source, R.id.textInputLayoutDateFrom, "field 'textInputLayout_date_from'", TextInputLayout.class);
    target.textInputLayout_date_to = Utils.findRequiredViewAsType(source, R.id.textInputLayoutDateTo, "field 'textInputLayout_date_to'", TextInputLayout.class);
    // The textInputLayout_repeat_date id fills textInputLayout_standing_date, just as
    // et_repeat_date fills et_standing_date below.
    target.textInputLayout_standing_date = Utils.findRequiredViewAsType(source, R.id.textInputLayout_repeat_date, "field 'textInputLayout_standing_date'", TextInputLayout.class);
    target.et_repeat_count = Utils.findRequiredViewAsType(source, R.id.et_repeat_count, "field 'et_repeat_count'", EditText.class);
    target.et_date_from = Utils.findRequiredViewAsType(source, R.id.et_date_from, "field 'et_date_from'", EditText.class);
    target.et_date_to = Utils.findRequiredViewAsType(source, R.id.et_date_to, "field 'et_date_to'", EditText.class);
    target.et_standing_date = Utils.findRequiredViewAsType(source, R.id.et_repeat_date, "field 'et_standing_date'", EditText.class);
    target.tv_standing_order_save = Utils.findRequiredViewAsType(source, R.id.tv_standing_order_save, "field 'tv_standing_order_save'", TextView.class);
    target.tv_standing_order_cancel = Utils.findRequiredViewAsType(source, R.id.tv_standing_order_cancel, "field 'tv_standing_order_cancel'", TextView.class);
    // The rbGroup id fills rb_group.
    target.rb_group = Utils.findRequiredViewAsType(source, R.id.rbGroup, "field 'rb_group'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    DialogStandingOrderFragment_backup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeated unbind fail with the exception above.
    this.target = null;

    // Nulling drops the fragment's references to the destroyed view hierarchy; the order does not
    // matter.
    target.rb_once = null;
    target.rb_daily = null;
    target.rb_weekly = null;
    target.rb_monthly = null;
    target.rb_yearly = null;
    target.cb_set_period = null;
    target.textInputLayout_repeat_count = null;
    target.textInputLayout_date_from = null;
    target.textInputLayout_date_to = null;
    target.textInputLayout_standing_date = null;
    target.et_repeat_count = null;
    target.et_date_from = null;
    target.et_date_to = null;
    target.et_standing_date = null;
    target.tv_standing_order_save = null;
    target.tv_standing_order_cancel = null;
    target.rb_group = null;
  }
}
