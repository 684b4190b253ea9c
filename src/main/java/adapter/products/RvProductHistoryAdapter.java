/*
 * Shows a product's transaction history in a RecyclerView, all rows using one universal item
 * layout. The detailsType string picks one of three ways to fill that layout: "CREDIT_DETAILS",
 * "CARD_DETAILS", or any other value, treated as an account-style row. onBindViewHolder writes the
 * date, description, currency icon, direction label and signed, coloured amount. A tap on a row
 * runs showDetails, which gathers the non-empty fields as "label: value" strings through addLine
 * and shows them in DialogDetailsRequisitesFragment. The dialog is shown through the adapter's
 * context, so that context must be a MainActivity.
 */
package adapter.products;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import data_managers.LocalizationData;

import global.AppContextHolder;

import infinit.vtb.R;

import java.util.ArrayList;
import java.util.List;

import models.LocalizationFromServer;
import models.retrofit_models.products_history.Row;

import view.activity.MainActivity;
import view.fragment.dialog.DialogDetailsRequisitesFragment;

import app.network2.UiHelpers;

public class RvProductHistoryAdapter extends RecyclerView.Adapter<RvProductHistoryAdapter.HistoryListViewHolder> {

    /**
     * Owned by the adapter: the constructor copies the caller's list, and setRows refills this
     * same instance instead of replacing it.
     */
    List<Row> rows;

    Context context;

    /**
     * Taken once in the constructor and used only for the labels written while binding;
     * showDetails reads the localization again on each tap.
     */
    private LocalizationFromServer localization;

    /**
     * Fixed for the adapter's lifetime, so every row takes the same branch. It must be non-null,
     * because equals is called on it directly.
     */
    private String detailsType;

    public RvProductHistoryAdapter(Context context, List<Row> rows, String detailsType) {
        this.rows = new ArrayList<>(rows);
        this.context = context;
        this.detailsType = detailsType;

        localization = LocalizationData.getInstance().getLocalization();
    }


    /**
     * The list passed in must be non-null; its elements are copied into the existing list, which
     * is then reported as fully changed.
     */
    public void setRows(List<Row> rows) {
        this.rows.clear();
        this.rows.addAll(rows);
        notifyDataSetChanged();
        notifyItemChanged(1);
    }

