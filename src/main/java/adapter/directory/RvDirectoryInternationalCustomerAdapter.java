/*
 * Lists directory customers as cards showing name, BIN/IIN, country code, account, bank name and
 * bank code, each after a fixed label. The adapter owns a private copy of the rows, and
 * replaceRows swaps that copy's contents in place. Tapping a card replaces the current screen with
 * a detail fragment for that customer's id, routed through the MainActivity held as context.
 */
package adapter.directory;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import infinit.vtb.R;

import java.util.ArrayList;
import java.util.List;

import models.retrofit_models.directory_customer.Row;

import view.activity.MainActivity;
import view.fragment.directories.DirectoryInternationalCustomersDetailFragment;

import app.network2.FragmentRouter;

public class RvDirectoryInternationalCustomerAdapter
        extends RecyclerView.Adapter<RvDirectoryInternationalCustomerAdapter.NewsViewHolder> {

    /**
     * The list is final and owned by the adapter. It is only mutated in place, never reassigned.
     */
    private final List<Row> rows;
    /**
     * Must be a MainActivity; the click handler casts it and throws ClassCastException otherwise.
     */
    private Context context;

    public RvDirectoryInternationalCustomerAdapter(List<Row> originalArray, Context context) {
        // The rows are copied, so later changes to originalArray do not reach the adapter. A null
        // originalArray throws NullPointerException here.
        this.rows = new ArrayList<>(originalArray);
        this.context = context;
    }

    public void replaceRows(List<Row> newItems){
        // The list is cleared before it is refilled, so a null newItems makes addAll throw after
        // the old rows are gone, leaving the list empty.
        rows.clear();
        rows.addAll(newItems);
        // The whole list is redrawn, because clearing and refilling gives no finer change
        // information.
        notifyDataSetChanged();
        notifyItemChanged(1);
    }

    @Override
    public void onBindViewHolder(NewsViewHolder holder, int position) {
        Row row = rows.get(position);
        holder.tv_dir_universal_my_1.setText(row.getName());
        // Each label is joined to its value with %s. For example, a BIN of 123456789012 shows as
        // "БИН/ИИН: 123456789012", and a null getter shows the text "null".
        holder.tv_dir_universal_my_2.setText(String.format("БИН/ИИН: %s", row.getBin()));
        holder.tv_dir_universal_my_3.setText(String.format("Код страны: %s", row.getCountryCode()));
        holder.tv_dir_universal_my_4.setText(String.format("Счет: %s", row.getAccount()));
        holder.tv_dir_universal_my_5.setText(String.format("Наименование банка: %s", row.getBankName()));
        holder.tv_dir_universal_my_6.setText(String.format("БИК банка: %s", row.getBankCode()));

        // The listener is set again on each bind, so a recycled card routes to the id of the row
        // now bound. The detail fragment receives only the customer id through setCustomerId
        // before it is routed.
        holder.cv_dir_universal_my.setOnClickListener(v -> {
            DirectoryInternationalCustomersDetailFragment internationalCustomersDetailFragment = new DirectoryInternationalCustomersDetailFragment();
            internationalCustomersDetailFragment.setCustomerId(row.getId());
            FragmentRouter.replaceFragmentNoArgs(internationalCustomersDetailFragment, true, (MainActivity) context);
        });

    }

    @Override
    public NewsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_directory_my_universal, parent, false);
        return new NewsViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    class NewsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cv_dir_universal_my)
        CardView cv_dir_universal_my;
        @BindView(R.id.tv_dir_universal_my_1)
        TextView tv_dir_universal_my_1;
        @BindView(R.id.tv_dir_universal_my_2)
        TextView tv_dir_universal_my_2;
        @BindView(R.id.tv_dir_universal_my_3)
        TextView tv_dir_universal_my_3;
        @BindView(R.id.tv_dir_universal_my_4)
        TextView tv_dir_universal_my_4;
        @BindView(R.id.tv_dir_universal_my_5)
        TextView tv_dir_universal_my_5;
        @BindView(R.id.tv_dir_universal_my_6)
        TextView tv_dir_universal_my_6;



        NewsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
