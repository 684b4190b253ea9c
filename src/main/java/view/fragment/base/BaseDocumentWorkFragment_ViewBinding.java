/*
 * Connects BaseDocumentWorkFragment's view fields to the inflated layout and detaches them again.
 * The constructor looks up each required view by id in source, assigns it to the target, and
 * routes clicks on the type field to getFilterData. unbind reverses this by setting every field to
 * null and removing the click listener. Those nulls are what let the fragment's null checks tell
 * that its view is gone.
 */
package view.fragment.base;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

import infinit.vtb.R;

public class BaseDocumentWorkFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the binding as already released.
   */
  private BaseDocumentWorkFragment target;

  /**
   * Kept only so unbind can remove the click listener installed on it.
   */
  private View etTypeView;

  /**
   * ButterKnife's required lookups throw if an id is missing from source or has the wrong type, so
   * the layout must contain every view listed here.
   */
  public BaseDocumentWorkFragment_ViewBinding(final BaseDocumentWorkFragment target, View source) {
    this.target = target;

    target.tv_period_to = Utils.findRequiredViewAsType(source, R.id.tvPeriodTo, "field 'tv_period_to'", EditText.class);
    target.tv_period_from = Utils.findRequiredViewAsType(source, R.id.tvPeriodFrom, "field 'tv_period_from'", EditText.class);
    target.textInputLayout_date_from = Utils.findRequiredViewAsType(source, R.id.textInputLayoutDateFrom, "field 'textInputLayout_date_from'", TextInputLayout.class);
    target.textInputLayout_date_to = Utils.findRequiredViewAsType(source, R.id.textInputLayoutDateTo, "field 'textInputLayout_date_to'", TextInputLayout.class);
    target.textInputLayoutType = Utils.findRequiredViewAsType(source, R.id.textInputLayoutType, "field 'textInputLayoutType'", TextInputLayout.class);
    View view;
    // etType is looked up once as a plain View because the same view serves both the field and the
    // click binding, and it is then cast for the field.
    view = Utils.findRequiredView(source, R.id.etType, "field 'etType' and method 'getFilterData'");
    target.etType = Utils.castView(view, R.id.etType, "field 'etType'", EditText.class);
    etTypeView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap opens
    // the filter dialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getFilterData(p0);
      }
    });
    target.rv_docs = Utils.findRequiredViewAsType(source, R.id.rv_docs, "field 'rv_docs'", RecyclerView.class);
    target.ll_full = Utils.findRequiredViewAsType(source, R.id.ll_full, "field 'll_full'", LinearLayout.class);
    target.ll_filter = Utils.findRequiredViewAsType(source, R.id.ll_filter, "field 'll_filter'", LinearLayout.class);
    target.rb_group = Utils.findRequiredViewAsType(source, R.id.rbGroup, "field 'rb_group'", RadioGroup.class);
    target.rbDay = Utils.findRequiredViewAsType(source, R.id.rbDay, "field 'rbDay'", RadioButton.class);
    target.rbWeek = Utils.findRequiredViewAsType(source, R.id.rbWeek, "field 'rbWeek'", RadioButton.class);
    target.rbMonth = Utils.findRequiredViewAsType(source, R.id.rbMonth, "field 'rbMonth'", RadioButton.class);
    target.rbAll = Utils.findRequiredViewAsType(source, R.id.rbAll, "field 'rbAll'", RadioButton.class);
    target.rbPeriod = Utils.findRequiredViewAsType(source, R.id.rbPeriod, "field 'rbPeriod'", RadioButton.class);
    target.ll_period = Utils.findRequiredViewAsType(source, R.id.llPeriod, "field 'll_period'", LinearLayout.class);
    target.btnFilterCancel = Utils.findRequiredViewAsType(source, R.id.btnFilterCancel, "field 'btnFilterCancel'", TextView.class);
    target.btnFilterIt = Utils.findRequiredViewAsType(source, R.id.btnFilterIt, "field 'btnFilterIt'", TextView.class);
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipeContainer, "field 'swipeContainer'", SwipeRefreshLayout.class);
    target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    BaseDocumentWorkFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so the check above fails for any later
    // call.
    this.target = null;

    target.tv_period_to = null;
    target.tv_period_from = null;
    target.textInputLayout_date_from = null;
    target.textInputLayout_date_to = null;
    target.textInputLayoutType = null;
    target.etType = null;
    target.rv_docs = null;
    target.ll_full = null;
    target.ll_filter = null;
    target.rb_group = null;
    target.rbDay = null;
    target.rbWeek = null;
    target.rbMonth = null;
    target.rbAll = null;
    target.rbPeriod = null;
    target.ll_period = null;
    target.btnFilterCancel = null;
    target.btnFilterIt = null;
    target.swipeContainer = null;
    target.nsv = null;

    // Removing the listener drops the view's reference to the click handler, which holds the
    // fragment.
    etTypeView.setOnClickListener(null);
    etTypeView = null;
  }
}