    @Override
    public void onBindViewHolder(HistoryListViewHolder holder, int position) {
        // Every view is written again on each bind, because holders are recycled between positions
        // and would otherwise keep the previous row's text.
        Row row = rows.get(position);

        // Поле даты зависит от типа деталей
        String dateChecker = "";
        // Date source by type: credit uses getDate, card uses getProcessingDate, and any other
        // type uses getValueDate.
        if (detailsType.equals("CREDIT_DETAILS")) {
            dateChecker = row.getDate();
        } else if (detailsType.equals("CARD_DETAILS")) {
            dateChecker = row.getProcessingDate();
        } else {
            dateChecker = row.getValueDate();
        }
        // TextUtils.isEmpty accepts both null and "". Only the value date is converted with
        // UiHelpers.isoDateToDisplay. Credit and card dates are shown exactly as received. The
        // empty case sets "" so a recycled holder does not keep an old date.
        if (!TextUtils.isEmpty(dateChecker)) {
            holder.date_transaction.setText(detailsType.equals("CREDIT_DETAILS") || detailsType.equals("CARD_DETAILS") ? dateChecker : UiHelpers.isoDateToDisplay(dateChecker));
        } else {
            holder.date_transaction.setText("");
        }

        // Тип и название транзакции
        if (detailsType.equals("CARD_DETAILS")) {
            // For cards, the direction comes from getIncome; a row that is not income is outgoing
            // and gets the outbox label, a red colour and a minus sign.
            boolean isOutputTransaction = !row.getIncome();

            holder.currency_transaction.setImageResource(currencyIconRes(row.getTransactionCurrency()));
            holder.type_transaction.setText(row.getOperationPlace());
            holder.target_transaction.setText(row.getDetail());
            holder.state_transaction.setText(isOutputTransaction ? localization.getMobileCommonOutbox() : localization.getMobileCommonInbox());

            // Цвет колва
            setAmountColor(holder, isOutputTransaction);
            // Колво
            setAmountText(holder, row, isOutputTransaction);

        }else if (detailsType.equals("CREDIT_DETAILS")) {
            // getStatus must be non-null here. Any value other than "EXECUTED" is shown as failed
            // in red, and "EXECUTED" is shown as completed in gray.
            boolean isExecuted = row.getStatus().equals("EXECUTED");

            holder.type_transaction.setText(isExecuted ? localization.getMobileCommonCompleted() : localization.getMobileCommonFailed());
            holder.type_transaction.setTextColor(!isExecuted
                    ? ContextCompat.getColor(AppContextHolder.getInstance().getCallback().getActivityContext(), R.color.redText2)
                    : ContextCompat.getColor(AppContextHolder.getInstance().getCallback().getActivityContext(), R.color.grayDetailsText)
            );
            // Credit amounts are written without a sign, and this branch does not change the
            // amount colour.
            holder.amount_transaction.setText(row.getAmount());

            // The currency icon, direction and target views are hidden only in this branch. Since
            // detailsType never changes, no row in a credit adapter needs them visible again.
            holder.currency_transaction.setVisibility(View.GONE);
            holder.state_transaction.setVisibility(View.GONE);
            holder.target_transaction.setVisibility(View.GONE);

        } else {
            // getIsCredit true means money came in. The flag is inverted before it goes to
            // setAmountColor and setAmountText, which both expect "is outgoing". For example,
            // isCredit false gives red and "-".
            boolean isIncomeTransaction = row.getIsCredit();
            holder.currency_transaction.setImageResource(currencyIconRes(row.getCurrency()));
            holder.type_transaction.setText(row.getPaymentPurpose());
            holder.target_transaction.setText(row.getReceiver());
            holder.state_transaction.setText(isIncomeTransaction ? localization.getMobileCommonInbox() : localization.getMobileCommonOutbox());

            // Цвет колва
            setAmountColor(holder, !isIncomeTransaction);
            // Колво
            setAmountText(holder, row, !isIncomeTransaction);
        }

        // Нажатие на транзакцию
        holder.rl.setOnClickListener(v -> showDetails(row));
    }

    @Override
    public HistoryListViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself;
        // parent is still passed so the layout params are resolved.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history_universal, parent, false);

