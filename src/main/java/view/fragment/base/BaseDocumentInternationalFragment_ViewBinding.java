/*
 * Links each view field of BaseDocumentInternationalFragment to a view in the given layout and
 * later releases them. The constructor looks up every id with the Utils helpers, which throw if a
 * view is missing or has the wrong type, so the layout must hold every id listed. The four arrow
 * buttons also get debounced click listeners that call getFilterData, and their views are kept so
 * unbind can remove those listeners. unbind sets every field to null, and that is the state the
 * fragment's null checks on rv_docs and et_amount_from detect.
 */
package view.fragment.base;

import android.view.View;
import android.widget.AutoCompleteTextView;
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

public class BaseDocumentInternationalFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null marks bindings that are already cleared.
   */
  private BaseDocumentInternationalFragment target;

  /**
   * Kept only so unbind can remove the click listeners; the fragment reads its own fields, not
   * these.
   */
  private View imgStateArrowView;
  private View imgNameArrowView;
  private View imgAccountArrowView;
  private View imgPayerAccountArrowView;

  public BaseDocumentInternationalFragment_ViewBinding(final BaseDocumentInternationalFragment target,
      View source) {
    this.target = target;

    // The description string goes into the exception message when an id is missing or its view has
    // another type, so a layout error names the affected field.
    target.tv_period_to = Utils.findRequiredViewAsType(source, R.id.tvPeriodTo, "field 'tv_period_to'", EditText.class);
    target.tv_period_from = Utils.findRequiredViewAsType(source, R.id.tvPeriodFrom, "field 'tv_period_from'", EditText.class);
    target.et_amount_to = Utils.findRequiredViewAsType(source, R.id.et_amount_to, "field 'et_amount_to'", EditText.class);
    target.et_amount_from = Utils.findRequiredViewAsType(source, R.id.et_amount_from, "field 'et_amount_from'", EditText.class);
    target.textInputLayout_date_from = Utils.findRequiredViewAsType(source, R.id.textInputLayoutDateFrom, "field 'textInputLayout_date_from'", TextInputLayout.class);
    target.textInputLayout_date_to = Utils.findRequiredViewAsType(source, R.id.textInputLayoutDateTo, "field 'textInputLayout_date_to'", TextInputLayout.class);
    target.textInputLayout_amount_from = Utils.findRequiredViewAsType(source, R.id.textInputLayout_amount_from, "field 'textInputLayout_amount_from'", TextInputLayout.class);
    target.textInputLayout_amount_to = Utils.findRequiredViewAsType(source, R.id.textInputLayout_amount_to, "field 'textInputLayout_amount_to'", TextInputLayout.class);
    target.textInputLayout_currency = Utils.findRequiredViewAsType(source, R.id.textInputLayout_currency, "field 'textInputLayout_currency'", TextInputLayout.class);
    target.actv_currency = Utils.findRequiredViewAsType(source, R.id.actv_currency, "field 'actv_currency'", AutoCompleteTextView.class);
    target.textInputLayout_number = Utils.findRequiredViewAsType(source, R.id.textInputLayoutNumber, "field 'textInputLayout_number'", TextInputLayout.class);
    target.et_number = Utils.findRequiredViewAsType(source, R.id.etNumber, "field 'et_number'", EditText.class);
    target.textInputLayout_name_receiver = Utils.findRequiredViewAsType(source, R.id.textInputLayout_name_receiver, "field 'textInputLayout_name_receiver'", TextInputLayout.class);
    target.et_name_receiver = Utils.findRequiredViewAsType(source, R.id.et_name_receiver, "field 'et_name_receiver'", EditText.class);
    target.textInputLayout_account_receiver = Utils.findRequiredViewAsType(source, R.id.textInputLayout_account_receiver, "field 'textInputLayout_account_receiver'", TextInputLayout.class);
    target.et_account_receiver = Utils.findRequiredViewAsType(source, R.id.et_account_receiver, "field 'et_account_receiver'", EditText.class);
    target.textInputLayout_state = Utils.findRequiredViewAsType(source, R.id.textInputLayoutState, "field 'textInputLayout_state'", TextInputLayout.class);
    target.et_state = Utils.findRequiredViewAsType(source, R.id.etState, "field 'et_state'", EditText.class);
    View view;
    // One view serves both a field and a click method, so it is found once, then cast for the
    // field and reused for the listener; the description names both uses.
    view = Utils.findRequiredView(source, R.id.img_state_arrow, "field 'img_state_arrow' and method 'getFilterData'");
    target.img_state_arrow = Utils.castView(view, R.id.img_state_arrow, "field 'img_state_arrow'", ImageButton.class);
    imgStateArrowView = view;
    // A debounced listener ignores a quick repeat click, so a double tap opens the picker dialog
    // once, with the tapped view passed on for getFilterData to tell the arrows apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getFilterData(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_name_arrow, "field 'img_name_arrow' and method 'getFilterData'");
    target.img_name_arrow = Utils.castView(view, R.id.img_name_arrow, "field 'img_name_arrow'", ImageButton.class);
    imgNameArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getFilterData(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_account_receiver_arrow, "field 'img_account_arrow' and method 'getFilterData'");
    target.img_account_arrow = Utils.castView(view, R.id.img_account_receiver_arrow, "field 'img_account_arrow'", ImageButton.class);
    imgAccountArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getFilterData(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_payer_account_arrow, "field 'img_payer_account_arrow' and method 'getFilterData'");
    target.img_payer_account_arrow = Utils.castView(view, R.id.img_payer_account_arrow, "field 'img_payer_account_arrow'", ImageButton.class);
    imgPayerAccountArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getFilterData(p0);
      }
    });
    // The payer account field comes from the id et_receiver_account; renaming that id in the
    // layout breaks this lookup.
    target.et_payer_account = Utils.findRequiredViewAsType(source, R.id.et_receiver_account, "field 'et_payer_account'", EditText.class);
    target.textInputLayout_payer_account = Utils.findRequiredViewAsType(source, R.id.textInputLayout_payer_account, "field 'textInputLayout_payer_account'", TextInputLayout.class);
    // After unbind the fragment uses a null rv_docs to tell that its views are gone.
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
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    BaseDocumentInternationalFragment target = this.target;
    // A second call throws instead of running again, since the first call has already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so even if a later step fails, a repeat call is still
    // detected.
    this.target = null;

    // Releases every view reference so the fragment keeps no dead view tree, and its null guards
    // turn its callbacks into no-ops.
    target.tv_period_to = null;
    target.tv_period_from = null;
    target.et_amount_to = null;
    target.et_amount_from = null;
    target.textInputLayout_date_from = null;
    target.textInputLayout_date_to = null;
    target.textInputLayout_amount_from = null;
    target.textInputLayout_amount_to = null;
    target.textInputLayout_currency = null;
    target.actv_currency = null;
    target.textInputLayout_number = null;
    target.et_number = null;
    target.textInputLayout_name_receiver = null;
    target.et_name_receiver = null;
    target.textInputLayout_account_receiver = null;
    target.et_account_receiver = null;
    target.textInputLayout_state = null;
    target.et_state = null;
    target.img_state_arrow = null;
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

    // Removes the listeners so the released views can no longer call getFilterData on the
    // fragment.
    imgStateArrowView.setOnClickListener(null);
    imgStateArrowView = null;
    imgNameArrowView.setOnClickListener(null);
    imgNameArrowView = null;
    imgAccountArrowView.setOnClickListener(null);
    imgAccountArrowView = null;
    imgPayerAccountArrowView.setOnClickListener(null);
    imgPayerAccountArrowView = null;
  }
}
