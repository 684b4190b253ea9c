/*
 * Fills a document filter list chosen by a type string. "states" and "type" show checkboxes over
 * document states and transfer types, and "account_payer", "name" and "account_receiver" show
 * tappable text over account numbers, receiver names and receiver IBANs. The five lists are read
 * from the PaymentOrderHolder singleton by field initializers, which run before the constructor
 * body assigns filterType. A checkbox stores its state in the item itself. A text tap stores the
 * chosen item in PaymentOrderHolder, then passes the displayed text and the type to the
 * DocumentFilterListener.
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

import data_managers.PaymentOrderHolder;

import infinit.vtb.R;

import interfaces.DocumentFilterListener;

import java.util.List;

import models.retrofit_models.___global.Account;
import models.retrofit_models.documents.DocumentStatesAll;
import models.retrofit_models.documents.documents_counter_count.DocumentAccountReceiverAll;
import models.retrofit_models.documents.documents_transfer_type.DocumentTransferTypesAll;
import models.retrofit_models.documents.documets_counterparty.DocumentNameReceiverAll;

public class RvDocumentFilterListAdapter extends RecyclerView.Adapter<RvDocumentFilterListAdapter.DocsViewHolder>
{
    /**
     * Inner holder that reads filterType from the adapter, so the type must be non-null when
     * holders are created. Both checkbox types hide the text view, and every other type hides the
     * checkbox.
     */
    class DocsViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.cb_checked)
        CheckBox cb_checked;
        @BindView(R.id.tv_item)
        TextView tv_item;

        DocsViewHolder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);

            if (filterType.equals("states") || filterType.equals("type"))
            {
                tv_item.setVisibility(View.GONE);
            }
            else
            {
                cb_checked.setVisibility(View.GONE);
            }
        }
    }

    private final List<DocumentStatesAll> states = PaymentOrderHolder.getInstance().getStates();
    private final List<DocumentTransferTypesAll> transferTypes = PaymentOrderHolder.getInstance().getTransferTypes();
    private final List<Account> payerAccounts = PaymentOrderHolder.getInstance().getAccounts();
    private final List<DocumentNameReceiverAll> nameReceivers = PaymentOrderHolder.getInstance().getNameReceivers();
    private final List<DocumentAccountReceiverAll> accountReceivers = PaymentOrderHolder.getInstance().getAccountReceivers();
    /**
     * Chooses the visible view, the bound list and the item count.
     */
    private String filterType;

    private DocumentFilterListener listener;

    public RvDocumentFilterListAdapter(DocumentFilterListener listener, String type)
    {
        filterType = type;

        this.listener = listener;
    }

    @Override
    public DocsViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_document_dialog_filter, parent, false);
        return new DocsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final DocsViewHolder holder, int position)
    {
        switch (filterType)
        {
            case "states":
            {
                DocumentStatesAll state = states.get(position);
                // The previous listener is cleared first, because setChecked on a recycled holder
                // would otherwise fire the old lambda and overwrite an earlier row's item.
                holder.cb_checked.setOnCheckedChangeListener(null);
                holder.cb_checked.setText(state.getLabel());
                holder.cb_checked.setChecked(state.getChecked());

                holder.cb_checked.setOnCheckedChangeListener((buttonView, isChecked) -> state.setChecked(isChecked));
                break;
            }
            case "type":
            {
                // Same checkbox handling as "states", but over DocumentTransferTypesAll items;
                // toggles go into each item rather than to the listener.
                DocumentTransferTypesAll state = transferTypes.get(position);
                holder.cb_checked.setOnCheckedChangeListener(null);
                holder.cb_checked.setText(state.getLabel());
                holder.cb_checked.setChecked(state.getChecked());

                holder.cb_checked.setOnCheckedChangeListener((buttonView, isChecked) -> state.setChecked(isChecked));
                break;
            }
            case "account_payer":
            {
                Account account = payerAccounts.get(position);
                // Payer rows show the account number, and that same text is what the click
                // reports.
                holder.tv_item.setText(account.getNumber());
                holder.tv_item.setOnClickListener(v ->
                {
                    PaymentOrderHolder.getInstance().setAccount(account);

                    listener.onFilterSelected(holder.tv_item.getText().toString(), filterType);
                });
                break;
            }
            case "name":
            {
                DocumentNameReceiverAll nameReceiver = nameReceivers.get(position);
                holder.tv_item.setText(nameReceiver.getName());
                holder.tv_item.setOnClickListener(v ->
                {
                    // Stores the chosen receiver in the holder singleton before the listener runs,
                    // so a listener reading PaymentOrderHolder already sees the new value.
                    PaymentOrderHolder.getInstance().setNameReceiver(nameReceiver);

                    listener.onFilterSelected(holder.tv_item.getText().toString(), filterType);
                });
                break;
            }
            case "account_receiver":
            {
                DocumentAccountReceiverAll accountReceiver = accountReceivers.get(position);
                holder.tv_item.setText(accountReceiver.getIban());
                holder.tv_item.setOnClickListener(v ->
                {
                    // Records the chosen IBAN entry first, then reports the displayed IBAN and
                    // "account_receiver".
                    PaymentOrderHolder.getInstance().setAccountReceiver(accountReceiver);

                    listener.onFilterSelected(holder.tv_item.getText().toString(), filterType);
                });
                break;
            }
            default:
                break;
        }
    }

    @Override
    public int getItemCount()
    {
        // Starts from the transfer-type count, which "type" and any unrecognised type return. For
        // example, "name" with 4 receivers returns 4, and "type" with 2 transfer types returns 2.
        int itemCount = transferTypes.size();
        if (filterType.equals("states"))
        {
            itemCount = states.size();
        }
        else if (filterType.equals("type"))
        {
            itemCount = transferTypes.size();
        }
        else if (filterType.equals("name"))
        {
            itemCount = nameReceivers.size();
        }
        else if (filterType.equals("account_payer"))
        {
            itemCount = payerAccounts.size();
        }
        else if (filterType.equals("account_receiver"))
        {
            itemCount = accountReceivers.size();
        }

        return itemCount;
    }
}