        return new HistoryListViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    /**
     * The fields are package-private so that the binding class can assign them directly.
     */
    class HistoryListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rl)
        RelativeLayout rl;

        @BindView(R.id.date_transaction)
        TextView date_transaction;
        @BindView(R.id.type_transaction)
        TextView type_transaction;
        @BindView(R.id.currency_transaction)
        ImageView currency_transaction;
        @BindView(R.id.target_transaction)
        TextView target_transaction;
        @BindView(R.id.state_transaction)
        TextView state_transaction;
        @BindView(R.id.amount_transaction)
        TextView amount_transaction;

        HistoryListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The key is joined into the format pattern and the value fills %s. For example, key "Amount"
     * and value "100" give "Amount: 100".
     */
    private void addLine(List<String> list, String key, String value){
        list.add(String.format(key + ": %s", value));
    }

    /**
     * Builds the detail lines in a fixed order and adds a field only when it is non-empty. Card
     * rows use their own field set. Credit rows and any other type share the second set, which
     * differs only by skipping the value date for credit.
     */
    private void showDetails(Row item) {
        LocalizationFromServer localization = LocalizationData.getInstance().getLocalization();
        DialogDetailsRequisitesFragment dialog = new DialogDetailsRequisitesFragment();

        ArrayList<String> result = new ArrayList<>();

        if (detailsType.equals("CARD_DETAILS")) {
            // Номер транзакции
            if (!TextUtils.isEmpty(item.getExternalId())) {
                addLine(result, localization.getMobileCommonNumber(), item.getExternalId());
            }

            // Дата валютирования
            if (!TextUtils.isEmpty(item.getValueDate())) {
                addLine(result, localization.getMobileCommonValueDate(), UiHelpers.isoDateToDisplay(item.getValueDate()));
            }

            // Дата создания
            if (!TextUtils.isEmpty(item.getCreatingDate())) {
                addLine(result, localization.getMobileDateOfCreation(), item.getCreatingDate());
            }

            // Дата обработки
            if (!TextUtils.isEmpty(item.getProcessingDate())) {
                addLine(result, localization.getMobileProcessingDate(), item.getProcessingDate());
            }

            // Тип транзакции
            if (!TextUtils.isEmpty(item.getType())) {
                addLine(result, localization.getMobileTransactionType(), item.getType());
            }

            // Дополнительное описание
            if (!TextUtils.isEmpty(item.getDetail())) {
                addLine(result, localization.getMobileTransactionDetails(), item.getDetail());
            }

            // Статус транзакции
            if (!TextUtils.isEmpty(item.getStatus())) {
                addLine(result, localization.getMobileStatus(), item.getStatus());
            }

            // Входящий остаток
            if (!TextUtils.isEmpty(item.getInputBalance())) {
                addLine(result, localization.getMobileOpeningBalance(), item.getInputBalance());
            }

            // Сумма в валюте счета
            if (!TextUtils.isEmpty(item.getAmount()) && item.getAccount() != null && !TextUtils.isEmpty(item.getAccount().getCurrency())) {
                addLine(result, localization.getMobileAmountInAccountCurrency(), item.getAmount() + " " + item.getAccount().getCurrency());
            }

            // Сумма в валюте транзакции
            if (!TextUtils.isEmpty(item.getAmount()) && !TextUtils.isEmpty(item.getTransactionCurrency())) {
                addLine(result, localization.getMobileAmountTransactionCurrency(), item.getAmount() + " " + item.getTransactionCurrency());
            }

            // Исходящий остаток
            if (!TextUtils.isEmpty(item.getOutputBalance())) {
                addLine(result, localization.getMobileClosingBalance(), item.getOutputBalance());
            }

            // Валюта
            if (!TextUtils.isEmpty(item.getTransactionCurrency())) {
                addLine(result, localization.getMobileCurrencyOfTransaction(), item.getTransactionCurrency());
            }

            // Место выполнения
            if (!TextUtils.isEmpty(item.getOperationPlace())) {
                addLine(result, "Место выполнения", item.getOperationPlace());
            }

        } else {
            // Номер документа
            if (!TextUtils.isEmpty(item.getDocumentNumber())) {
                addLine(result, localization.getMobileDocumentNumber(), item.getDocumentNumber());
            }

            // Дата
            if (!TextUtils.isEmpty(item.getValueDate()) && !detailsType.equals("CREDIT_DETAILS")) {
                addLine(result, localization.getMobileCommonValueDate(), UiHelpers.isoDateToDisplay(item.getValueDate()));
            }

            // Дата
            if (!TextUtils.isEmpty(item.getDate())) {
                addLine(result, localization.getMobileDate(), item.getDate());
            }

            // Плательщик
            if (!TextUtils.isEmpty(item.getPayer())) {
                addLine(result, localization.getMobilePayer(), item.getPayer());
            }

            // Счёт плательщика
            if (!TextUtils.isEmpty(item.getPayerAccount())) {
                addLine(result, localization.getMobilePayersAccount(), item.getPayerAccount());
            }

            // БИН плательщика
            if (!TextUtils.isEmpty(item.getPayerBin())) {
                addLine(result, localization.getMobilePayersBin(), item.getPayerBin());
            }

            // БИК банка плательщика
            if (!TextUtils.isEmpty(item.getPayerBankBik())) {
                addLine(result, localization.getMobileBicOfPayersBank(), item.getPayerBankBik());
            }

            // Банк плательщика
            if (!TextUtils.isEmpty(item.getPayerBank())) {
                addLine(result, localization.getMobilePayersBank(), item.getPayerBank());
            }

            // Получатель
            if (!TextUtils.isEmpty(item.getReceiver())) {
                addLine(result, localization.getMobileRecipient(), item.getReceiver());
            }

            // Счёт получателя
            if (!TextUtils.isEmpty(item.getReceiverAccount())) {
                addLine(result, localization.getMobileBeneficiaryAccount(), item.getReceiverAccount());
            }

            // БИН получателя
            if (!TextUtils.isEmpty(item.getReceiverBin())) {
                addLine(result, localization.getMobilePayeesBin(), item.getReceiverBin());
            }

            // БИК счета получателя
            if (!TextUtils.isEmpty(item.getReceiverAccountBik())) {
                addLine(result, localization.getMobileBicOfPayerBank(), item.getReceiverAccountBik());
            }

            // Банк получателя
            if (!TextUtils.isEmpty(item.getReceiverBank())) {
                addLine(result, localization.getMobilePayeesBank(), item.getReceiverBank());
            }

            // Сумма
            if (!TextUtils.isEmpty(item.getAmount())) {
                addLine(result, localization.getMobileAmount(), item.getAmount());
            }


            // Валюта
            if (!TextUtils.isEmpty(item.getCurrency())) {
                addLine(result, localization.getTodayCurrencies(), item.getCurrency());
            }

            // Описание признака ПДК
            if (!TextUtils.isEmpty(item.getKnpDesc())) {
                addLine(result, localization.getMobileDescriptionOfThePdc(), item.getKnpDesc());
            }

            // Назначение платежа
            if (!TextUtils.isEmpty(item.getPaymentPurpose())) {
                addLine(result, localization.getMobilePaymentPurpose(), item.getPaymentPurpose());
            }
        }
        // The title is taken from the localization fetched at the start of this method.
        dialog.setTitle(localization.getMobileDetails());
        dialog.setRequisites(result, true);
        // The cast throws ClassCastException unless the context passed to the constructor is a
        // MainActivity.
        dialog.show(((MainActivity) context).getSupportFragmentManager(), "");
    }

    /**
     * Codes are compared exactly and are case-sensitive. Any code not listed, such as "usd", falls
     * through to the yuan drawable. A null currency throws, because equals is called on the
     * argument.
     */
    private int currencyIconRes(String currency) {
        if (currency.equals("KZT")) {
            return R.drawable.tenge_symbol;
        }

        if (currency.equals("USD")) {
            return R.drawable.dollar_symbol;
        }

        if (currency.equals("EUR")) {
            return R.drawable.euro_symbol;
        }

        if (currency.equals("GBP")) {
            return R.drawable.pound_symbol;
        }

        if (currency.equals("RUB")) {
            return R.drawable.ruble_simbol;
        }

        return R.drawable.yuan_symbol;
    }

    /**
     * Outgoing amounts are red and others gray. The colours are resolved through the activity
     * context from AppContextHolder, not through the adapter's own context.
     */
    private void setAmountColor(HistoryListViewHolder holder, boolean isOutput) {

        int color = isOutput
                ? ContextCompat.getColor(AppContextHolder.getInstance().getCallback().getActivityContext(), R.color.redText2)
                : ContextCompat.getColor(AppContextHolder.getInstance().getCallback().getActivityContext(), R.color.grayDetailsText);
        holder.amount_transaction.setTextColor(color);
    }

    /**
     * The sign is a prefix and the amount string is not changed. For example, "250.00" with
     * showWithMinus true gives "-250.00", and with false gives "+250.00".
     */
    private void setAmountText(HistoryListViewHolder holder, Row row, boolean showWithMinus) {

        holder.amount_transaction.setText(String.format("%s%s", showWithMinus ? "-" : "+", row.getAmount()));
    }

}
