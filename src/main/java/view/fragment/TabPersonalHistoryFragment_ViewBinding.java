/*
 * Fills the fourteen view fields of a TabPersonalHistoryFragment from an inflated layout and
 * clears them again. The constructor looks each view up by id, checks it against the expected type
 * and assigns it. unbind nulls all fourteen fields and the stored target. A binding is used once:
 * after unbind the target is null, and any further unbind throws.
 */
package view.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

import infinit.vtb.R;

public class TabPersonalHistoryFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being filled. unbind nulls it, which marks the binding as spent.
     */
    private TabPersonalHistoryFragment target;

    /**
     * Lookups run in the order written. The first id missing from the layout, or found with
     * another view type, throws and stops binding, leaving earlier fields assigned and later ones
     * unset.
     */
    public TabPersonalHistoryFragment_ViewBinding(TabPersonalHistoryFragment tabPersonalHistoryFragment, View view) {
        this.target = tabPersonalHistoryFragment;
        tabPersonalHistoryFragment.swipe_container = Utils.findRequiredViewAsType(view, R.id.swipe_container, "field 'swipe_container'", SwipeRefreshLayout.class);
        tabPersonalHistoryFragment.rvPersonal = Utils.findRequiredViewAsType(view, R.id.rvPersonal, "field 'rvPersonal'", RecyclerView.class);
        tabPersonalHistoryFragment.tvPeriodTo = Utils.findRequiredViewAsType(view, R.id.tvPeriodTo, "field 'tvPeriodTo'", EditText.class);
        tabPersonalHistoryFragment.tvPeriodFrom = Utils.findRequiredViewAsType(view, R.id.tvPeriodFrom, "field 'tvPeriodFrom'", EditText.class);
        tabPersonalHistoryFragment.textInputLayoutDateFrom = Utils.findRequiredViewAsType(view, R.id.textInputLayoutDateFrom, "field 'textInputLayoutDateFrom'", TextInputLayout.class);
        tabPersonalHistoryFragment.textInputLayout_spinner_type = Utils.findRequiredViewAsType(view, R.id.textInputLayout_spinner_type, "field 'textInputLayout_spinner_type'", TextInputLayout.class);
        tabPersonalHistoryFragment.textInputLayout_spinner_channel = Utils.findRequiredViewAsType(view, R.id.textInputLayout_spinner_channel, "field 'textInputLayout_spinner_channel'", TextInputLayout.class);
        tabPersonalHistoryFragment.sp_channel = Utils.findRequiredViewAsType(view, R.id.sp_channel, "field 'sp_channel'", Spinner.class);
        tabPersonalHistoryFragment.sp_type = Utils.findRequiredViewAsType(view, R.id.sp_type, "field 'sp_type'", Spinner.class);
        tabPersonalHistoryFragment.textInputLayoutDateTo = Utils.findRequiredViewAsType(view, R.id.textInputLayoutDateTo, "field 'textInputLayoutDateTo'", TextInputLayout.class);
        tabPersonalHistoryFragment.ll_personal_filter = Utils.findRequiredViewAsType(view, R.id.ll_personal_filter, "field 'll_personal_filter'", LinearLayout.class);
        tabPersonalHistoryFragment.btnFilterIt = Utils.findRequiredViewAsType(view, R.id.btnFilterIt, "field 'btnFilterIt'", TextView.class);
        tabPersonalHistoryFragment.btnFilterCancel = Utils.findRequiredViewAsType(view, R.id.btnFilterCancel, "field 'btnFilterCancel'", TextView.class);
        // The layout id is nsv while the field is nestedScrollView; the quoted string only names
        // the field in error messages.
        tabPersonalHistoryFragment.nestedScrollView = Utils.findRequiredViewAsType(view, R.id.nsv, "field 'nestedScrollView'", NestedScrollView.class);
    }

    @Override
    public void unbind() {
        TabPersonalHistoryFragment tabPersonalHistoryFragment = this.target;
        // Checking target first lets unbind tell a live binding from one already cleared.
        if (tabPersonalHistoryFragment != null) {
            this.target = null;
            tabPersonalHistoryFragment.swipe_container = null;
            tabPersonalHistoryFragment.rvPersonal = null;
            tabPersonalHistoryFragment.tvPeriodTo = null;
            tabPersonalHistoryFragment.tvPeriodFrom = null;
            tabPersonalHistoryFragment.textInputLayoutDateFrom = null;
            tabPersonalHistoryFragment.textInputLayout_spinner_type = null;
            tabPersonalHistoryFragment.textInputLayout_spinner_channel = null;
            tabPersonalHistoryFragment.sp_channel = null;
            tabPersonalHistoryFragment.sp_type = null;
            tabPersonalHistoryFragment.textInputLayoutDateTo = null;
            tabPersonalHistoryFragment.ll_personal_filter = null;
            tabPersonalHistoryFragment.btnFilterIt = null;
            tabPersonalHistoryFragment.btnFilterCancel = null;
            tabPersonalHistoryFragment.nestedScrollView = null;
            return;
        }
        // Thrown on every unbind after the first one for this binding.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
