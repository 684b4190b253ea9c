/*
 * Shows work-list documents as cards in a RecyclerView, each with a type icon, date, status,
 * amount with currency symbol, receiver or template name, and type label. The adapter keeps its
 * own copy of the rows, which setItems refills. onBindViewHolder reads each Row into a holder
 * whose views ButterKnife binds in the holder constructor. In selection mode a row tap toggles its
 * checkbox, and the checkbox writes the flag back into the Row. Otherwise a row tap runs the
 * details action, and the details button opens a popup of the row's actions; both go through
 * DocumentActions with the shared callback.
 */
package adapter.document;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.navigation.DocumentActions;
import app.network2.CurrencyUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import global.AppContextHolder;
import global.PopupMenuHelper;

import infinit.vtb.R;

import interfaces.ConvertCallback;
import interfaces.ResultCallback3;

import java.util.ArrayList;
import java.util.List;

import models.retrofit_models.documents.documents_work.Row;
import models.retrofit_models.documents.documents_work.Type;

public class RvDocumentWorkAllListAdapter extends RecyclerView.Adapter<RvDocumentWorkAllListAdapter.DocsViewHolder> implements ConvertCallback {

    /**
     * Holds a private copy of the caller's list, so later changes to that list reach the adapter
     * only through setItems.
     */
    private List<Row> rows;
    private ResultCallback3<String> callback;
    private Context context;

    private Animation checkboxAnimation, detailsAnimation;
    /**
     * Read on every bind to choose between the checkbox and the details button, so a change shows
     * only on rebound rows.
     */
    private boolean isSelectionMode = false;

    /**
     * Builds the popup for one row: DocumentActions fills the menu from the row's action list
     * before it is shown, and receives this adapter as its convert callback.
     */
    private void showActionMenu(View v, Row models) {
        PopupMenuHelper popupMenuHelper = new PopupMenuHelper(v.getContext(), v);
        DocumentActions<Row> actions = new DocumentActions<>(
                models.getActions(),
                popupMenuHelper,
                models, callback, this, models.getIsTemplatee(), context);
        actions.buildMenu();
        popupMenuHelper.show();
    }

