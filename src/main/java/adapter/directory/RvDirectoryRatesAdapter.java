/*
 * Lists currency rate rows with no click handling. Each card shows the currency pair, purchase and
 * sale rates, validity period, type label and scale. Every value except the pair is prefixed by a
 * fixed Russian label. The adapter keeps its own copy of the rows, and replaceItems swaps in a new
 * set.
 */
package adapter.directory;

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

import models.retrofit_models.directory_rates.Row;

public class RvDirectoryRatesAdapter extends RecyclerView.Adapter<RvDirectoryRatesAdapter.NewsViewHolder> {
    private final List<Row> items;

    public RvDirectoryRatesAdapter(List<Row> items) {
        // Copying the caller's list keeps later changes to that list from reaching this adapter
        // until replaceItems is called.
        this.items = new ArrayList<>(items);
    }

    public void replaceItems(List<Row> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
        notifyItemChanged(1);
    }

    @Override
    public void onBindViewHolder(final NewsViewHolder holder, final int position) {
        final Row item = items.get(position);

        // The base and quoted currency codes are joined by a dash, for example "EUR - USD".
        holder.tv_dir_universal_1.setText(item.getBaseCurrencyIsoCode() + " - " + item.getCurrencyIsoCode());
        // Each "%s %s" line is the label, one space, then the value. A purchase rate of 450.5
        // prints as the label followed by " 450.5".
        holder.tv_dir_universal_2.setText(String.format("%s %s", "Курс покупки:", item.getCoursePurchase()));
        holder.tv_dir_universal_3.setText(String.format("%s %s", "Курс продажи:", item.getCourseSale()));
        // The period puts validFrom and validTo after the label, joined by " - ".
        holder.tv_dir_universal_4.setText(String.format("%s %s - %s", "Период:", item.getValidFrom(), item.getValidTo()));
        holder.tv_dir_universal_5.setText(String.format("%s %s", "Тип:", item.getType().getLabel()));
        holder.tv_dir_universal_6.setText(String.format("%s %s", "Масштаб курса:", item.getScale()));
    }

    @Override
    public NewsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_directory_universal, parent, false);
        return new NewsViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class NewsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cv_dir_universal)
        CardView cv_dir_universal;
        @BindView(R.id.tv_dir_universal_1)
        TextView tv_dir_universal_1;
        @BindView(R.id.tv_dir_universal_2)
        TextView tv_dir_universal_2;
        @BindView(R.id.tv_dir_universal_3)
        TextView tv_dir_universal_3;
        @BindView(R.id.tv_dir_universal_4)
        TextView tv_dir_universal_4;
        @BindView(R.id.tv_dir_universal_5)
        TextView tv_dir_universal_5;
        @BindView(R.id.tv_dir_universal_6)
        TextView tv_dir_universal_6;

        NewsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
