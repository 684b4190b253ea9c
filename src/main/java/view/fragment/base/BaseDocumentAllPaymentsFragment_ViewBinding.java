/*
 * Connects a BaseDocumentAllPaymentsFragment to its inflated views. The constructor looks up each
 * annotated id in the source view, checks its type, stores it in the target's field and wires the
 * five arrow buttons to target.getFilterData. unbind reverses this by nulling each field and
 * detaching the click listeners. The binding keeps the target and the five clickable views in its
 * own fields so unbind can still reach them. A second unbind throws.
 */
package view.fragment.base;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

import infinit.vtb.R;

public class BaseDocumentAllPaymentsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null means the bindings are already cleared.
   */
  private BaseDocumentAllPaymentsFragment target;

  /**
   * Kept apart from the target's field because unbind nulls that field before it detaches the
   * listener from this view; the four fields below serve the other arrows the same way.
   */
  private View stateArrowView;

  private View nameArrowView;

  private View typeArrowView;

  private View accountArrowView;

  private View payerAccountArrowView;

  public BaseDocumentAllPaymentsFragment_ViewBinding(final BaseDocumentAllPaymentsFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException when the id is missing from source or the view has another
    // type, and the quoted text names the field in that message, so a layout that drops an id
    // fails here at bind time rather than later with a null.
    target.tv_period_to = Utils.findRequiredViewAsType(source, R.id.tvPeriodTo, "field 'tv_period_to'", EditText.class);
    target.tv_period_from = Utils.findRequiredViewAsType(source, R.id.tvPeriodFrom, "field 'tv_period_from'", EditText.class);
    target.et_amount_to = Utils.findRequiredViewAsType(source, R.id.et_amount_to, "field 'et_amount_to'", EditText.class);
    target.et_amount_from = Utils.findRequiredViewAsType(source, R.id.et_amount_from, "field 'et_amount_from'", EditText.class);
    target.textInputLayout_date_from = Utils.findRequiredViewAsType(source, R.id.textInputLayoutDateFrom, "field 'textInputLayout_date_from'", TextInputLayout.class);
    target.textInputLayout_date_to = Utils.findRequiredViewAsType(source, R.id.textInputLayoutDateTo, "field 'textInputLayout_date_to'", TextInputLayout.class);
    target.textInputLayout_amount_from = Utils.findRequiredViewAsType(source, R.id.textInputLayout_amount_from, "field 'textInputLayout_amount_from'", TextInputLayout.class);
    target.textInputLayout_amount_to = Utils.findRequiredViewAsType(source, R.id.textInputLayout_amount_to, "field 'textInputLayout_amount_to'", TextInputLayout.class);
    target.textInputLayout_number = Utils.findRequiredViewAsType(source, R.id.textInputLayoutNumber, "field 'textInputLayout_number'", TextInputLayout.class);
    target.et_number = Utils.findRequiredViewAsType(source, R.id.etNumber, "field 'et_number'", EditText.class);
    target.textInputLayout_type = Utils.findRequiredViewAsType(source, R.id.textInputLayoutType, "field 'textInputLayout_type'", TextInputLayout.class);
    target.et_type = Utils.findRequiredViewAsType(source, R.id.etType, "field 'et_type'", EditText.class);
    target.textInputLayout_name_receiver = Utils.findRequiredViewAsType(source, R.id.textInputLayout_name_receiver, "field 'textInputLayout_name_receiver'", TextInputLayout.class);
    target.et_name_receiver = Utils.findRequiredViewAsType(source, R.id.et_name_receiver, "field 'et_name_receiver'", EditText.class);
    target.textInputLayout_account_receiver = Utils.findRequiredViewAsType(source, R.id.textInputLayout_account_receiver, "field 'textInputLayout_account_receiver'", TextInputLayout.class);
    target.et_account_receiver = Utils.findRequiredViewAsType(source, R.id.et_account_receiver, "field 'et_account_receiver'", EditText.class);
    target.textInputLayout_state = Utils.findRequiredViewAsType(source, R.id.textInputLayoutState, "field 'textInputLayout_state'", TextInputLayout.class);
    target.et_state = Utils.findRequiredViewAsType(source, R.id.etState, "field 'et_state'", EditText.class);
    // Fetched untyped first so the same View can be cast into the field, saved for unbind and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.img_state_arrow, "field 'img_state_arrow' and method 'getFilterData'");
    target.img_state_arrow = Utils.castView(view, R.id.img_state_arrow, "field 'img_state_arrow'", ImageButton.class);
    stateArrowView = view;
    // The debouncing listener ignores a click that comes before the main thread has run the
    // re-enable step posted by the previous click, so a fast double tap calls getFilterData once.
    // doClick uses the final constructor parameter, which stays set after unbind nulls the field;
    // removing the listener in unbind is what stops these calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getFilterData(v);
      }
    });
    // The type, name, account and payer-account arrows repeat the same four steps, each with its
    // own saved view.
    view = Utils.findRequiredView(source, R.id.img_type_arrow, "field 'img_type_arrow' and method 'getFilterData'");
    target.img_type_arrow = Utils.castView(view, R.id.img_type_arrow, "field 'img_type_arrow'", ImageButton.class);
    typeArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getFilterData(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_name_arrow, "field 'img_name_arrow' and method 'getFilterData'");
    target.img_name_arrow = Utils.castView(view, R.id.img_name_arrow, "field 'img_name_arrow'", ImageButton.class);
    nameArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getFilterData(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_account_receiver_arrow, "field 'img_account_arrow' and method 'getFilterData'");
    target.img_account_arrow = Utils.castView(view, R.id.img_account_receiver_arrow, "field 'img_account_arrow'", ImageButton.class);
    accountArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getFilterData(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_payer_account_arrow, "field 'img_payer_account_arrow' and method 'getFilterData'");
    target.img_payer_account_arrow = Utils.castView(view, R.id.img_payer_account_arrow, "field 'img_payer_account_arrow'", ImageButton.class);
    payerAccountArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getFilterData(v);
      }
    });
    target.et_payer_account = Utils.findRequiredViewAsType(source, R.id.et_receiver_account, "field 'et_payer_account'", EditText.class);
    target.textInputLayout_payer_account = Utils.findRequiredViewAsType(source, R.id.textInputLayout_payer_account, "field 'textInputLayout_payer_account'", TextInputLayout.class);
    target.rv_docs = Utils.findRequiredViewAsType(source, R.id.rv_docs, "field 'rv_docs'", RecyclerView.class);
    target.ll_full = Utils.findRequiredViewAsType(source, R.id.ll_full, "field 'll_full'", LinearLayout.class);
    target.ll_filter = Utils.findRequiredViewAsType(source, R.id.ll_filter, "field 'll_filter'", LinearLayout.class);
    target.rb_group = Utils.findRequiredViewAsType(source, R.id.rbGroup, "field 'rb_group'", RadioGroup.class);
    target.rb_all = Utils.findRequiredViewAsType(source, R.id.rbAll, "field 'rb_all'", RadioButton.class);
    target.rb_day = Utils.findRequiredViewAsType(source, R.id.rbDay, "field 'rb_day'", RadioButton.class);
    target.rb_week = Utils.findRequiredViewAsType(source, R.id.rbWeek, "field 'rb_week'", RadioButton.class);
    target.rb_month = Utils.findRequiredViewAsType(source, R.id.rbMonth, "field 'rb_month'", RadioButton.class);
    target.btn_cancel_filter = Utils.findRequiredViewAsType(source, R.id.btnFilterCancel, "field 'btn_cancel_filter'", Button.class);
    target.btn_filter_filterIt = Utils.findRequiredViewAsType(source, R.id.btnFilterIt, "field 'btn_filter_filterIt'", Button.class);
    target.btn_more_filter = Utils.findRequiredViewAsType(source, R.id.btn_more_filter, "field 'btn_more_filter'", Button.class);
    // If any lookup above throws, the fields assigned before it keep their values and the
    // listeners already set stay attached.
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    BaseDocumentAllPaymentsFragment target = this.target;
    // A second call fails here because the first call nulls this.target before doing anything
    // else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Stops the fragment from holding widgets of a hierarchy it no longer shows; a new binding for
    // a new view assigns them again.
    target.tv_period_to = null;
    target.tv_period_from = null;
    target.et_amount_to = null;
    target.et_amount_from = null;
    target.textInputLayout_date_from = null;
    target.textInputLayout_date_to = null;
    target.textInputLayout_amount_from = null;
    target.textInputLayout_amount_to = null;
    target.textInputLayout_number = null;
    target.et_number = null;
    target.textInputLayout_type = null;
    target.et_type = null;
    target.textInputLayout_name_receiver = null;
    target.et_name_receiver = null;
    target.textInputLayout_account_receiver = null;
    target.et_account_receiver = null;
    target.textInputLayout_state = null;
    target.et_state = null;
    target.img_state_arrow = null;
    target.img_type_arrow = null;
    target.img_name_arrow = null;
    target.img_account_arrow = null;
    target.img_payer_account_arrow = null;
    target.et_payer_account = null;
    target.textInputLayout_payer_account = null;
    target.rv_docs = null;
    target.ll_full = null;
    target.ll_filter = null;
    target.rb_group = null;
    target.rb_all = null;
    target.rb_day = null;
    target.rb_week = null;
    target.rb_month = null;
    target.btn_cancel_filter = null;
    target.btn_filter_filterIt = null;
    target.btn_more_filter = null;
    target.fab = null;

    // Listeners are removed through the saved views because the target's fields are already null;
    // without this each view's listener would still refer to the fragment.
    stateArrowView.setOnClickListener(null);
    stateArrowView = null;
    typeArrowView.setOnClickListener(null);
    typeArrowView = null;
    nameArrowView.setOnClickListener(null);
    nameArrowView = null;
    accountArrowView.setOnClickListener(null);
    accountArrowView = null;
    payerAccountArrowView.setOnClickListener(null);
    payerAccountArrowView = null;
  }
}
