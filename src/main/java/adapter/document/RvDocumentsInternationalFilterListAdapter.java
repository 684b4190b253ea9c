/*
 * Shows the options of one filter for international transfers, chosen by filterKey: document
 * states, receiver names, receiver accounts or payer accounts. The four lists are taken from the
 * InternationalTransferData singleton when the adapter is built. State rows are checkboxes that
 * write each tick into the state object. The other rows are texts. Tapping one stores the chosen
 * item back in InternationalTransferData and reports the shown text and key to the filter
 * listener, which is how a choice leaves the list.
 */
package adapter.document;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import data_managers.InternationalTransferData;

import infinit.vtb.R;

import interfaces.DocumentFilterListener;

import java.util.List;

import models.retrofit_models.___global.Account;
import models.retrofit_models.documents.DocumentStatesAll;
import models.retrofit_models.documents.documents_counter_count.DocumentAccountReceiverAll;
import models.retrofit_models.documents.documets_counterparty.DocumentNameReceiverAll;

public class RvDocumentsInternationalFilterListAdapter extends RecyclerView.Adapter<RvDocumentsInternationalFilterListAdapter.DocsViewHolder> {

    private final List<DocumentStatesAll> statesList = InternationalTransferData.getInstance().getDocumentStates();
    private final List<Account> accountsList = InternationalTransferData.getInstance().getAccounts();
    private final List<DocumentNameReceiverAll> namesList = InternationalTransferData.getInstance().getNameReceivers();
    private final List<DocumentAccountReceiverAll> accountReceiversList = InternationalTransferData.getInstance().getAccountReceivers();
    private DocumentFilterListener filterListener;
    /**
     * Only the constructor sets it. getItemCount, onBindViewHolder and every holder constructor
     * all branch on it, so they stay in step.
     */
    private String filterKey;

    public RvDocumentsInternationalFilterListAdapter(DocumentFilterListener callback, String filterKey) {
        this.filterKey = filterKey;
        this.filterListener = callback;
    }

    @Override
    public DocsViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_document_dialog_filter, parent, false);
        return new DocsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final DocsViewHolder holder, final int position) {

        switch (filterKey) {
            case "states":
                final DocumentStatesAll statesAll = statesList.get(position);

                holder.cb_checked.setText(statesAll.getLabel());

                // The old listener is removed before the tick is set; otherwise binding a recycled
                // holder would overwrite the previous state's flag.
                holder.cb_checked.setOnCheckedChangeListener(null);
                holder.cb_checked.setChecked(statesAll.getChecked());

                holder.cb_checked.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    statesAll.setChecked(isChecked);
                });
                break;

            case "name":
                final DocumentNameReceiverAll nameReceiverAll = namesList.get(position);
                holder.tv_item.setText(nameReceiverAll.getName());
                // The item is stored on the singleton before the listener is told, with the row's
                // shown text passed as the value.
                holder.tv_item.setOnClickListener(view -> {
                    InternationalTransferData.getInstance().setNameReceiver(nameReceiverAll);
                    filterListener.onFilterSelected(holder.tv_item.getText().toString(), filterKey);
                });
                break;

            case "account_receiver":
                final DocumentAccountReceiverAll accountReceiverAll = accountReceiversList.get(position);
                // Receiver accounts are shown by IBAN, while payer accounts below use their
                // account number.
                holder.tv_item.setText(accountReceiverAll.getIban());
                holder.tv_item.setOnClickListener(view -> {
                    InternationalTransferData.getInstance().setAccountReceiver(accountReceiverAll);
                    filterListener.onFilterSelected(holder.tv_item.getText().toString(), filterKey);
                });
                break;

            case "account_payer":
                final Account account = accountsList.get(position);
                holder.tv_item.setText(account.getNumber());
                holder.tv_item.setOnClickListener(view -> {
                    InternationalTransferData.getInstance().setAccount(account);
                    filterListener.onFilterSelected(holder.tv_item.getText().toString(), filterKey);
                });
                break;

        }
    }

    @Override
    public int getItemCount() {
        // Any key other than states, name or account_payer, including account_receiver, counts the
        // receiver-account list.
        return filterKey.equals("states")
                ? statesList.size()
                : filterKey.equals("name")
                ? namesList.size()
                : filterKey.equals("account_payer")
                ? accountsList.size()
                : accountReceiversList.size();
    }

    class DocsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cb_checked) CheckBox cb_checked;
        @BindView(R.id.tv_item) TextView tv_item;

        DocsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // One of the two widgets is hidden per holder. Since only the constructor sets
            // filterKey, recycled holders keep the right layout.
            if (!filterKey.equals("states")) cb_checked.setVisibility(View.GONE);
            else tv_item.setVisibility(View.GONE);
        }
    }
}
