/*
 * Wires the views of one credit list row into the fields of
 * RvProductCreditsAdapter.CreditsListViewHolder and later clears them. ButterKnife.bind, called
 * from the holder's constructor, finds this class by the holder's binary name plus _ViewBinding
 * and runs its constructor. That has to happen before onBindViewHolder reads the fields. unbind
 * drops both the holder reference and every view field.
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

public class RvProductCreditsAdapter$CreditsListViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null, which is how a second unbind is detected.
   */
  private RvProductCreditsAdapter.CreditsListViewHolder target;

  public RvProductCreditsAdapter$CreditsListViewHolder_ViewBinding(
      RvProductCreditsAdapter.CreditsListViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type, and the
    // quoted text names the field in that error. The id does not always match the field name, e.g.
    // tv_number reads R.id.tvAmount.
    target.cv_credits = Utils.findRequiredViewAsType(source, R.id.cv, "field 'cv_credits'", CardView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tv_number'", TextView.class);
    target.tv_currency = Utils.findRequiredViewAsType(source, R.id.tvCurrency, "field 'tv_currency'", TextView.class);
    target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tvBalance, "field 'tv_balance'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tv_name'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rlTop, "field 'rlTop'", RelativeLayout.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tv_status'", TextView.class);
    target.tv_percent = Utils.findRequiredViewAsType(source, R.id.tvPercent, "field 'tv_percent'", TextView.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tvProgress, "field 'tvProgress'", TextView.class);
    // progress_bar is declared as a plain View, so no type check is needed here.
    target.progress_bar = Utils.findRequiredView(source, R.id.exp_0, "field 'progress_bar'");
    target.currentAccount = Utils.findRequiredViewAsType(source, R.id.currentAccount, "field 'currentAccount'", TextView.class);
  }

  @Override
  public void unbind() {
    RvProductCreditsAdapter.CreditsListViewHolder target = this.target;
    // A second call to unbind ends here with an exception, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cv_credits = null;
    target.tv_number = null;
    target.tv_currency = null;
    target.tv_balance = null;
    target.tv_name = null;
    target.ll = null;
    target.rlTop = null;
    target.tv_status = null;
    target.tv_percent = null;
    target.tvProgress = null;
    target.progress_bar = null;
    target.currentAccount = null;
  }
}
