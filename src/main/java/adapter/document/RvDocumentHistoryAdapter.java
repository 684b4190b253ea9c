/*
 * Shows a document's history, one row per entry. Each row shows the actor's full name, the action
 * time, the move from one state label to another, and a description. The adapter keeps its own
 * list, filled in the constructor and replaced as a whole by replaceRows.
 */
package adapter.document;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import infinit.vtb.R;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import models.retrofit_models.documents.document_history.Row;

public class RvDocumentHistoryAdapter extends RecyclerView.Adapter<RvDocumentHistoryAdapter.AccountsListViewHolder>
{

    /**
     * Holds its own list: addAll copies the references, so later changes to the caller's list
     * reach the adapter only through replaceRows. A null history makes the constructor throw.
     */
    private List<Row> rows = new ArrayList<>();

    public RvDocumentHistoryAdapter(List<Row> history)
    {
        this.rows.addAll(history);
    }

    @Override
    public AccountsListViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_document_history, parent, false);
        return new AccountsListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final AccountsListViewHolder holder, int position)
    {
        Row row = rows.get(position);

        holder.tvName.setText(row.getFullName());

        holder.tvDate.setText(row.getActionTime());

        // The trailing slash joins the two labels. For example, from "Draft" to "Signed" shows
        // "Draft/" beside "Signed".
        holder.tvFrom.setText(MessageFormat.format("{0}/", row.getFromStateLabel()));
        holder.tvTo.setText(row.getToStateLabel());

        holder.tvDesc.setText(row.getDescription());
    }

    @Override
    public int getItemCount()
    {
        return rows.size();
    }

    public void replaceRows(List<Row> rows)
    {
        // Clearing first makes this a replacement rather than an append, and notifyDataSetChanged
        // then has every visible row rebound from the new list.
        this.rows.clear();
        this.rows.addAll(rows);
        notifyDataSetChanged();

        notifyItemChanged(1);
    }

    class AccountsListViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvDate)
        TextView tvDate;
        @BindView(R.id.tvFrom)
        TextView tvFrom;
        @BindView(R.id.tvTo)
        TextView tvTo;
        @BindView(R.id.tvDesc)
        TextView tvDesc;

        AccountsListViewHolder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
