/*
 * Lists either the withdraw document states or the transfer types from the WithdrawData singleton
 * as checkboxes in a filter dialog, chosen by filterType ("states" or "type"). Each checkbox
 * writes its checked state straight into the matching item object, so the selection lives in those
 * items, not in the adapter. filterType drives three places in step: which view a holder shows,
 * what onBindViewHolder fills and which list getItemCount counts.
 */
package adapter.document;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import data_managers.WithdrawData;

import infinit.vtb.R;

import interfaces.DocumentFilterListener;

import java.util.ArrayList;
import java.util.List;

import models.retrofit_models.documents.DocumentStatesAll;
import models.retrofit_models.documents.documents_transfer_type.DocumentTransferTypesAll;

public class RvDocumentsWithdrawFilterListAdapter extends RecyclerView.Adapter<RvDocumentsWithdrawFilterListAdapter.DocsViewHolder> {
    /**
     * Both lists are read at construction, whichever filterType is in use.
     */
    private final List<DocumentStatesAll> states;
    private final List<DocumentTransferTypesAll> types;
    /**
     * Read in the holder constructor, onBindViewHolder and getItemCount, so it must be non-null.
     * Any .equals or switch on a null value throws NullPointerException.
     */
    private String filterType;


    class DocsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item)
        TextView tv_item;
        @BindView(R.id.cb_checked)
        CheckBox cb_checked;

        DocsViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            // For "states" or "type" the text view is hidden and the checkbox, which carries the
            // label, is shown. For any other value the checkbox is hidden instead.
            if (filterType.equals("states") || filterType.equals("type")) {
                tv_item.setVisibility(View.GONE);
            } else
                cb_checked.setVisibility(View.GONE);
        }
    }


    public RvDocumentsWithdrawFilterListAdapter(DocumentFilterListener dialog, String filterType) {
        new ArrayList<>();
        states = WithdrawData.getInstance().getDocumentStates();
        types = WithdrawData.getInstance().getTransferTypes();
        this.filterType = filterType;

    }

    @Override
    public void onBindViewHolder(@NonNull final DocsViewHolder holder, final int position) {
        // The old listener is cleared first. Otherwise setChecked below would fire the previous
        // row's listener on a recycled holder and write this row's state into the wrong item.
        holder.cb_checked.setOnCheckedChangeListener(null);
        // For a filterType other than the two cases nothing is bound, and the row keeps whatever
        // it showed before.
        switch (filterType) {
            case "states":
                DocumentStatesAll dsa = states.get(position);
                holder.cb_checked.setText(dsa.getLabel());
                holder.cb_checked.setChecked(dsa.getChecked());
                holder.cb_checked.setOnCheckedChangeListener((button, b) -> dsa.setChecked(b));
                break;
            case "type":
                DocumentTransferTypesAll dst = types.get(position);
                holder.cb_checked.setText(dst.getLabel());
                holder.cb_checked.setChecked(dst.getChecked());
                holder.cb_checked.setOnCheckedChangeListener((button, b) -> dst.setChecked(b));
                break;
        }

    }


    @NonNull
    @Override
    public DocsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_document_dialog_filter, parent, false);
        return new DocsViewHolder(view);
    }


    @Override
    public int getItemCount() {


        // Any value other than "states" counts the types list. For example, "states" with 5 states
        // gives 5 rows, while any other string gives the number of transfer types.
        List l = filterType.equals("states") ? states : types;

        return l.size();
    }


}
