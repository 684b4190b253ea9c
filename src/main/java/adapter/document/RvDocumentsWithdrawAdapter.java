/*
 * Lists withdraw documents, one row per Row, showing date, number, status, withdrawn document
 * number and type, and reason. The details button opens a popup of the row's actions via
 * DocumentActions. A tap on the row shows a loading indicator and asks RetrofitCalls for the full
 * document by id, passing this adapter as the ConvertCallback. onDocumentLoaded then hides the
 * progress and opens a DocumentCreatorFragment2 in confirm state on the MainActivity given as
 * context.
 */
package adapter.document;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.navigation.DocumentActions;
import app.network2.FragmentRouter;
import app.network2.RetrofitCalls;

import butterknife.BindView;
import butterknife.ButterKnife;

import global.AppContextHolder;
import global.PopupMenuHelper;

import infinit.vtb.R;

import interfaces.ConvertCallback;
import interfaces.ResultCallback3;

import java.util.ArrayList;
import java.util.List;

import models.retrofit_models.documents.document_withdraw.Row;

import view.activity.MainActivity;
import view.fragment.documents.DocumentCreatorFragment2;
import view.fragment.documents.DocumentWithdrawFragment;

public class RvDocumentsWithdrawAdapter extends RecyclerView.Adapter<RvDocumentsWithdrawAdapter.WithdrawViewHolder>
        implements ConvertCallback {

    /**
     * Private copy of the caller's list, refilled in place by setRows.
     */
    private List<Row> rows;
    private Context context;
    private ResultCallback3<String> callback;

    /**
     * Unlike RvDocumentsInvoiceAdapter, the list comes before the callback here, so swapping
     * adapters means reordering arguments.
     */
    public RvDocumentsWithdrawAdapter(List<Row> rows, ResultCallback3<String> callback, Context c) {
        this.rows = new ArrayList<>(rows);
        this.callback = callback;
        this.context = c;
    }

    class WithdrawViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgDetails)
        ImageButton imgDetails;
        @BindView(R.id.rlDoc)
        RelativeLayout rlDoc;
        @BindView(R.id.tvWithdrawNumber)
        TextView tvWithdrawNumber;
        @BindView(R.id.tvDateDoc)
        TextView tvDateDoc;
        @BindView(R.id.tvNumberDoc)
        TextView tvNumberDoc;
        @BindView(R.id.tvReasonDoc)
        TextView tvReasonDoc;
        @BindView(R.id.tvStatusDoc)
        TextView tvStatusDoc;
        @BindView(R.id.tvTypeDoc)
        TextView tvTypeDoc;

        public WithdrawViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * The popup lists only the row's own actions, and choices are handled with callback and this
     * adapter as ConvertCallback.
     */
    private void showActionsMenu(View v, Row row) {
        PopupMenuHelper popupMenu = new PopupMenuHelper(v.getContext(), v);
        DocumentActions<Row> documentActions = new DocumentActions<>(row.getActions(), popupMenu, row, callback, this, false, context);
        documentActions.buildMenu();
        popupMenu.show();
    }

    /**
     * Refills the same list object and signals that every row changed.
     */
    public void setRows(List<Row> rows) {
        this.rows.clear();
        this.rows.addAll(rows);
        notifyDataSetChanged();
        notifyItemChanged(1);
    }

    @Override
    public void onBindViewHolder(@NonNull WithdrawViewHolder holder, int position) {
        Row row = rows.get(position);

        // Shows only the text before the first whitespace run of the creation value, so a date
        // followed by a time shows just the date.
        holder.tvDateDoc.setText(row.getCreated().split("\\s+")[0]);
        holder.tvNumberDoc.setText(row.getNumber());
        holder.tvStatusDoc.setText(row.getState().getLabel());
        holder.tvWithdrawNumber.setText(row.getWithdrawDocNum());
        holder.tvTypeDoc.setText(row.getWithdrawDocType().getLabel());
        // The reason is appended to a fixed label. A null reason is printed as the word null after
        // the label, by Java string concatenation.
        holder.tvReasonDoc.setText("Причина отзыва: " + row.getReason());
        // The clicked button itself is the popup's anchor.
        holder.imgDetails.setOnClickListener(v -> showActionsMenu(v, row));
        holder.rlDoc.setOnClickListener(v -> {
            // The loading indicator goes up before the request starts. In this class it comes down
            // only in onDocumentLoaded.
            AppContextHolder.getInstance().getCallback().showLoading();
            // this is handed over as the ConvertCallback for the loaded document, which links the
            // row tap to onDocumentLoaded.
            RetrofitCalls.loadWithdrawDocument(row.getId(), this, false);
        });
    }

    @NonNull
    @Override
    public WithdrawViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_document_withdraw, parent, false);
        return new WithdrawViewHolder(view);
    }

    @Override
    public void onDocumentLoaded(boolean isCompleted, String type, String direction) {
        // DocumentCreatorFragment2 is held through the DocumentWithdrawFragment type, so it is a
        // subtype of it. Only the base type's setConfirmState is used.
        DocumentWithdrawFragment fragment = new DocumentCreatorFragment2();
        fragment.setConfirmState(true, type);
        AppContextHolder.getInstance().getCallback().hideProgress();
        // context must be a MainActivity, or the cast throws ClassCastException.
        FragmentRouter.replaceFragmentNoArgs(fragment,true, (MainActivity) context);
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }
}
