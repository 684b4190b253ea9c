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
 *                  currency_transaction    -   поле для вывода валюты транзакции
 *                  partner_transaction     -   поле для вывода информации о партнере транзакции
 *                  target_transaction      -   поле для вывода цели транзакции
 *                  type_transaction        -   поле для вывода типа транзакции
 *                  amount_transaction      -   поле для вывода суммы транзакции
 */
class RvCreditHistoryAdapter$HistoryListViewHolder extends RecyclerView.ViewHolder{
    /**
     * Package-private so the _ViewBinding class beside it can assign these fields. The binding
     * assigns them in the order they are declared here.
     */
    @BindView(R.id.cv_history)           CardView    cv_history;
    /**
     * These text views use the same ids as the deposit history holder, so both item layouts have
     * to define all of them.
     */
    @BindView(R.id.date_transaction)     TextView    date_transaction;
    @BindView(R.id.currency_transaction) TextView    currency_transaction;
    @BindView(R.id.partner_transaction)  TextView    partner_transaction;
    @BindView(R.id.target_transaction)  TextView     target_transaction;
    @BindView(R.id.type_transaction)     TextView    type_transaction;
    @BindView(R.id.amount_transaction)   TextView    amount_transaction;
    protected RvCreditHistoryAdapter$HistoryListViewHolder(View itemView){super(itemView);}
}
