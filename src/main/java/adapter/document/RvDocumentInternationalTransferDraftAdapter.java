/*
 * Lists international transfer drafts as cards showing template name, state label, amount,
 * receiver and purpose. Tapping a card, or choosing make-document or check in the row's popup
 * menu, calls RetrofitCalls.loadInternationalTemplates for "InternationalTransfer". That call is
 * passed an action that loads the row's document with this adapter as the ConvertCallback. When
 * onDocumentLoaded arrives, the adapter opens DocumentsInternationalCreatorFragment in the
 * MainActivity passed as context. The popup menu can also delete the template or open its history
 * dialog.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import global.AppContextHolder;
import global.PopupMenuHelper;

import app.network2.FragmentRouter;
import app.network2.RetrofitCalls;

import infinit.vtb.R;

import interfaces.ActionCallback;
import interfaces.ConvertCallback;
import interfaces.ResultCallback3;

import java.util.ArrayList;
import java.util.List;

import models.retrofit_models.documents_international_transfer.document_international.Row;

import view.activity.MainActivity;
import view.fragment.dialog.DocumentHistoryDialogFragment;
import view.fragment.documents.DocumentsInternationalCreatorFragment;

/**
 * {@link RecyclerView.Adapter} для отраисовки документов.
 */

public class RvDocumentInternationalTransferDraftAdapter extends RecyclerView.Adapter<RvDocumentInternationalTransferDraftAdapter.DocsViewHolder> implements ConvertCallback
{
    class DocsViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.cv_doc_list)
        CardView cv_doc_list;
        @BindView(R.id.tv_status_doc_list)
        TextView tv_status_doc_list;
        @BindView(R.id.tv_amount_doc_list)
        TextView tv_amount_doc_list;
        @BindView(R.id.tv_name_doc_list)
        TextView tv_name_doc_list;
        @BindView(R.id.tv_receiver_doc_list)
        TextView tv_receiver_doc_list;
        @BindView(R.id.tv_purpose_doc_list)
        TextView tv_purpose_doc_list;
        @BindView(R.id.img_details)
        ImageButton img_details;

        DocsViewHolder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private List<Row> rows = new ArrayList<>();

    ResultCallback3<String> callback;

    /**
     * Must be a MainActivity, because onDocumentLoaded casts it to route the creator fragment.
     */
    private Context context;

    public RvDocumentInternationalTransferDraftAdapter(ResultCallback3<String> callback, List<Row> history, Context context)
    {
        // Copies the references into the adapter's own list, so the caller's list can change
        // without affecting what is shown.
        this.rows.addAll(history);

        this.callback = callback;
        this.context = context;
    }

    @Override
    public DocsViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_documents_international_draft_list, parent, false);
        return new DocsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final DocsViewHolder holder, int position)
    {
        Row row = rows.get(position);

        holder.tv_name_doc_list.setText(row.getTemplateName());
        holder.tv_status_doc_list.setText(row.getState().getLabel());

        holder.tv_amount_doc_list.setText(row.getAmount());

        holder.tv_receiver_doc_list.setText(row.getReceiverName());

        holder.tv_purpose_doc_list.setText(row.getPurpose());

        // Templates are requested first, and the document load for this row's id is the action
        // handed to that request, with the result returned through onDocumentLoaded.
        holder.cv_doc_list.setOnClickListener(v -> RetrofitCalls.loadInternationalTemplates("InternationalTransfer", () -> RetrofitCalls.loadInternationalDocument(row.getId(), this)));

        holder.img_details.setOnClickListener(v -> showItemMenu(holder.img_details, row));
    }

    private void showItemMenu(View itemView, Row row)
    {
        PopupMenuHelper popupMenu = new PopupMenuHelper(itemView.getContext(), itemView);

        MenuInflater inflater = popupMenu.getMenuInflater();
        Menu menu = popupMenu.getMenu();
        inflater.inflate(R.menu.documents_template_menu, menu);

        MenuItem itemTemplateCheck = menu.findItem(R.id.action_check);
        // Appends the row's current state label to the check item's title. For example, the title
        // "Check" with label "Draft" becomes "Check Draft".
        itemTemplateCheck.setTitle(itemTemplateCheck.getTitle().toString() + " " + row.getState().getLabel());

        popupMenu.setOnMenuItemClickListener(item ->
        {
            ActionCallback action;

            switch (item.getItemId())
            {
                case R.id.action_make_document:
                // Make-document and check share the card tap's path: load templates, then the
                // document.
                case R.id.action_check:
                    action = ()->RetrofitCalls.loadInternationalDocument(row.getId(), this);
                    RetrofitCalls.loadInternationalTemplates("InternationalTransfer", action);

                    break;
                case R.id.action_remove:
                    // The deletion result goes to an InternationalTransferDraftCallback built
                    // around this adapter.
                    RetrofitCalls.deleteTemplate(row.getId(), new InternationalTransferDraftCallback(this));

                    break;
                case R.id.action_history:

                    DocumentHistoryDialogFragment dialog = new DocumentHistoryDialogFragment();
                    dialog.setDocumentId(row.getId());
                    // The fragment manager comes from the activity held by AppContextHolder, which
                    // must be a MainActivity, not from the adapter's context.
                    dialog.show(((MainActivity) AppContextHolder.getInstance().getCallback().getActivityContext()).getSupportFragmentManager(), "tag");
                    break;
                default:
                    return false;
            }

            // Handled items and the default case both return false from the listener.
            return false;
        });

        popupMenu.show();
    }


    @Override
    public int getItemCount()
    {
        return rows.size();
    }

    public void replaceRows(List<Row> rows)
    {
        this.rows.clear();
        this.rows.addAll(rows);
        notifyDataSetChanged();

        notifyItemChanged(1);
    }

    @Override
    public void onDocumentLoaded(boolean isTemplate, String intention, String state)
    {
        DocumentsInternationalCreatorFragment fragment = new DocumentsInternationalCreatorFragment();
        fragment.setTemplate(isTemplate);
        fragment.setMode(true, intention);

        FragmentRouter.replaceFragmentNoArgs(fragment, true, (MainActivity) context);
    }
}
