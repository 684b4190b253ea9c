/*
 * Connects a CreditsListViewHolder to the views of the credit item layout. The constructor looks
 * each required view up by id under source and assigns it to the matching holder field, checking
 * the class for every field except progress_bar; unbind() clears all the fields afterwards. The
 * constructor runs first, and unbind() may run only once, since a second call throws.
 */
package adapter.products;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import infinit.vtb.R;

public class RvFullInfoCreditsAdapter$CreditsListViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled; unbind() sets it to null, which marks the bindings as released.
     */
    private RvFullInfoCreditsAdapter.CreditsListViewHolder target;

    public RvFullInfoCreditsAdapter$CreditsListViewHolder_ViewBinding(RvFullInfoCreditsAdapter.CreditsListViewHolder target, View source) {
        this.target = target;

        // The quoted name identifies the field in the exception ButterKnife throws when the view
        // is missing or of the wrong class.
        target.cv = Utils.findRequiredViewAsType(source, R.id.cv, "field 'cv'", CardView.class);
        target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
        target.rlTop = Utils.findRequiredViewAsType(source, R.id.rlTop, "field 'rlTop'", RelativeLayout.class);
        target.rlProgress = Utils.findRequiredViewAsType(source, R.id.rlProgress, "field 'rlProgress'", RelativeLayout.class);
        // tvNumber is filled from the view with id tvAmount, matching its @BindView.
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvNumber'", TextView.class);
        target.tvCurrency = Utils.findRequiredViewAsType(source, R.id.tvCurrency, "field 'tvCurrency'", TextView.class);
        target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tvBalance, "field 'tvBalance'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
        target.tvPercent = Utils.findRequiredViewAsType(source, R.id.tvPercent, "field 'tvPercent'", TextView.class);
        target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tvProgress, "field 'tvProgress'", TextView.class);
        // findRequiredView only checks that the view exists; progress_bar is declared as a plain
        // View, so its class is not checked.
        target.progress_bar = Utils.findRequiredView(source, R.id.progress_bar, "field 'progress_bar'");
        target.currentAccount = Utils.findRequiredViewAsType(source, R.id.currentAccount, "field 'currentAccount'", TextView.class);
    }

    @Override
    public void unbind() {
        RvFullInfoCreditsAdapter.CreditsListViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference first makes any later unbind() hit the null check and throw.
        this.target = null;

        target.cv = null;
        target.ll = null;
        target.rlTop = null;
        target.rlProgress = null;
        target.tvNumber = null;
        target.tvCurrency = null;
        target.tvBalance = null;
        target.tvName = null;
        target.tvStatus = null;
        target.tvPercent = null;
        target.tvProgress = null;
        target.progress_bar = null;
        target.currentAccount = null;
    }
}
