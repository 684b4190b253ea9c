/*
 * Shows expose-order document rows in a RecyclerView, with a selection mode and two kinds of row
 * menu. Binding fills each row, switches between the checkbox and the details button according to
 * selectionMode, and makes a row tap either flip the checkbox or run the details action through
 * DocumentActions. The details button opens a popup. In normal mode DocumentActions builds it from
 * the row's actions; in template mode a fixed menu loads, deletes, or shows the history of the
 * template. onDocumentLoaded opens the loaded order in a DocumentCreatorFragment3 through the
 * MainActivity in context.
 */
package adapter.document;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.navigation.DocumentActions;
import app.network2.FragmentRouter;
import app.network2.RetrofitCalls;

import butterknife.BindView;
import butterknife.ButterKnife;

import data_managers.PaymentOrderData;

import global.PopupMenuHelper;

import infinit.vtb.R;

import interfaces.ConvertCallback;
import interfaces.ResultCallback3;

import java.util.ArrayList;
import java.util.List;

import models.retrofit_models.documents.document_exposeorder.Row;

import view.activity.MainActivity;
import view.fragment.dialog.DocumentHistoryDialogFragment;
import view.fragment.documents.DocumentCreatorFragment3;
import view.fragment.documents.ExposeOrderFragment;

public class RvDocumentExposeOrderAdapter extends RecyclerView.Adapter<RvDocumentExposeOrderAdapter.ExposeOrderViewHolder>implements ConvertCallback {
    private List<Row> rows;
    ResultCallback3<String> callback;
    private Context context;
    /**
     * Read in onBindViewHolder and in the row tap handler. When true, rows show a checkbox in
     * place of the details button, and a tap toggles the checkbox instead of opening details.
     */
    private boolean selectionMode = false;
    /**
     * Fixed at construction. It decides whether showRowActions builds the menu from the row's
     * actions or from the fixed template menu.
     */
    private boolean templateMode;
    /**
     * Read in onDocumentLoaded to choose between opening documentId as a new document and opening
     * the stored filled expose order.
     */
    private boolean directOpen;

    public RvDocumentExposeOrderAdapter(ResultCallback3<String> callback, List<Row> rows, boolean templateMode, Context context) {
        this.rows = new ArrayList<>(rows);
        this.templateMode = templateMode;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public ExposeOrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mItem = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_exposeorder_list, parent, false);
        return new ExposeOrderViewHolder(mItem);
    }


    @Override
    public void onBindViewHolder(final ExposeOrderViewHolder holder, final int position) {
        final Row item = rows.get(position);

        holder.cbSelect.setVisibility(selectionMode ? View.VISIBLE : View.GONE);
        // INVISIBLE keeps the button's space, so the row layout does not shift when selection mode
        // changes. The checkbox uses GONE and takes no space when hidden.
        holder.img_details.setVisibility(selectionMode ? View.INVISIBLE : View.VISIBLE);
        holder.rippleDetails.setVisibility(selectionMode ? View.INVISIBLE : View.VISIBLE);
        // Shows the first whitespace-separated token of the created value, so a date followed by a
        // space and a time shows only the date.
        String[] strings = item.getCreated().split("\\s+");
        // An all-whitespace created value splits to an empty array. The date view is then left
        // with whatever text it already had.
        if (strings.length != 0)
            holder.tv_date_doc_list.setText(strings[0]);
        holder.tv_status_doc_list.setText(item.getState().getLabel());
        holder.tv_amount_doc_list.setText(item.getAmount());
        holder.tv_receiver_doc_list.setText(item.getPayerName());
        holder.tv_purpose_doc_list.setText(item.getPurpose());


        holder.img_details.setOnClickListener(v -> showRowActions(holder.img_details, item));
        // The lambda reads selectionMode when the row is tapped, not when it is bound.
        holder.rl_doc_list.setOnClickListener((v) -> {
            if (selectionMode) {
                holder.cbSelect.setChecked(!holder.cbSelect.isChecked());
            } else {
                DocumentActions actions;
                // A null popup is passed because only handleAction is called here, never
                // buildMenu. The template flag is always false for a tap.
                actions = new DocumentActions(item.getActions(), null, item, callback, this, false, context);
                actions.handleAction(R.id.details);
            }
        });
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    class ExposeOrderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_doc_list)
        RelativeLayout rl_doc_list;
        @BindView(R.id.cv_doc_list)
        CardView cv_doc_list;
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

        public ExposeOrderViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

    }

    private void showRowActions(View v, Row row) {
        //creating a popup menu
        PopupMenuHelper popup = new PopupMenuHelper(v.getContext(), v);
        if (!templateMode) {
            DocumentActions actions;
            // The template flag is true only when the row has a template name, and this adapter is
            // passed as the ConvertCallback for loaded documents.
            actions = new DocumentActions(row.getActions(), popup, row, callback, this, row.getTemplateName() != null, context);
            actions.buildMenu();
        } else {
            //inflating menu from xml resource
            MenuInflater inflater = popup.getMenuInflater();
            Menu menu = popup.getMenu();
            inflater.inflate(R.menu.documents_template_menu, menu);
            MenuItem documentCheck = menu.findItem(R.id.action_check);
            documentCheck.setTitle(documentCheck.getTitle().toString() + " " + row.getState().getLabel());
            //adding click listener
            popup.setOnMenuItemClickListener(item -> {
                switch (item.getItemId()) {
                    case R.id.action_check:
                        // Starts loading the ExposedOrder templates with a null callback before
                        // loading the order itself. The boolean argument is true for check and
                        // false for make-document.
                        RetrofitCalls.loadDocumentTemplates("ExposedOrder", null);
                        RetrofitCalls.loadExposeOrderById(row.getId(), this, true);
                        break;
                    case R.id.action_make_document:
                        RetrofitCalls.loadDocumentTemplates("ExposedOrder", null);
                        RetrofitCalls.loadExposeOrderById(row.getId(), this, false);
                        break;
                    case R.id.action_history: {
                        DocumentHistoryDialogFragment infoFragment = new DocumentHistoryDialogFragment();
                        infoFragment.setDocumentId(row.getId());
                        // The history dialog is shown through context, so context must be a
                        // MainActivity.
                        infoFragment.show(((MainActivity) context).getSupportFragmentManager(), "tag");
                        break;
                    }
                    case R.id.action_remove:
                        RetrofitCalls.deleteTemplate(row.getId(), new ExposeOrderCallback(this));
                        break;
                }

                // Every item, handled or not, returns false, so no click is reported as consumed.
                return false;
            });
        }
        //displaying the popup
        popup.show();
    }

    @Override
    public void onDocumentLoaded(boolean templateCreating, String documentId, String documentType) {
        DocumentCreatorFragment3 documentCreatorFragment = new DocumentCreatorFragment3();
        // When directOpen is false, the fragment opens the filled expose order held by
        // PaymentOrderData rather than documentId and receives templateCreating as its template
        // flag. When directOpen is true, it opens documentId and is marked as creating a new
        // document.
        if (!directOpen) {
            documentCreatorFragment.setTemplateMode(templateCreating);
            documentCreatorFragment.setViewMode(true, PaymentOrderData.getInstance().getExposeOrderFilled().getId());
        } else {
            documentCreatorFragment.setViewMode(true, documentId);
            documentCreatorFragment.setCreateNew(true);
        }
        // context is cast to MainActivity, so any other context type throws ClassCastException
        // here.
        FragmentRouter.replaceFragmentNoArgs(documentCreatorFragment, true, (MainActivity) context);
    }

}
