/*
 * Binds and unbinds the seven views of a credit history row: a CardView under cv_history and six
 * TextViews. The constructor looks up each id in source and writes the view into the holder's
 * package-private fields. unbind nulls all of them and works only once per binding.
 */
package adapter.products;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import infinit.vtb.R;

public class RvCreditHistoryAdapter$HistoryListViewHolder_ViewBinding implements Unbinder {
  private RvCreditHistoryAdapter$HistoryListViewHolder target;

  public RvCreditHistoryAdapter$HistoryListViewHolder_ViewBinding(RvCreditHistoryAdapter$HistoryListViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException quoting the field description if the id is
    // missing from source or the view has a different type.
    target.cv_history = Utils.findRequiredViewAsType(source, R.id.cv_history, "field 'cv_history'", CardView.class);
    target.date_transaction = Utils.findRequiredViewAsType(source, R.id.date_transaction, "field 'date_transaction'", TextView.class);
    target.currency_transaction = Utils.findRequiredViewAsType(source, R.id.currency_transaction, "field 'currency_transaction'", TextView.class);
    target.partner_transaction = Utils.findRequiredViewAsType(source, R.id.partner_transaction, "field 'partner_transaction'", TextView.class);
    target.target_transaction = Utils.findRequiredViewAsType(source, R.id.target_transaction, "field 'target_transaction'", TextView.class);
    target.type_transaction = Utils.findRequiredViewAsType(source, R.id.type_transaction, "field 'type_transaction'", TextView.class);
    target.amount_transaction = Utils.findRequiredViewAsType(source, R.id.amount_transaction, "field 'amount_transaction'", TextView.class);
  }

  @Override
  public void unbind() {
    RvCreditHistoryAdapter$HistoryListViewHolder target = this.target;
    // Guards against a second unbind, because this.target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these seven fields are nulled, the holder no longer references the row's views.
    target.cv_history = null;
    target.date_transaction = null;
    target.currency_transaction = null;
    target.partner_transaction = null;
    target.target_transaction = null;
    target.type_transaction = null;
    target.amount_transaction = null;
  }
}
