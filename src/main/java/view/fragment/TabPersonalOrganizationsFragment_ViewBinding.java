/*
 * Connects the fields of TabPersonalOrganizationsFragment to views in the inflated layout and
 * clears them again. The constructor looks up each id in the source view and stores it on the
 * target; a missing id or a wrong type throws IllegalStateException. unbind releases the target
 * and then sets all eight fields to null, so later use of a field after unbinding meets null.
 */
package view.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

import infinit.vtb.R;

public class TabPersonalOrganizationsFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second unbind is detected.
   */
  private TabPersonalOrganizationsFragment target;

  public TabPersonalOrganizationsFragment_ViewBinding(TabPersonalOrganizationsFragment target,
      View source) {
    this.target = target;

    target.swipe_container = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipe_container'", SwipeRefreshLayout.class);
    target.rvPersonal = Utils.findRequiredViewAsType(source, R.id.rvPersonal, "field 'rvPersonal'", RecyclerView.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", EditText.class);
    target.btn_filter_filterIt = Utils.findRequiredViewAsType(source, R.id.btn_filter_filterIt, "field 'btn_filter_filterIt'", TextView.class);
    target.btn_cancel_filter = Utils.findRequiredViewAsType(source, R.id.btn_cancel_filter, "field 'btn_cancel_filter'", TextView.class);
    target.textInputLayout_search = Utils.findRequiredViewAsType(source, R.id.textInputLayout_search, "field 'textInputLayout_search'", TextInputLayout.class);
    // findRequiredView is used without a type check because the field is declared as View.
    target.ll_personal_filter = Utils.findRequiredView(source, R.id.ll_personal_filter, "field 'll_personal_filter'");
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nestedScrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    TabPersonalOrganizationsFragment target = this.target;
    // A second unbind throws instead of clearing already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Released before the fields are cleared, so the binding no longer holds the fragment.
    this.target = null;

    target.swipe_container = null;
    target.rvPersonal = null;
    target.search = null;
    target.btn_filter_filterIt = null;
    target.btn_cancel_filter = null;
    target.textInputLayout_search = null;
    target.ll_personal_filter = null;
    target.nestedScrollView = null;
  }
}
