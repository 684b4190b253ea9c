/*
 * Lists filter choices for a documents screen in one of two modes, chosen by filterType.
 * "category" shows tappable category names: a tap sets the chosen category and notifies the
 * listener. "states" shows checkboxes that write their checked state straight into the state
 * objects. Both lists are fetched from their singleton holders once, when the adapter is built.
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

import data_managers.DemandState;
import data_managers.PaymentOrderHolder;

import infinit.vtb.R;

import interfaces.DocumentFilterListener;

import java.util.List;

import models.retrofit_models.documents.CategoryAll;
import models.retrofit_models.documents.DocumentStatesAll;

public class RvDemandsFilterListAdapter extends RecyclerView.Adapter<RvDemandsFilterListAdapter.DocsViewHolder> {
    private String filterType;
    private DocumentFilterListener listener;
    private final List<DocumentStatesAll> states = PaymentOrderHolder.getInstance().getStates();
    private final List<CategoryAll> categories = DemandState.getInstance().getCategories();

    public RvDemandsFilterListAdapter(DocumentFilterListener listener, String filterType) {
        this.filterType = filterType;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(final DocsViewHolder holder, final int position) {
        // Only "category" takes the first branch; any other value binds from the states list.
        switch (filterType) {
            case "category":
                final CategoryAll items = categories.get(position);
                holder.tv_item.setText(items.getDocumentType());
                holder.tv_item.setOnClickListener(view -> {
                    DemandState.getInstance().setCategory(items);
                    // The listener gets the text shown in the row, which is the category's
                    // document type, together with the mode.
                    listener.onFilterSelected(holder.tv_item.getText().toString(), filterType);
                });
                break;
            default:
                final DocumentStatesAll item = states.get(position);
                holder.cb_checked.setText(item.getLabel());
                // The old listener is removed before setChecked, so restoring a recycled row's
                // state doesn't write into the item that row showed before.
                holder.cb_checked.setOnCheckedChangeListener(null);
                holder.cb_checked.setChecked(item.getChecked());
                holder.cb_checked.setOnCheckedChangeListener((compoundButton, b) -> {
                    item.setChecked(b);
                });
                break;
        }
    }

    @Override
    public DocsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_document_dialog_filter, parent, false);
        return new DocsViewHolder(view);
    }


    @Override
    public int getItemCount() {
        // For "category" and "states", the count, the bind branch and the visible widget all use
        // the same list.
        return filterType.equals("states") ? states.size() : categories.size();
    }

    class DocsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item)
        TextView tv_item;
        @BindView(R.id.cb_checked)
        CheckBox cb_checked;

        DocsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Each row holds both widgets, and the one the current mode doesn't use is hidden.
            if (!filterType.equals("states")) {
                cb_checked.setVisibility(View.GONE);
            } else {
                tv_item.setVisibility(View.GONE);
            }
        }
    }
}
