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

public class RvFullInfoCardsAdapter$CardsListViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder receiving the views; null after unbind(), which marks the bindings as cleared.
     */
    private RvFullInfoCardsAdapter.CardsListViewHolder target;

    public RvFullInfoCardsAdapter$CardsListViewHolder_ViewBinding(RvFullInfoCardsAdapter.CardsListViewHolder target, View source) {
        this.target = target;

        // If the id is missing or the view is of another class, ButterKnife throws an exception
        // naming the quoted field, so layout mismatches surface when the holder is built.
        target.cv = Utils.findRequiredViewAsType(source, R.id.cv, "field 'cv'", CardView.class);
        target.llcard = Utils.findRequiredViewAsType(source, R.id.llcard, "field 'llcard'", LinearLayout.class);
        target.tvCurrency = Utils.findRequiredViewAsType(source, R.id.tvCurrency, "field 'tvCurrency'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tvBalance, "field 'tvBalance'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
        // tvNumber is bound to the view with id tvAmount, as declared by its @BindView.
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvNumber'", TextView.class);
        // The icon id is resolved from butterknife.R rather than the app's R.
        target.icon = Utils.findRequiredViewAsType(source, butterknife.R.id.icon, "field 'icon'", ImageView.class);
        target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", ConstraintLayout.class);
        target.currentAccount = Utils.findRequiredViewAsType(source, R.id.currentAccount, "field 'currentAccount'", TextView.class);
    }

    @Override
    public void unbind() {
        RvFullInfoCardsAdapter.CardsListViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling this.target first means a repeated call fails at the check above instead of
        // nulling the fields again.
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
