/*
 * Fills and empties the eight view fields of a card-history row holder. The constructor resolves
 * each id against the source view and writes the result into the target's matching field. unbind
 * nulls them all once and refuses a second call.
 */
package adapter.products;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import infinit.vtb.R;

public class RvCardHistoryAdapter$HistoryListViewHolder_ViewBinding implements Unbinder {
    private RvCardHistoryAdapter$HistoryListViewHolder target;

    public RvCardHistoryAdapter$HistoryListViewHolder_ViewBinding(RvCardHistoryAdapter$HistoryListViewHolder target, View source) {
        super();
        this.target = target;
        // Each lookup throws an exception that quotes the field description if the id is absent or
        // the view has a different class. A layout change that drops any of these ids therefore
        // fails at bind time rather than later at setText.
        target.cv_history = Utils.findRequiredViewAsType(source, R.id.cv_history, "field \'cv_history\'", CardView.class);
        target.card_date_created_transaction = Utils.findRequiredViewAsType(source, R.id.card_date_created_transaction, "field \'card_date_created_transaction\'", TextView.class);
        target.card_date_worked_transaction = Utils.findRequiredViewAsType(source, R.id.card_date_worked_transaction, "field \'card_date_worked_transaction\'", TextView.class);
        target.card_currency_transaction = Utils.findRequiredViewAsType(source, R.id.card_currency_transaction, "field \'card_currency_transaction\'", TextView.class);
        target.card_type_transaction = Utils.findRequiredViewAsType(source, R.id.card_type_transaction, "field \'card_type_transaction\'", TextView.class);
        target.card_status_transaction = Utils.findRequiredViewAsType(source, R.id.card_status_transaction, "field \'card_status_transaction\'", TextView.class);
        target.card_amount_transaction = Utils.findRequiredViewAsType(source, R.id.card_amount_transaction, "field \'card_amount_transaction\'", TextView.class);
        target.img_details = Utils.findRequiredViewAsType(source, R.id.img_details, "field \'img_details\'", ImageButton.class);
    }

    @Override
    public void unbind() {
        RvCardHistoryAdapter$HistoryListViewHolder target = this.target;
        // target is null only after a previous unbind, so this turns a repeated call into an
        // explicit error.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // this.target is cleared before the fields, so the binding keeps no reference to the
        // holder.
        this.target = null;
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
