package adapter.products;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import infinit.vtb.R;

/**
 * Класс создания ViewHolder - обработчика истории операций
 * @property
 *                  cv_history              -   ссылка на CardView карточки
 *                  date_transaction        -   поле для вывода даты транзакции
 *                  type_transaction        -   поле для вывода типа транзакции
 *                  currency_transaction    -   поле для вывода валюты транзакции
 *                  partner_transaction     -   поле для вывода информации о партнере транзакции
 *                  target_transaction      -   поле для вывода цели транзакции
 *                  amount_transaction      -   поле для вывода суммы транзакции
 */
class RvDepositHistoryAdapter$HistoryListViewHolder extends RecyclerView.ViewHolder{
    /**
     * Package-private so the binding class can write the fields. Here type_transaction comes
     * second and the binding follows this order. The credit history holder declares it fifth.
     */
    @BindView(R.id.cv_history)           CardView cv_history;
    @BindView(R.id.date_transaction)     TextView date_transaction;
    @BindView(R.id.type_transaction)     TextView type_transaction;
    @BindView(R.id.currency_transaction) TextView currency_transaction;
    @BindView(R.id.partner_transaction)  TextView partner_transaction;
    @BindView(R.id.target_transaction)   TextView target_transaction;
    /**
     * All seven ids must exist in the item view passed to the binding.
     */
    @BindView(R.id.amount_transaction)   TextView amount_transaction;
    protected RvDepositHistoryAdapter$HistoryListViewHolder(View itemView){super(itemView);}
}
