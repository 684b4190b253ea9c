/*
 * Holds the views of one card-history row: six transaction text fields, the card container and a
 * details button, all declared for ButterKnife. The constructor only calls super, so these fields
 * stay null until a ViewBinding instance fills them.
 */
package adapter.products;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import infinit.vtb.R;

class RvCardHistoryAdapter$HistoryListViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.card_amount_transaction)
    TextView card_amount_transaction;
    @BindView(R.id.card_currency_transaction)
    TextView card_currency_transaction;
    @BindView(R.id.card_date_created_transaction)
    TextView card_date_created_transaction;
    @BindView(R.id.card_date_worked_transaction)
    TextView card_date_worked_transaction;
    @BindView(R.id.card_status_transaction)
    TextView card_status_transaction;
    @BindView(R.id.card_type_transaction)
    TextView card_type_transaction;
    @BindView(R.id.cv_history)
    CardView cv_history;
    @BindView(R.id.img_details)
    ImageButton img_details;

    /**
     * Protected, so code outside the package reaches it only through a subclass.
     */
    protected RvCardHistoryAdapter$HistoryListViewHolder(View itemView) {
        super(itemView);
    }
}
