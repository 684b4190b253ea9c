/*
 * Lists the choices of one filter for converting documents, picked by filterKey: receiver
 * accounts, payer accounts or document states. The data lists are references taken from shared
 * holder singletons when the adapter is built. Account rows are plain texts. Tapping one stores
 * the account in ConvertingDocumentHolder and reports the text and key to the filter listener.
 * State rows are checkboxes whose ticks are written straight into each state object.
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

import data_managers.ConvertingDocumentHolder;
import data_managers.PaymentOrderHolder;

import infinit.vtb.R;

import interfaces.DocumentFilterListener;

import java.util.List;

import models.retrofit_models.___global.Account;
import models.retrofit_models.documents.DocumentStatesAll;
import models.retrofit_models.documents.documents_transfer_type.DocumentTransferTypesAll;

public class RvDocumentsConvertingFilterListAdapter extends RecyclerView.Adapter<RvDocumentsConvertingFilterListAdapter.DocsViewHolder> {

    /**
     * These references are taken at construction: a list the holder later replaces isn't seen
     * here, though changes made to the same list are.
     */
    private final List<DocumentStatesAll> statesList = ConvertingDocumentHolder.getInstance().getStates();
    private final List<DocumentTransferTypesAll> transferTypesList = PaymentOrderHolder.getInstance().getTransferTypes();
    private final List<Account> accountsList = ConvertingDocumentHolder.getInstance().getAccounts();
    private DocumentFilterListener filterListener;
    /**
     * Selects both the data list and which of the two row widgets is shown; only the constructor
     * sets it.
     */
    private String filterKey;

    public RvDocumentsConvertingFilterListAdapter(DocumentFilterListener callback, String filterKey) {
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
            // A receiver choice goes to the holder's second account and a payer choice to its main
            // account; both pass the shown number to the listener.
            case "account_receiver": {
                final Account account = accountsList.get(position);
                holder.tv_item.setText(account.getNumber());
                holder.tv_item.setOnClickListener(view -> {
                    ConvertingDocumentHolder.getInstance().setSecondAccount(account);
                    filterListener.onFilterSelected(holder.tv_item.getText().toString(), filterKey);
                });
                break;
            }

            case "account_payer": {
                final Account account = accountsList.get(position);
                holder.tv_item.setText(account.getNumber());
                holder.tv_item.setOnClickListener(view -> {
                    ConvertingDocumentHolder.getInstance().setAccount(account);
                    filterListener.onFilterSelected(holder.tv_item.getText().toString(), filterKey);
                });
                break;
            }

            case "states":
                final DocumentStatesAll test = statesList.get(position);

                holder.cb_checked.setText(test.getLabel());

                // The listener is cleared first, so restoring the tick of a recycled row doesn't
                // change the previous state object.
                holder.cb_checked.setOnCheckedChangeListener(null);
                holder.cb_checked.setChecked(test.getChecked());

                holder.cb_checked.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    test.setChecked(isChecked);
                });

                break;
        }
    }

    @Override
    public int getItemCount() {
        // Counts the states list for "states", the accounts list for either account key, and the
        // transfer-type list for any other key.
        return filterKey.equals("states")
                ? statesList.size()
                : filterKey.equals("account_receiver") || filterKey.equals("account_payer")
                ? accountsList.size()
                : transferTypesList.size();
    }

    class DocsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cb_checked) CheckBox cb_checked;
        @BindView(R.id.tv_item) TextView tv_item;

        DocsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Each holder shows one widget: the checkbox for states, the text row for every other
            // key.
            if (!filterKey.equals("states")) cb_checked.setVisibility(View.GONE);
            else tv_item.setVisibility(View.GONE);
        }
    }
}
