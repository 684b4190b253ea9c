/*
 * Connects an AccountsListViewHolder to the views of its item layout. The constructor looks up
 * each required view by id under source and stores it, checked against the expected class, in the
 * holder's same-named field; unbind() later drops every one of those references. The two are meant
 * to run once each, in that order, because a second unbind() throws.
 */
package adapter.products;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import infinit.vtb.R;

public class RvFullInfoAccountsAdapter$AccountsListViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled; unbind() sets it to null, and that null is how a repeated unbind() is
     * detected.
     */
    private RvFullInfoAccountsAdapter.AccountsListViewHolder target;

    public RvFullInfoAccountsAdapter$AccountsListViewHolder_ViewBinding(RvFullInfoAccountsAdapter.AccountsListViewHolder target, View source) {
        this.target = target;

        // The quoted field name goes into the exception ButterKnife raises when the id is absent
        // or the view has another class, so a layout mismatch fails here at bind time.
        target.cv = Utils.findRequiredViewAsType(source, R.id.cv, "field 'cv'", CardView.class);
        target.llcard = Utils.findRequiredViewAsType(source, R.id.llcard, "field 'llcard'", LinearLayout.class);
        target.tvCurrency = Utils.findRequiredViewAsType(source, R.id.tvCurrency, "field 'tvCurrency'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tvBalance, "field 'tvBalance'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
        // The field tvNumber takes the view whose id is tvAmount, matching its @BindView in the
        // holder.
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvNumber'", TextView.class);
        // This id comes from butterknife.R, not from the app's own R class.
        target.icon = Utils.findRequiredViewAsType(source, butterknife.R.id.icon, "field 'icon'", ImageView.class);
        target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", ConstraintLayout.class);
        target.currentAccount = Utils.findRequiredViewAsType(source, R.id.currentAccount, "field 'currentAccount'", TextView.class);
    }

    @Override
    public void unbind() {
        RvFullInfoAccountsAdapter.AccountsListViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing this.target before touching the fields makes any later unbind() reach the null
        // check above and throw.
        this.target = null;

        target.cv = null;
        target.llcard = null;
        target.tvCurrency = null;
        target.tvName = null;
        target.tvBalance = null;
        target.tvStatus = null;
        target.tvNumber = null;
        target.icon = null;
        target.rl = null;
        target.currentAccount = null;
    }
}
