/*
 * Declares the views of a standing-order form and nothing else: repetition choices in a radio
 * group, a period checkbox, input fields for repeat count and dates, and save and cancel actions.
 * The class is marked deprecated and defines no behavior. Its binding class fills these fields
 * from the layout.
 */
package view.fragment.dialog;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;

import com.google.android.material.textfield.TextInputLayout;

import infinit.vtb.R;

@Deprecated
public class DialogStandingOrderFragment_backup extends DialogFragment {
    @BindView(R.id.rb_once)
    RadioButton rb_once;
    @BindView(R.id.rb_daily)
    RadioButton rb_daily;
    @BindView(R.id.rb_weekly)
    RadioButton rb_weekly;
    @BindView(R.id.rb_monthly)
    RadioButton rb_monthly;
    @BindView(R.id.rb_yearly)
    RadioButton rb_yearly;

    @BindView(R.id.cb_set_period)
    CheckBox cb_set_period;

    @BindView(R.id.textInputLayout_repeat_count)
    TextInputLayout textInputLayout_repeat_count;
    /**
     * This field's name differs from its layout id; the binding maps by id, so the field can be
     * renamed without touching the layout.
     */
    @BindView(R.id.textInputLayoutDateFrom)
    TextInputLayout textInputLayout_date_from;
    @BindView(R.id.textInputLayoutDateTo) TextInputLayout textInputLayout_date_to;
    /**
     * Filled from the textInputLayout_repeat_date id, despite the field name.
     */
    @BindView(R.id.textInputLayout_repeat_date)
    TextInputLayout textInputLayout_standing_date;
    @BindView(R.id.et_repeat_count) EditText et_repeat_count;
    @BindView(R.id.et_date_from)
    EditText et_date_from;
    @BindView(R.id.et_date_to) EditText et_date_to;
    /**
     * Filled from the et_repeat_date id, despite the field name.
     */
    @BindView(R.id.et_repeat_date)
    EditText et_standing_date;

    @BindView(R.id.tv_standing_order_save)
    TextView tv_standing_order_save;
    @BindView(R.id.tv_standing_order_cancel) TextView tv_standing_order_cancel;

    @BindView(R.id.rbGroup) RadioGroup rb_group;
}
