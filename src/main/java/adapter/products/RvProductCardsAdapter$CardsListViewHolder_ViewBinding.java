/*
 * Connects the card row holder's view fields to views inside an inflated item, and releases them
 * on unbind. Lookups are by resource id under source. Here tvAmount and tvNumber come from views
 * with the same ids, and rl is a RelativeLayout.
 */
package adapter.products;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import infinit.vtb.R;

public class RvProductCardsAdapter$CardsListViewHolder_ViewBinding implements Unbinder {
  private RvProductCardsAdapter.CardsListViewHolder target;

  public RvProductCardsAdapter$CardsListViewHolder_ViewBinding(RvProductCardsAdapter.CardsListViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view of another class, makes the lookup throw with the quoted field name
    // in its message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, butterknife.R.id.icon, "field 'icon'", ImageView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.currentAccount = Utils.findRequiredViewAsType(source, R.id.currentAccount, "field 'currentAccount'", TextView.class);
  }

  @Override
  public void unbind() {
    RvProductCardsAdapter.CardsListViewHolder target = this.target;
    // Clearing this.target first makes a second unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvAmount = null;
    target.tvNumber = null;
    target.tvStatus = null;
    target.icon = null;
    target.rl = null;
    target.currentAccount = null;
  }
}
