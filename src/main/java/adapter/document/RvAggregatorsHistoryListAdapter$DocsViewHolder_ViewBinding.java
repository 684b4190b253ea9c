/*
 * Connects an aggregator payment holder to its row views. The constructor looks up the card, the
 * ripple wrapper, the logo image and six text views by id and stores each in its holder field.
 * unbind nulls all nine fields.
 */
package adapter.document;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.balysv.materialripple.MaterialRippleLayout;
import com.facebook.drawee.view.SimpleDraweeView;

import infinit.vtb.R;

public class RvAggregatorsHistoryListAdapter$DocsViewHolder_ViewBinding implements Unbinder {
  private RvAggregatorsHistoryListAdapter.DocsViewHolder target;

  public RvAggregatorsHistoryListAdapter$DocsViewHolder_ViewBinding(RvAggregatorsHistoryListAdapter.DocsViewHolder target,
      View source) {
    this.target = target;

    // A missing view, or a view of another type, makes findRequiredViewAsType throw with the
    // quoted field name.
    target.cv = Utils.findRequiredViewAsType(source, R.id.cv, "field 'cv'", CardView.class);
    target.rippleDetails = Utils.findRequiredViewAsType(source, R.id.rippleDetails, "field 'rippleDetails'", MaterialRippleLayout.class);
    // The logo id comes from butterknife.R rather than the app's R, matching the holder's
    // annotation. That id must still exist in the row layout.
    target.icon = Utils.findRequiredViewAsType(source, butterknife.R.id.icon, "field 'icon'", SimpleDraweeView.class);
    target.tvAlias = Utils.findRequiredViewAsType(source, R.id.tvAlias, "field 'tvAlias'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
    target.tvDateStamp = Utils.findRequiredViewAsType(source, R.id.tvDateStamp, "field 'tvDateStamp'", TextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tvAccount, "field 'tvAccount'", TextView.class);
  }

  @Override
  public void unbind() {
    RvAggregatorsHistoryListAdapter.DocsViewHolder target = this.target;
    // target is cleared before the fields, so calling unbind again throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cv = null;
    target.rippleDetails = null;
    target.icon = null;
    target.tvAlias = null;
    target.tvStatus = null;
    target.tvDate = null;
    target.tvAmount = null;
    target.tvDateStamp = null;
    target.tvAccount = null;
  }
}
