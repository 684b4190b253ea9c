/*
 * Shows invoice documents in a RecyclerView, one card per Row, with its date, status label,
 * amount, sender name and purpose. A tap on the card toggles its checkbox in select mode;
 * otherwise it runs the details action through DocumentActions. The details button opens a popup
 * menu built from the row's own actions. The adapter is also the ConvertCallback handed to
 * DocumentActions, and its onDocumentLoaded opens a payment creator fragment in invoice mode on
 * the MainActivity given as context.
 */
package adapter.document;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.navigation.DocumentActions;
import app.network2.FragmentRouter;

import butterknife.BindView;
import butterknife.ButterKnife;

import global.PopupMenuHelper;

import infinit.vtb.R;

import interfaces.ConvertCallback;
import interfaces.ResultCallback3;

import java.util.ArrayList;
import java.util.List;

import models.retrofit_models.documents.document_invoice.Row;

import view.activity.MainActivity;
import view.fragment.documents.DocumentsPaymentCreatorFragment;

public class RvDocumentsInvoiceAdapter extends RecyclerView.Adapter<RvDocumentsInvoiceAdapter.InvoiceOrderViewHolder>
        implements ConvertCallback {

    /**
     * Private copy of the caller's list. setRows refills this same list object rather than
     * replacing it, so the caller's list is never changed by the adapter.
     */
    private List<Row> rows;
    private Context context;
    private ResultCallback3<String> callback;
    /**
     * When true, rows show a checkbox and hide the details button. When false, the reverse holds.
     * It also decides what a tap on the card does.
     */
    private boolean selectMode = false;

    public RvDocumentsInvoiceAdapter(ResultCallback3<String> callback, List<Row> rows, Context context) {
        this.rows = new ArrayList<>(rows);
        this.callback = callback;
        this.context = context;
    }

    class InvoiceOrderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cv_doc_list)
        CardView cv_doc_list;
        @BindView(R.id.rl_doc_list)
        RelativeLayout rl_doc_list;
        @BindView(R.id.img_details)
        ImageButton img_details;
        @BindView(R.id.rippleDetails)
        View rippleDetails;
        @BindView(R.id.cbSelect)
        CheckBox cbSelect;
        @BindView(R.id.tv_status_doc_list)
        TextView tv_status_doc_list;
        @BindView(R.id.tv_amount_doc_list)
        TextView tv_amount_doc_list;
        @BindView(R.id.tv_date_doc_list)
        TextView tv_date_doc_list;
        @BindView(R.id.tv_payer_doc_list)
        TextView tv_receiver_doc_list;
        @BindView(R.id.tv_purpose_doc_list)
        TextView tv_purpose_doc_list;

        public InvoiceOrderViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Anchors a popup on v and fills it only with the actions this row carries. The chosen action
     * is handled by DocumentActions with callback and this adapter as its ConvertCallback.
     */
    private void showActionsMenu(View v, Row row) {
        PopupMenuHelper popupMenu = new PopupMenuHelper(v.getContext(), v);

        DocumentActions<Row> documentActions = new DocumentActions<>(row.getActions(), popupMenu, row, callback, this, false, context);
        documentActions.buildMenu();
        popupMenu.show();
    }

    /**
     * Clears and refills the list in place, then tells the RecyclerView that all rows changed so
     * every visible row is rebound.
     */
    public void setRows(List<Row> rows) {
        this.rows.clear();
        this.rows.addAll(rows);
        notifyDataSetChanged();
        notifyItemChanged(1);
    }

    @Override
    public void onBindViewHolder(@NonNull InvoiceOrderViewHolder holder, int position) {
        Row row = rows.get(position);
        holder.cbSelect.setVisibility(selectMode ? View.VISIBLE : View.GONE);
        // In select mode the details button and its ripple become INVISIBLE rather than GONE, so
        // they keep their space and the row layout does not shift when the mode flips.
        holder.img_details.setVisibility(!selectMode ? View.VISIBLE : View.INVISIBLE);
        holder.rippleDetails.setVisibility(!selectMode ? View.VISIBLE : View.INVISIBLE);

        // Keeps only the text before the first run of whitespace, so a value holding a date, a
        // space and a time shows the date alone. A whitespace-only value splits into an empty
        // array, and then the date view keeps whatever text the recycled holder last had.
        String[] dateParts = row.getCreated().split("\\s+");
        if (dateParts.length != 0)
            holder.tv_date_doc_list.setText(dateParts[0]);
        holder.tv_status_doc_list.setText(row.getState().getLabel());
        holder.tv_amount_doc_list.setText(row.getAmount());
        holder.tv_receiver_doc_list.setText(row.getSenderName());
        holder.tv_purpose_doc_list.setText(row.getPurpose());
        // Each bind installs new listeners that capture this position's row, so a recycled holder
        // never acts on the row it showed before.
        holder.img_details.setOnClickListener(v -> showActionsMenu(holder.img_details, row));
        holder.rl_doc_list.setOnClickListener(v -> {
            if (selectMode) {
                holder.cbSelect.setChecked(!holder.cbSelect.isChecked());
            } else {
                // No popup is passed here (null menu): the details action is run directly, the
                // same one the popup menu offers.
                DocumentActions<Row> documentActions = new DocumentActions<>(row.getActions(), null, row, callback, this, false, context);
                documentActions.handleAction(R.id.details);
            }

        });
    }

    @NonNull
    @Override
    public InvoiceOrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself. parent is passed
        // only so the layout params of the root are resolved.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_invoice_list, parent, false);
        return new InvoiceOrderViewHolder(view);
    }

    @Override
    public void onDocumentLoaded(boolean isCompleted, String type, String direction) {
        DocumentsPaymentCreatorFragment fragment = new DocumentsPaymentCreatorFragment();
        fragment.setDocumentType(direction);
        fragment.setDocumentMode(true, type);
        fragment.setInvoice(true);
        FragmentRouter.replaceFragmentNoArgs(fragment,true, (MainActivity) context);
    }

    @Override
    public int getItemCount() {
        // Counts the adapter's own copy, so it changes only through setRows.
        return rows.size();
    }
}
