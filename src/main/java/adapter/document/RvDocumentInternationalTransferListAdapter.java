/*
 * Shows international-transfer documents as cards with date, status, amount, receiver and purpose.
 * Each card's details button opens a popup menu. The menu comes from DocumentActions, built from
 * the row's own action list. The adapter passes itself to DocumentActions as the ConvertCallback.
 * When onDocumentLoaded is called back, a fresh DocumentsInternationalCreatorFragment is opened
 * through FragmentRouter on the MainActivity held as context.
 */
package adapter.document;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import global.PopupMenuHelper;

import infinit.vtb.R;

import interfaces.ConvertCallback;
import interfaces.ResultCallback3;

import java.util.ArrayList;
import java.util.List;

import models.retrofit_models.documents_international_transfer.document_international.Row;

import app.navigation.DocumentActions;

import view.activity.MainActivity;
import view.fragment.documents.DocumentsInternationalCreatorFragment;

import app.network2.FragmentRouter;

public class RvDocumentInternationalTransferListAdapter extends RecyclerView.Adapter<RvDocumentInternationalTransferListAdapter.DocsViewHolder> implements ConvertCallback {

    /**
     * A private copy of the caller's list, so later changes to the caller's list do not shift
     * positions under RecyclerView.
     */
    private List<Row> rows;
    /**
     * Read only in onDocumentLoaded. When true, the opened creator fragment is also locked.
     */
    private boolean editable;
    private ResultCallback3<String> callback;
    /**
     * Cast to MainActivity in onDocumentLoaded, so the adapter must be built with a MainActivity
     * or that cast throws ClassCastException.
     */
    private Context context;

    public RvDocumentInternationalTransferListAdapter(ResultCallback3<String> callback, List<Row> rows, Context context) {
        this.rows = new ArrayList<>(rows);
        this.callback = callback;
        this.context = context;
    }

    /**
     * Builds a fresh menu on every tap, anchored to the tapped button. Nothing carries over from
     * earlier taps.
     */
    private void showActionMenu(View view, Row row) {
        PopupMenuHelper menuHelper = new PopupMenuHelper(view.getContext(), view);

        // The adapter is passed as the ConvertCallback, and the boolean is true exactly when the
        // row has a template name.
        DocumentActions<Row> actions = new DocumentActions<>(
                row.getActions(), menuHelper, row, callback,
                this, row.getTemplateName()!= null, context
        );

        // The menu is filled before show, so the popup opens with its items already in place.
        actions.buildMenu();
        menuHelper.show();
    }

    @Override
    public void onBindViewHolder(@NonNull DocsViewHolder holder, int position) {
        final Row row = rows.get(position);
        // Keeps only the text before the first "T". For "abcTdef" the date field shows "abc", and
        // a value with no "T" is shown whole.
        String[] date = row.getCreated().split("T");
        if (date.length != 0)
            holder.tv_date_doc_list.setText(date[0]);
        holder.tv_status_doc_list.setText(row.getState().getLabel());
        holder.tv_amount_doc_list.setText(row.getAmount());
        holder.tv_receiver_doc_list.setText(row.getReceiverName());
        holder.tv_purpose_doc_list.setText(row.getPurpose());

        // The listener is set again on every bind, so a recycled holder's button acts on the row
        // it now shows rather than an earlier one.
        holder.img_details.setOnClickListener(view -> showActionMenu(holder.img_details, row));

    }

    @NonNull
    @Override
    public DocsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, though the parent
        // still supplies the layout params.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_document_international_list, parent, false);
        return new DocsViewHolder(v);
    }

    @Override
    public void onDocumentLoaded(boolean isOpen, String purpose, String number) {
        // Each callback builds a new fragment, so no state is kept from a previously opened
        // document.
        DocumentsInternationalCreatorFragment fs = new DocumentsInternationalCreatorFragment();
        fs.setMode(true, purpose);

        if (editable) {
            fs.setLocked(true);
        }

        // The creator fragment replaces the current screen via FragmentRouter with the boolean
        // argument set to true.
        FragmentRouter.replaceFragmentNoArgs(fs, true, (MainActivity)context);
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    class DocsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cv_doc_list) CardView cv_doc_list;
        @BindView(R.id.img_details) ImageButton img_details;
        @BindView(R.id.tv_status_doc_list) TextView tv_status_doc_list;
        @BindView(R.id.tv_amount_doc_list) TextView tv_amount_doc_list;
        @BindView(R.id.tv_date_doc_list) TextView tv_date_doc_list;
        @BindView(R.id.tv_receiver_doc_list) TextView tv_receiver_doc_list;
        @BindView(R.id.tv_purpose_doc_list) TextView tv_purpose_doc_list;

        DocsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
