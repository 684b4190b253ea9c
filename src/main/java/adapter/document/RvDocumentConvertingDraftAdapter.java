/*
 * Shows currency-conversion rows that carry a template name and gives every row the same fixed
 * popup menu. Binding fills a row's views from its Row and hooks the details button to
 * showRowMenu. That method inflates the template menu, appends the row's state label to the check
 * entry, and sends the picked item to RetrofitCalls or a history dialog. replaceRows swaps the
 * shown list in place. When a document load finishes, onDocumentLoaded opens a
 * DocumentConvertCreatorFragment_backup for it, passing along whether a template is being created.
 */
package adapter.document;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.network2.FragmentRouter;
import app.network2.RetrofitCalls;

import butterknife.BindView;
import butterknife.ButterKnife;

import global.AppContextHolder;
import global.PopupMenuHelper;

import infinit.vtb.R;

import interfaces.ActionCallback;
import interfaces.ConvertCallback;
import interfaces.ResultCallback3;

import java.util.ArrayList;
import java.util.List;

import models.retrofit_models.documents.documents_convert.Row;

import view.activity.MainActivity;
import view.fragment.dialog.DocumentHistoryDialogFragment;
import view.fragment.documents.DocumentConvertCreatorFragment_backup;

public class RvDocumentConvertingDraftAdapter extends RecyclerView.Adapter<RvDocumentConvertingDraftAdapter.ConvertDraftViewHolder>implements ConvertCallback {
    private List<Row> rows;
    ResultCallback3<String> callback;
    private Context context;
    public RvDocumentConvertingDraftAdapter(ResultCallback3<String> callback, List<Row> rows, Context context) {
        // Keeps a private copy, so the caller's list can change without affecting the rows shown
        // until replaceRows is called.
        this.rows = new ArrayList<>(rows);
        this.callback = callback;
        this.context = context;
    }

    @Override
    public ConvertDraftViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mItem = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_document_convert_draft_list, parent, false);
        return new ConvertDraftViewHolder(mItem);
    }

    /**
     * Clears and refills the adapter's own list instead of keeping the given one, then tells the
     * RecyclerView that the data changed so every row is bound again.
     */
    public void replaceRows(List<Row> rows) {
        this.rows.clear();
        this.rows.addAll(rows);
        notifyDataSetChanged();
        notifyItemChanged(1);
    }

    @Override
    public void onBindViewHolder(final ConvertDraftViewHolder holder, final int position) {
        final Row item = rows.get(position);

        // Draft rows show the template name in the place where the full conversion list shows the
        // creation date.
        holder.tv_template_name_doc_list.setText(item.getTemplateName());

        holder.tv_status_doc_list.setText(item.getState().getLabel());
        holder.tv_exchange_rate.setText(item.getExchangeRate());
        holder.tv_debit.setText(String.valueOf(item.getDebitSum()) + " " + item.getDebitCurrency());
        holder.tv_debit_account.setText(item.getDebitAccount());
        holder.tv_credit_account.setText(item.getCreditAccount());
        holder.tv_credit.setText(String.valueOf(item.getCreditSum()) + " " + item.getCreditCurrency());


        holder.img_details.setOnClickListener(v -> showRowMenu(holder.img_details, item));
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    class ConvertDraftViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cv_convert_list)
        CardView cv_convert_list;
        @BindView(R.id.tv_status_doc_list)
        TextView tv_status_doc_list;
        @BindView(R.id.tv_template_name_doc_list)
        TextView tv_template_name_doc_list;
        @BindView(R.id.tv_debit_account)
        TextView tv_debit_account;
        @BindView(R.id.tv_debit)
        TextView tv_debit;
        @BindView(R.id.tv_credit_account)
        TextView tv_credit_account;
        @BindView(R.id.tv_credit)
        TextView tv_credit;
        @BindView(R.id.tv_exchange_rate)
        TextView tv_exchange_rate;
        @BindView(R.id.img_details)
        ImageButton img_details;


        public ConvertDraftViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    private void showRowMenu(View view, Row row) {
        //creating a popup menu
        PopupMenuHelper popup = new PopupMenuHelper(view.getContext(), view);
        //inflating menu from xml resource
        MenuInflater inflater = popup.getMenuInflater();
        Menu menu = popup.getMenu();
        // The entries come from a fixed menu resource, not from the row's actions, so every row
        // gets the same menu.
        inflater.inflate(R.menu.documents_template_menu, menu);

        MenuItem documentCheck = menu.findItem(R.id.action_check);
        // The check entry's title gets the state label after one space, so a title "Check" and a
        // label "Draft" become "Check Draft".
        documentCheck.setTitle(documentCheck.getTitle().toString() + " " + row.getState().getLabel());

        //adding click listener
        popup.setOnMenuItemClickListener(item -> {
            // Assigned only by the check and make-document cases. Every other case returns before
            // this variable is read.
            ActionCallback actionCallback1;
            switch (item.getItemId()) {
                case R.id.action_remove:
                    // Deletion reports back through a ConvertingDraftCallback wrapping this
                    // adapter. The rows are not changed here.
                    RetrofitCalls.deleteTemplate(row.getId(), new ConvertingDraftCallback(this));
                    return false;
                case R.id.action_check:
                    // The third argument is true for check and false for make-document. That
                    // argument is the only difference between the two actions.
                    actionCallback1 = () -> RetrofitCalls.loadConvertingDocument(row.getId(), this, true);
                    break;
                case R.id.action_make_document:
                    actionCallback1 = () -> RetrofitCalls.loadConvertingDocument(row.getId(), this, false);
                    break;
                case R.id.action_history:
                    DocumentHistoryDialogFragment infoFragment = new DocumentHistoryDialogFragment();
                    infoFragment.setDocumentId(row.getId());
                    // The dialog is shown through the activity held by AppContextHolder's callback
                    // rather than through context, so that callback must be a MainActivity.
                    infoFragment.show(((MainActivity) AppContextHolder.getInstance().getCallback()).getSupportFragmentManager(), "tag");
                    return false;
                default:
                    return false;
            }
            // Only check and make-document reach this line. Their load call is handed to
            // loadInternationalTemplates with the "InternationalTransfer" type instead of being run
            // directly.
            RetrofitCalls.loadInternationalTemplates("InternationalTransfer", actionCallback1);
            // Every branch returns false, so no click is reported as consumed.
            return false;
        });
        //displaying the popup
        popup.show();
    }

    @Override
    public void onDocumentLoaded(boolean templateCreating, String documentId, String documentType) {
        DocumentConvertCreatorFragment_backup documentCreatorFragment = new DocumentConvertCreatorFragment_backup();
        // templateCreating is passed on as the template flag, and the document id is given as the
        // source document. context must be a MainActivity for the fragment replace.
        documentCreatorFragment.setTemplate(templateCreating);
        documentCreatorFragment.setSourceDocument(true, documentId);
        FragmentRouter.replaceFragmentNoArgs(documentCreatorFragment, true, (MainActivity) context);
    }
}
