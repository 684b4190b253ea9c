/*
 * Fills the view fields of RvProductDepositsAdapter.DepositsListViewHolder from an inflated
 * deposit item and clears them on unbind. ButterKnife.bind in the holder's constructor runs this
 * constructor, so the fields are set before the adapter's onBindViewHolder reads them.
 */
package adapter.products;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import infinit.vtb.R;

public class RvProductDepositsAdapter$DepositsListViewHolder_ViewBinding implements Unbinder {
  private RvProductDepositsAdapter.DepositsListViewHolder target;

  public RvProductDepositsAdapter$DepositsListViewHolder_ViewBinding(
      RvProductDepositsAdapter.DepositsListViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given type. Note that
    // tvNumber comes from R.id.tvAmount.
    target.cv = Utils.findRequiredViewAsType(source, R.id.cv, "field 'cv'", CardView.class);
    target.tvCurrency = Utils.findRequiredViewAsType(source, R.id.tvCurrency, "field 'tvCurrency'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tvBalance, "field 'tvBalance'", TextView.class);
    target.tvPercent = Utils.findRequiredViewAsType(source, R.id.tvPercent, "field 'tvPercent'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvNumber'", TextView.class);
    target.currentAccount = Utils.findRequiredViewAsType(source, R.id.currentAccount, "field 'currentAccount'", TextView.class);
  }

  @Override
  public void unbind() {
    RvProductDepositsAdapter.DepositsListViewHolder target = this.target;
    // target doubles as a bound flag: once it is null, another unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the item's views.
    target.cv = null;
    target.tvCurrency = null;
    target.tvName = null;
    target.tvBalance = null;
    target.tvPercent = null;
    target.tvStatus = null;
    target.tvNumber = null;
    target.currentAccount = null;
  }
}
