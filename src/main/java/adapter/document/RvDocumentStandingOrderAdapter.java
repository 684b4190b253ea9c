/*
 * Lists standing orders as cards, one per Row, showing the beneficiary, transfer type, state,
 * amount and schedule. Tapping a card loads the order's requisites through RetrofitCalls with
 * rowListener. The details button opens a popup menu built from the row's actions.
 */
package adapter.document;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

import global.PopupMenuHelper;

import infinit.vtb.R;

import interfaces.ConvertCallback;
import interfaces.ResultCallback3;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import models.retrofit_models.documents.document_standing_order.Row;

import app.navigation.DocumentActions;

import app.network2.CurrencyUtils;
import app.network2.RetrofitCalls;

public class RvDocumentStandingOrderAdapter extends RecyclerView.Adapter<RvDocumentStandingOrderAdapter.DocsViewHolder> {

    private List<Row> rows;

    private ConvertCallback rowListener;
    private ResultCallback3<String> stringCallback;
    private Context context;

    public RvDocumentStandingOrderAdapter(List<Row> rows, ResultCallback3<String> stringCallback, ConvertCallback rowListener, Context context) {

        this.stringCallback = stringCallback;
        // The rows are copied, so later changes to the caller's list go unseen. setRows replaces
        // the contents of this copy.
        this.rows = new ArrayList<>(rows);
        this.rowListener = rowListener;
        this.context = context;
    }

    public void setRows(List<Row> newRows) {

        this.rows.clear();
        this.rows.addAll(newRows);
        notifyDataSetChanged();
        notifyItemChanged(1);
    }

    class DocsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_benef_name)
        TextView tv_benef_name;
        @BindView(R.id.tv_doc_type)
        TextView tv_doc_type;

        @BindView(R.id.imIcon)
        SimpleDraweeView img_icon;

        @BindView(R.id.tv_periodic)
        TextView tv_periodic;

        @BindView(R.id.tv_date_doc)
        TextView tv_date_doc;
        @BindView(R.id.tv_status_doc_list)
        TextView tv_status_doc_list;

        @BindView(R.id.tv_amount)
        TextView tvAmount;

        @BindView(R.id.imbDocDetails)
        ImageButton img_details;

        @BindView(R.id.rl_doc_list)
        RelativeLayout rl_doc_list;

        DocsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    @Override
    public DocsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_document_standing_ord, parent, false);

        return new DocsViewHolder(convertView);
    }


    @Override
    public int getItemCount() {
        return rows.size();
    }


    @Override
    public void onBindViewHolder(DocsViewHolder holder, int position) {

        Row row = rows.get(position);

        // A null beneficiary hides the view. The else branch sets it visible again because a
        // recycled holder may still carry GONE from an earlier row.
        if ((row.getBeneficiaryName()) == null) {

            holder.tv_benef_name.setVisibility(View.GONE);
        } else {

            holder.tv_benef_name.setVisibility(View.VISIBLE);
            holder.tv_benef_name.setText(row.getBeneficiaryName());
        }

        // The icon is hidden for every row.
        holder.img_icon.setVisibility(View.GONE);

        holder.tv_doc_type.setText(row.getTransferTypeLabel());
        holder.tv_status_doc_list.setText(row.getOrderState());

        // The amount text stays empty unless a draft amount exists, and the currency symbol is
        // added only when both are present. For example, amount 100 with a currency gives "100 "
        // plus that currency's symbol, and without a currency gives "100".
        String sumText = "";
        if (!TextUtils.isEmpty(row.getDraftAmount())) {
            sumText += row.getDraftAmount();

            if (!TextUtils.isEmpty(row.getCurrencyOut())) {
                sumText += " " + CurrencyUtils.getCurrencySymbol(row.getCurrencyOut());
            }
        }

        holder.tvAmount.setText(sumText);

        String periodicName = row.getType().getLabel();

        // Single orders show their standing date. Other types show the start date when periodic is
        // set, or otherwise a start-finish range, so label X becomes "X(start - finish)".
        if (row.getType().getValue().equals("Single")) {

            holder.tv_periodic.setText(MessageFormat.format("{0}({1})", periodicName, row.getStandingDate()));
        } else {
            if (row.getPeriodic() != null) {
                holder.tv_periodic.setText(MessageFormat.format("{0}({1})", periodicName, row.getStartDate()));
            } else {
                holder.tv_periodic.setText(MessageFormat.format("{0}({1} - {2})", periodicName, row.getStartDate(), row.getFinishDate()));
            }
        }

        // Requisites are loaded by order id, with rowListener passed to receive them and false as
        // the last flag.
        holder.rl_doc_list.setOnClickListener(v -> RetrofitCalls.loadStandingOrderRequisites(row.getId(), rowListener, false));

        holder.img_details.setOnClickListener(v -> showActionsMenu(v, row));
    }


    /**
     * Creates a popup anchored at the tapped button and lets DocumentActions fill it from the
     * row's actions, callbacks and context. buildMenu runs before show so the items are in place
     * when the menu opens.
     */
    private void showActionsMenu(View v, Row row) {
        PopupMenuHelper popupMenu = new PopupMenuHelper(v.getContext(), v);

        DocumentActions<Row> docActions = new DocumentActions<>(row.getActions(), popupMenu, row, stringCallback, rowListener, false, context);
        docActions.buildMenu();
        popupMenu.show();
    }
}
