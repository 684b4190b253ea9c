/*
 * Connects the deposit row holder's view fields to views inside an inflated item, and disconnects
 * them again on unbind. The constructor finds each view by resource id under source and assigns it
 * to the matching field of target. unbind nulls the same fields and forgets target, so it can
 * succeed once per instance.
 */
package adapter.products;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import infinit.vtb.R;

public class RvFullInfoDepositsAdapter$DepositsListViewHolder_ViewBinding implements Unbinder {
  private RvFullInfoDepositsAdapter.DepositsListViewHolder target;

  public RvFullInfoDepositsAdapter$DepositsListViewHolder_ViewBinding(RvFullInfoDepositsAdapter.DepositsListViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if source has no view with that id or the view is of another class; the
    // quoted field name is used only in that error message.
    target.cv = Utils.findRequiredViewAsType(source, R.id.cv, "field 'cv'", CardView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", ConstraintLayout.class);
    target.tvCurrency = Utils.findRequiredViewAsType(source, R.id.tvCurrency, "field 'tvCurrency'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tvBalance, "field 'tvBalance'", TextView.class);
    target.tvPercent = Utils.findRequiredViewAsType(source, R.id.tvPercent, "field 'tvPercent'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    // tvNumber is filled from the view whose id is tvAmount, as its @BindView says.
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvNumber'", TextView.class);
    target.currentAccount = Utils.findRequiredViewAsType(source, R.id.currentAccount, "field 'currentAccount'", TextView.class);
  }

  @Override
  public void unbind() {
    RvFullInfoDepositsAdapter.DepositsListViewHolder target = this.target;
    // This check makes a second unbind call throw, because this.target is nulled before the fields
    // are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cv = null;
    target.rl = null;
    target.tvCurrency = null;
    target.tvName = null;
    target.tvBalance = null;
    target.tvPercent = null;
    target.tvStatus = null;
    target.tvNumber = null;
    target.currentAccount = null;
  }
}
