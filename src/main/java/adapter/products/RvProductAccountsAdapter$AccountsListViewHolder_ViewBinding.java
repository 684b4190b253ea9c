/*
 * Connects the account row holder's view fields to views inside an inflated item, and releases
 * them on unbind. Each field is found by resource id under source and assigned to target. unbind
 * nulls the same fields and forgets target.
 */
package adapter.products;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import infinit.vtb.R;

public class RvProductAccountsAdapter$AccountsListViewHolder_ViewBinding implements Unbinder {
  private RvProductAccountsAdapter.AccountsListViewHolder target;

  public RvProductAccountsAdapter$AccountsListViewHolder_ViewBinding(RvProductAccountsAdapter.AccountsListViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is of another class; the
    // quoted name appears only in that error.
    target.cv = Utils.findRequiredViewAsType(source, R.id.cv, "field 'cv'", CardView.class);
    target.icon = Utils.findRequiredViewAsType(source, butterknife.R.id.icon, "field 'icon'", ImageView.class);
    target.tv_currency = Utils.findRequiredViewAsType(source, R.id.tvCurrency, "field 'tv_currency'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tv_name'", TextView.class);
    target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tvBalance, "field 'tv_balance'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tv_status'", TextView.class);
    // tv_number comes from the view with id tvAmount.
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tv_number'", TextView.class);
    target.currentAccount = Utils.findRequiredViewAsType(source, R.id.currentAccount, "field 'currentAccount'", TextView.class);
  }

  @Override
  public void unbind() {
    RvProductAccountsAdapter.AccountsListViewHolder target = this.target;
    // Because this.target is cleared first, a second unbind call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cv = null;
    target.icon = null;
    target.tv_currency = null;
    target.tv_name = null;
    target.tv_balance = null;
    target.tv_status = null;
    target.tv_number = null;
    target.currentAccount = null;
  }
}
