/*
 * Lists card transaction rows, one history item layout per Row. Each bind derives display strings
 * from the row: a sign prefix from the income flag, and creation and processing dates cut at "T"
 * or replaced by "no information". It then fills the six text views. The details button opens a
 * DialogDetailsRequisitesFragment built from labelled lines that reuse those same derived strings.
 * The context passed in must be a MainActivity, since the dialog is shown through its support
 * fragment manager.
 */
package adapter.products;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import infinit.vtb.R;

import java.util.ArrayList;
import java.util.List;

import models.retrofit_models.cards_history.Row;

import view.activity.MainActivity;
import view.fragment.dialog.DialogDetailsRequisitesFragment;

public class RvCardHistoryBlockedAdapter extends RecyclerView.Adapter<RvCardHistoryBlockedAdapter.BlockedHistoryListViewHolder> {
    private Context context;
    private List<Row> rows;

    public RvCardHistoryBlockedAdapter(Context context0, List<Row> rows0) {
        super();
        this.context = context0;
        this.rows = rows0;
    }

    @Override
    public BlockedHistoryListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BlockedHistoryListViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history_just_for_cards, parent, false));
    }

    @Override
    public void onBindViewHolder(BlockedHistoryListViewHolder holder, int position) {
        // position always comes from RecyclerView within 0..getItemCount()-1, so it indexes rows
        // directly.
        Row row = rows.get(position);

        // getIncome is unboxed, so it must not be null. A true value gives "+" and false gives
        // "-".
        String income = row.getIncome().booleanValue() ? "+" : "-";
        // A value of the form dateTtime keeps only the part before the first T. A value with no T
        // is kept whole. An empty string shows "no information" instead of a date.
        String date_created = row.getCreatingDate().isEmpty() ? "no information" : row.getCreatingDate().split("T")[0];
        String date_worked = row.getProcessingDate().isEmpty() ? "no information" : row.getProcessingDate().split("T")[0];
        // For example, income true and an amount that prints as 150 give "+150".
        String amount = income + row.getAmount();

        // The slash is appended here, so the two adjacent views read created/worked.
        holder.card_date_created_transaction.setText(date_created + "/");
        holder.card_date_worked_transaction.setText(date_worked);
        holder.card_currency_transaction.setText(row.getCard().getCurrency());
        holder.card_type_transaction.setText(row.getType());
        holder.card_status_transaction.setText(row.getStatus());
        holder.card_amount_transaction.setText(amount);

        // The listener captures this row's derived strings. Rebinding a recycled holder replaces
        // it, so the dialog always shows the row currently displayed.
        holder.img_details.setOnClickListener(view -> {
            DialogDetailsRequisitesFragment dialog = new DialogDetailsRequisitesFragment();
            ArrayList<String> li = new ArrayList<>();
            li.add("Дата создания/обработки: \n" + date_created + " / " + date_worked);
            li.add("Тип транзакции: \n" + row.getType());
            li.add("Детали транзакции: \n" + row.getDetail());
            li.add("Стратус транзакции: \n" + row.getStatus());
            li.add("Входящий остаток: \n" + row.getInputBalance());
            // Both sum lines reuse the same signed amount string. One is followed by the card's
            // currency, the other by the transaction currency.
            li.add("Сумма в валюте счёта: \n" + amount + " " + row.getCard().getCurrency());
            li.add("Сумма в валюте транзакции: \n" + amount + " " + row.getTransactionCurrency());
            li.add("Исходящий остаток: \n" + row.getOutputBalance());
            li.add("Валюта транзакции: \n" + row.getTransactionCurrency());
            dialog.setRequisites(li, false);
            // The cast throws ClassCastException if the adapter was built with a context that is
            // not a MainActivity. The tag passed to show is empty.
            dialog.show(((MainActivity)context).getSupportFragmentManager(), "");
        });
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    class BlockedHistoryListViewHolder extends RecyclerView.ViewHolder {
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

        BlockedHistoryListViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind runs the generated BlockedHistoryListViewHolder_ViewBinding, which
            // fills every @BindView field before the holder is returned.
            ButterKnife.bind(this, itemView);
        }
    }
}
