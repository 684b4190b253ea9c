/*
 * Binds and unbinds the eight view fields of the nested BlockedHistoryListViewHolder.
 * ButterKnife.bind in that holder's constructor locates this class by name and runs the
 * constructor below. Each required lookup throws, naming the field, when the view is absent or of
 * another type. unbind releases the holder and every view reference exactly once.
 */
package adapter.products;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import infinit.vtb.R;

public class RvCardHistoryBlockedAdapter$BlockedHistoryListViewHolder_ViewBinding implements Unbinder {
  private RvCardHistoryBlockedAdapter.BlockedHistoryListViewHolder target;

  /**
   * The target is the inner holder itself, still inside its own constructor when this runs, so the
   * fields are set before onBindViewHolder ever reads them.
   */
  public RvCardHistoryBlockedAdapter$BlockedHistoryListViewHolder_ViewBinding(
      RvCardHistoryBlockedAdapter.BlockedHistoryListViewHolder target, View source) {
    this.target = target;

    target.cv_history = Utils.findRequiredViewAsType(source, R.id.cv_history, "field 'cv_history'", CardView.class);
    target.card_date_created_transaction = Utils.findRequiredViewAsType(source, R.id.card_date_created_transaction, "field 'card_date_created_transaction'", TextView.class);
    target.card_date_worked_transaction = Utils.findRequiredViewAsType(source, R.id.card_date_worked_transaction, "field 'card_date_worked_transaction'", TextView.class);
    target.card_currency_transaction = Utils.findRequiredViewAsType(source, R.id.card_currency_transaction, "field 'card_currency_transaction'", TextView.class);
    target.card_type_transaction = Utils.findRequiredViewAsType(source, R.id.card_type_transaction, "field 'card_type_transaction'", TextView.class);
    target.card_status_transaction = Utils.findRequiredViewAsType(source, R.id.card_status_transaction, "field 'card_status_transaction'", TextView.class);
    target.card_amount_transaction = Utils.findRequiredViewAsType(source, R.id.card_amount_transaction, "field 'card_amount_transaction'", TextView.class);
    target.img_details = Utils.findRequiredViewAsType(source, R.id.img_details, "field 'img_details'", ImageButton.class);
  }

  @Override
  public void unbind() {
    RvCardHistoryBlockedAdapter.BlockedHistoryListViewHolder target = this.target;
    // A null target means unbind already ran, and a repeat call is reported rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the inflated views be reclaimed even while the holder object itself
    // stays referenced.
    target.cv_history = null;
    target.card_date_created_transaction = null;
    target.card_date_worked_transaction = null;
    target.card_currency_transaction = null;
    target.card_type_transaction = null;
    target.card_status_transaction = null;
    target.card_amount_transaction = null;
    target.img_details = null;
  }
}
