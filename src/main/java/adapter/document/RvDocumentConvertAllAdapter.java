/*
 * Shows a list of currency-conversion document rows in a RecyclerView and lets each row open its
 * own action popup. Binding fills the text views from a Row and hooks the details button to
 * showPopupMenu. That method has DocumentActions build the menu entries from the row's actions and
 * passes this adapter in as the ConvertCallback. When a document load completes, onDocumentLoaded
 * replaces the current screen with a DocumentConvertCreatorFragment_backup for that document id,
 * routed through the MainActivity held in context.
 */
package adapter.document;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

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

import models.retrofit_models.documents.documents_convert.Row;

import view.activity.MainActivity;
import view.fragment.documents.DocumentConvertCreatorFragment_backup;

public class RvDocumentConvertAllAdapter extends RecyclerView.Adapter<RvDocumentConvertAllAdapter.ConvertViewHolder>implements ConvertCallback {
    private List<Row> rows;
    private ResultCallback3<String> callback;
    private Context context;
    /**
     * Read in onDocumentLoaded. When true, the creator fragment is also told to fill from data.
     */
    private boolean expandOnOpen;

    public RvDocumentConvertAllAdapter(ResultCallback3<String> callback, List<Row> rows, Context context) {
        // Copies the caller's list, so later changes to that list do not change what the adapter
        // shows.
        this.rows = new ArrayList<>(rows);
        this.callback = callback;
        this.context = context;
    }

    @Override
    public ConvertViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mItem = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_document_convertation_list, parent, false);
        return new ConvertViewHolder(mItem);
    }


    @Override
    public void onBindViewHolder(final ConvertViewHolder holder, final int position) {
        final Row item = rows.get(position);
        // Shows only the date part of the created value, the text before the first "T" in a
        // date+"T"+time string. A value with no "T" is shown whole.
        holder.tv_date_doc_list.setText(item.getCreated().split("T")[0]);
        holder.tv_status_doc_list.setText(item.getState().getLabel());
        holder.tv_exchange_rate.setText(item.getExchangeRate());
        // Sum and currency are joined by one space, so a sum printed as 100.5 with currency EUR
        // shows as "100.5 EUR".
        holder.tv_debit.setText(String.valueOf(item.getDebitSum()) + " " + item.getDebitCurrency());
        holder.tv_debit_account.setText(item.getDebitAccount());
        holder.tv_credit_account.setText(item.getCreditAccount());
        holder.tv_credit.setText(String.valueOf(item.getCreditSum()) + " " + item.getCreditCurrency());

        // The listener captures this bind's item, so a recycled holder is re-pointed at its
        // current row on every bind.
        holder.img_details.setOnClickListener(v -> showPopupMenu(holder.img_details, item));
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    class ConvertViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cv_convert_list)
        CardView cv_convert_list;
        @BindView(R.id.img_details)
        ImageButton img_details;
        @BindView(R.id.tv_status_doc_list)
        TextView tv_status_doc_list;
        @BindView(R.id.tv_date_doc_list)
        TextView tv_date_doc_list;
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

        public ConvertViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    private void showPopupMenu(View v, Row row) {
        //creating a popup menu
        PopupMenuHelper popup = new PopupMenuHelper(v.getContext(), v);
        DocumentActions actions;
        // DocumentActions fills the popup from the row's actions. The template flag is true only
        // when the row has a template name, and this adapter is handed over as the
        // ConvertCallback.
        actions = new DocumentActions(row.getActions(), popup, row, callback, this, row.getTemplateName() != null, context);
        actions.buildMenu();
        // The popup is shown only after buildMenu has added its entries.
        popup.show();
    }

    @Override
    public void onDocumentLoaded(boolean templateCreating, String documentId, String documentType) {
        DocumentConvertCreatorFragment_backup documentCreatorFragment1 = new DocumentConvertCreatorFragment_backup();
        boolean nnn = expandOnOpen;
        documentCreatorFragment1.setSourceDocument(true, documentId);
        if (nnn)
            documentCreatorFragment1.setFillFromData(true);

        // context is cast to MainActivity, so the adapter must be created with a MainActivity
        // context or this throws ClassCastException.
        FragmentRouter.replaceFragmentNoArgs(documentCreatorFragment1, true, (MainActivity) context);
    }


}