    class DocsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cv_doc_list) CardView cv_doc_list;
        @BindView(R.id.rl_doc_list) RelativeLayout rl_doc_list;
        @BindView(R.id.img_details) ImageButton img_details;
        @BindView(R.id.rippleDetails) View rippleDetails;
        @BindView(R.id.cbSelect) CheckBox cbSelect;
        @BindView(R.id.tv_status_doc_list) TextView tv_status_doc_list;
        @BindView(R.id.tv_amount_doc_list) TextView tv_amount_doc_list;
        @BindView(R.id.tv_date_doc_list) TextView tv_date_doc_list;
        @BindView(R.id.tv_payer_doc_list) TextView tv_receiver_doc_list;
        @BindView(R.id.tv_type_doc_list) TextView tv_type_doc_list;
        @BindView(R.id.img_icon) ImageView img_icon;

        DocsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public RvDocumentWorkAllListAdapter(List<Row> rows, ResultCallback3<String> callback, Context context) {
        this.rows = new ArrayList<>(rows);
        this.callback = callback;
        this.context = context;
    }

    /**
     * Replaces the contents in place, keeping the same list instance, then asks for a full rebind.
     */
    public void setItems(List<Row> rows) {
        this.rows.clear();
        this.rows.addAll(rows);
        notifyDataSetChanged();
        notifyItemChanged(1);
    }

    @Override
    public DocsViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_document_work, parent, false);
        return new DocsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final DocsViewHolder holder, final int position) {

        final Row row = rows.get(position);

        holder.cbSelect.setVisibility(isSelectionMode ? View.VISIBLE : View.GONE);

        // Only one animation is attached per bind: the checkbox's in selection mode, the details
        // button's otherwise.
        if (isSelectionMode)
            holder.cbSelect.setAnimation(checkboxAnimation);
        else
            holder.img_details.setAnimation(detailsAnimation);

        Context context = AppContextHolder.getInstance().getCallback().getActivityContext();
        Type iconType = row.getType();
        // The icon is looked up by name, so a sub-code "ABC" gives drawable icon_transfer_abc. A
        // missing type or sub-code, or a name with no matching drawable, yields 0.
        int imgResId = iconType != null && iconType.getSubCode() != null
                ? context.getResources().getIdentifier("icon_transfer_" + iconType.getSubCode().toLowerCase(), "drawable", context.getPackageName())
                : 0;
        holder.img_icon.setImageResource(imgResId);

        // The listener is removed before setChecked, so that restoring a recycled holder's state
        // doesn't write into the previous row's flag.
        holder.cbSelect.setOnCheckedChangeListener(null);

        // A null flag shows the checkbox unchecked.
        Boolean isWaitingForApproval = row.getIsChecked();
        holder.cbSelect.setChecked(isWaitingForApproval != null && isWaitingForApproval);

        // Every checkbox change, including one made by a row tap in selection mode, is stored on
        // the Row itself, so it survives recycling.
        holder.cbSelect.setOnCheckedChangeListener((buttonView, isChecked) -> row.setIsChecked(isChecked));

        holder.rl_doc_list.setOnClickListener(view -> {
            if (isSelectionMode) holder.cbSelect.setChecked(!holder.cbSelect.isChecked());
            else {
                // The menu helper is null because the details action runs directly, with no popup.
                DocumentActions<Row> actions = new DocumentActions<>(
                        row.getActions(),
                        null,
                        row, callback, this, row.getIsTemplatee(), context);

                actions.handleAction(R.id.details);
            }
        });

        holder.img_details.setVisibility(isSelectionMode ? View.INVISIBLE : View.VISIBLE);
        holder.rippleDetails.setVisibility(isSelectionMode ? View.INVISIBLE : View.VISIBLE);

        if (row.getCreation() != null) {
            // Keeps only the text before the first whitespace run, so "A B" shows "A". Leading
            // whitespace makes the first part empty, which sets empty text.
            String[] parts = row.getCreation().split("\\s+");
            if (parts.length != 0)
                holder.tv_date_doc_list.setText(parts[0]);
        }

        if (row.getState() != null)
            holder.tv_status_doc_list.setText(row.getState().getLabel());

        String amountSymbol = row.getCurrency() != null ? CurrencyUtils.getCurrencySymbol(row.getCurrency()) : "";

        // A null amount shows as 0. With no currency the symbol is empty and a trailing space
        // remains, e.g. amount 150 with symbol S gives "150 S".
        holder.tv_amount_doc_list.setText(String.format("%s %s", row.getAmount() == null ? 0 : row.getAmount(), amountSymbol));

        Boolean isTemplatee = row.getIsTemplatee();

        // Template rows show the template name; a null or false flag falls back to the receiver.
        holder.tv_receiver_doc_list.setText(isTemplatee != null && isTemplatee ? row.getTemplateName() : row.getReceiver());

        Type transferTypesAll = row.getType();
        if (transferTypesAll != null) {
            // The two transfer codes use the sub-label, and only when a sub-code exists; any other
            // code shows the main label.
            if (transferTypesAll.getCode().equals("AccountTransfer") || transferTypesAll.getCode().equals("DomesticTransfer")) {
                if (transferTypesAll.getSubCode() != null)
                    holder.tv_type_doc_list.setText(transferTypesAll.getSubLabel());
            } else holder.tv_type_doc_list.setText(transferTypesAll.getLabel());
        }

        // The popup is anchored on this row's details button.
        holder.img_details.setOnClickListener(view -> showActionMenu(holder.img_details, row));
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    /**
     * Left empty: DocumentActions gets this adapter as its convert callback, and the result is
     * ignored here.
     */
    @Override
    public void onDocumentLoaded(boolean shouldUpdate, String dialogTitle, String dialogText) {
    }

}
