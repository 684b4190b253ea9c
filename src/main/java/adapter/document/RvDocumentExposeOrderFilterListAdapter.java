/*
 * Fills a filter list for payment orders whose content depends on a type string fixed at
 * construction. "states" shows checkboxes over document states, while "name_payer",
 * "account_payer" and "account_receiver" show tappable text over receiver names, receiver IBANs
 * and account numbers. The constructor takes all four lists from the PaymentOrderData singleton. A
 * checkbox writes its state straight into its DocumentStatesAll item. A text tap stores the chosen
 * item back into PaymentOrderData, then reports the displayed text and the type to the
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

import data_managers.PaymentOrderData;

import infinit.vtb.R;

import interfaces.DocumentFilterListener;

import java.util.ArrayList;
import java.util.List;

import models.retrofit_models.___global.Account;
import models.retrofit_models.documents.DocumentStatesAll;
import models.retrofit_models.documents.documents_counter_count.DocumentAccountReceiverAll;
import models.retrofit_models.documents.documets_counterparty.DocumentNameReceiverAll;

public class RvDocumentExposeOrderFilterListAdapter extends RecyclerView.Adapter<RvDocumentExposeOrderFilterListAdapter.DocsViewHolder>
{
    /**
     * Inner, non-static holder that reads the adapter's filterType, so the type must be set and
     * non-null before the first holder is created. Every row has both views, and only "states"
     * keeps the checkbox; all other types, unknown ones included, keep the text view.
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

            if (filterType.equals("states"))
            {
                tv_item.setVisibility(View.GONE);
            }
            else
            {
                cb_checked.setVisibility(View.GONE);
            }
        }
    }

    private List<DocumentStatesAll> states;
    private List<DocumentNameReceiverAll> nameReceivers = new ArrayList<>();
    private List<DocumentAccountReceiverAll> accountReceivers = new ArrayList<>();
    private List<Account> accounts = new ArrayList<>();
    /**
     * Chooses the holder's visible view as well as the list that onBindViewHolder and getItemCount
     * read.
     */
    private String filterType;

    private DocumentFilterListener listener;
    /**
     * In the "name_payer" branch this picks the second name-receiver slot of PaymentOrderData when
     * true and the first when false.
     */
    private boolean isMultiSelect;

    public RvDocumentExposeOrderFilterListAdapter(DocumentFilterListener listener, String type, boolean isMultiSelect)
    {
        this.isMultiSelect = isMultiSelect;
        states = PaymentOrderData.getInstance().getDocumentStates();
        nameReceivers = PaymentOrderData.getInstance().getNameReceivers();
        accountReceivers = PaymentOrderData.getInstance().getAccountReceivers();
        accounts = PaymentOrderData.getInstance().getAccounts();

        filterType = type;
        this.listener = listener;
    }

    @Override
    public DocsViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_document_dialog_filter, parent, false);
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
                holder.cb_checked.setText(state.getLabel());
                // The old listener is detached before setChecked because on a recycled holder it
                // still points at an earlier row's item and would copy this row's state into it.
                holder.cb_checked.setOnCheckedChangeListener(null);
                holder.cb_checked.setChecked(state.getChecked());

                // The lambda captures this row's item, so later toggles update that model object
                // directly and the listener is not notified.
                holder.cb_checked.setOnCheckedChangeListener((buttonView, isChecked) -> state.setChecked(isChecked));
                break;
            }
            case "name_payer":
            {
                DocumentNameReceiverAll nameReceiver = nameReceivers.get(position);
                holder.tv_item.setText(nameReceiver.getName());
                holder.tv_item.setOnClickListener(v ->
                {
                    if (isMultiSelect)
                    {
                        PaymentOrderData.getInstance().setNameReceiverSecond(nameReceiver);
                    }
                    else
                    {
                        PaymentOrderData.getInstance().setNameReceiverFirst(nameReceiver);
                    }

                    // The listener receives the displayed text, here the receiver name, plus the
                    // type so it can tell which filter fired.
                    listener.onFilterSelected(holder.tv_item.getText().toString(), filterType);
                });
                break;
            }
            case "account_receiver":
            {
                // "account_receiver" reads the accounts list and shows account numbers, while
                // "account_payer" below reads accountReceivers and shows IBANs.
                Account account = accounts.get(position);
                holder.tv_item.setText(account.getNumber());
                holder.tv_item.setOnClickListener(v ->
                {
                    PaymentOrderData.getInstance().setAccount(account);

                    listener.onFilterSelected(holder.tv_item.getText().toString(), filterType);
                });
                break;
            }
            case "account_payer":
            {
                DocumentAccountReceiverAll accountReceiver = accountReceivers.get(position);
                holder.tv_item.setText(accountReceiver.getIban());
                holder.tv_item.setOnClickListener(v ->
                {
                    if (isMultiSelect)
                    {
                        PaymentOrderData.getInstance().setAccountReceiver(accountReceiver);
                    }
                    else
                    {
                        PaymentOrderData.getInstance().setAccountReceiver(accountReceiver);
                    }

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
        // Starts from the name-receiver count, which is the result for "name_payer" and for any
        // type not tested below. For example, type "account_payer" with 3 receiver accounts
        // returns 3.
        int itemCount = nameReceivers.size();
        if (filterType.equals("states"))
        {
            itemCount = states.size();
        }
        else if (filterType.equals("account_payer"))
        {
            itemCount = accountReceivers.size();
        }
        else if (filterType.equals("account_receiver"))
        {
            itemCount = accounts.size();
        }

        return itemCount;
    }
}
