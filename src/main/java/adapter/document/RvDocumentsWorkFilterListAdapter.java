/*
 * Shows one filter list chosen by filterType, backed by lists read from the WorkDocumentsHolder
 * singleton in the constructor. For "states" and "type", each row is a checkbox whose toggle
 * writes straight into that item's checked flag. For "name_payer" and "name_receicer", each row is
 * text that, on tap, updates the holder's receiver selection and reports the shown text and the
 * filter type to the DocumentFilterListener. getItemCount, onBindViewHolder and the view holder
 * all branch on the same filterType strings, so a new type must be added to all three.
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

import data_managers.WorkDocumentsHolder;

import infinit.vtb.R;

import interfaces.DocumentFilterListener;

import java.util.ArrayList;
import java.util.List;

import models.retrofit_models.documents.DocumentStatesAll;
import models.retrofit_models.documents.documents_transfer_type.DocumentTransferTypesAll;
import models.retrofit_models.documents.documets_counterparty.DocumentNameReceiverAll;

public class RvDocumentsWorkFilterListAdapter extends RecyclerView.Adapter<RvDocumentsWorkFilterListAdapter.DocsViewHolder> {

    private final List<DocumentStatesAll> stateItems;
    private final List<DocumentTransferTypesAll> transferTypeItems;
    /**
     * The initial empty list is always replaced by the holder's list in the constructor.
     */
    private List<DocumentNameReceiverAll> receiverNames = new ArrayList<>();

    private DocumentFilterListener listener;
    private String filterType;

    public RvDocumentsWorkFilterListAdapter(DocumentFilterListener listener, String filterType){
        stateItems = WorkDocumentsHolder.getInstance().getStates();
        transferTypeItems = WorkDocumentsHolder.getInstance().getTransferTypes();
        receiverNames = WorkDocumentsHolder.getInstance().getNameReceivers();
        this.filterType = filterType;
        this.listener = listener;
    }

    @Override
    public DocsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_document_dialog_filter, parent, false);
        return new DocsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DocsViewHolder holder, int position) {

        // An unrecognized filterType binds nothing, so its rows keep the views just as they were
        // inflated.
        switch (filterType){
            case "name_payer":
                DocumentNameReceiverAll namePayer = receiverNames.get(position);
                holder.tv_item.setText(namePayer.getName());
                // The lambda captures this position's item, and rebinding a recycled holder
                // replaces the listener, so a tap always acts on the row currently shown.
                holder.tv_item.setOnClickListener(v -> {
                    WorkDocumentsHolder.getInstance().addNameReceiver(namePayer);
                    listener.onFilterSelected(holder.tv_item.getText().toString(), filterType);
                });
                break;

            // The spelling must match what callers pass and what getItemCount checks, or the row
            // binds nothing.
            case "name_receicer":
                DocumentNameReceiverAll nameReceiver = receiverNames.get(position);
                holder.tv_item.setText(nameReceiver.getName());
                holder.tv_item.setOnClickListener(v -> {
                    WorkDocumentsHolder.getInstance().removeNameReceiver(nameReceiver);
                    listener.onFilterSelected(holder.tv_item.getText().toString(), filterType);
                });
                break;

            case "states":
                DocumentStatesAll documentStatesAll = stateItems.get(position);
                holder.cb_checked.setText(documentStatesAll.getLabel());
                // The listener is detached before setChecked, because a recycled holder still
                // carries the previous row's listener. Without this, setting the state would write
                // it into the previously bound item.
                holder.cb_checked.setOnCheckedChangeListener(null);
                holder.cb_checked.setChecked(documentStatesAll.getChecked());
                holder.cb_checked.setOnCheckedChangeListener((compoundButton, b) ->  documentStatesAll.setChecked(b));

                break;

            case "type":
                DocumentTransferTypesAll dtta = transferTypeItems.get(position);
                holder.cb_checked.setText(dtta.getLabel());
                holder.cb_checked.setOnCheckedChangeListener(null);
                holder.cb_checked.setChecked(dtta.getChecked());
                holder.cb_checked.setOnCheckedChangeListener((compoundButton, b) -> dtta.setChecked(b));
                break;
        }
    }

    @Override
    public int getItemCount() {
        int i;
        // Any filterType other than "states" and the two name types counts transferTypeItems. This
        // includes unrecognized values, whose rows then bind nothing.
        if (filterType.equals(("states")))
            i = stateItems.size();
        else if (filterType.equals(("name_receicer")) || filterType.equals(("name_payer")))
            i = receiverNames.size();
        else
            i = transferTypeItems.size();

        return i;
    }

    /**
     * The class is inner, not static, so it reads the adapter's filterType to decide which of its
     * two views to hide.
     */
    class DocsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_item)     TextView tv_item;
        @BindView(R.id.cb_checked)  CheckBox cb_checked;

        DocsViewHolder(View itemView) {
            super(itemView);
            // The fields must be bound before the visibility calls below, which would otherwise
            // act on null fields.
            ButterKnife.bind(this, itemView);

            // checkbox filters ("states", "type") show the checkbox, all others the plain text item
            if(!filterType.equals("states") && !filterType.equals("type")){
                cb_checked.setVisibility(View.GONE);
            }else {
                tv_item.setVisibility(View.GONE);
            }
        }
    }
}
