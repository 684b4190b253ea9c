/*
 * Links the views of one history row item to the holder's fields using ButterKnife. The
 * constructor looks up each view by id and assigns it to the matching field of the given holder.
 * Utils.findRequiredViewAsType fails at once if an id is missing from the inflated layout or is
 * bound to a view of another type. unbind later sets every field back to null.
 */
package adapter.products;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import infinit.vtb.R;

public class RvProductHistoryAdapter$HistoryListViewHolder_ViewBinding implements Unbinder 
{
     private RvProductHistoryAdapter.HistoryListViewHolder target;
 
     /**
      * Runs from ButterKnife.bind in the holder's constructor, so every field is set before
      * onBindViewHolder first reads it.
      */
     public RvProductHistoryAdapter$HistoryListViewHolder_ViewBinding(RvProductHistoryAdapter.HistoryListViewHolder target, View view) {
          this.target = target;
          target.rl = Utils.findRequiredViewAsType(view, R.id.rl, "field 'rl'", RelativeLayout.class);
          target.date_transaction = Utils.findRequiredViewAsType(view, R.id.date_transaction, "field 'date_transaction'", TextView.class);
          target.type_transaction = Utils.findRequiredViewAsType(view, R.id.type_transaction, "field 'type_transaction'", TextView.class);
          target.currency_transaction = Utils.findRequiredViewAsType(view, R.id.currency_transaction, "field 'currency_transaction'", ImageView.class);
          target.target_transaction = Utils.findRequiredViewAsType(view, R.id.target_transaction, "field 'target_transaction'", TextView.class);
          target.state_transaction = Utils.findRequiredViewAsType(view, R.id.state_transaction, "field 'state_transaction'", TextView.class);
          target.amount_transaction = Utils.findRequiredViewAsType(view, R.id.amount_transaction, "field 'amount_transaction'", TextView.class);
     }
 
     /**
      * Only one call is allowed: target is cleared first, so a second call finds null and throws
      * instead of clearing twice.
      */
     @Override
     public void unbind() {
          RvProductHistoryAdapter.HistoryListViewHolder target = this.target;
          if (target == null) {
               throw new IllegalStateException("Bindings already cleared.");
          } else {
               this.target = null;
               target.rl = null;
               target.date_transaction = null;
               target.type_transaction = null;
               target.currency_transaction = null;
               target.target_transaction = null;
               target.state_transaction = null;
               target.amount_transaction = null;
          }
     }
}
