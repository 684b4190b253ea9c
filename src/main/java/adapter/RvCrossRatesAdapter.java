// The cross rates of RatesFragment: one row per currency pair with its buy and sell rate.
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import infinit.vtb.R;

import java.util.ArrayList;
import java.util.List;

import models.RateItem;

public class RvCrossRatesAdapter extends RecyclerView.Adapter<RvCrossRatesAdapter.CrossRatesViewHolder> {
    /**
     * Own copy filled by the constructor and updateRates, so the caller's list can change without
     * affecting the rows until updateRates runs.
     */
    private List<RateItem> items;

    public RvCrossRatesAdapter(List<RateItem> rateItems) {
        items = new ArrayList<>(rateItems);
    }

    /**
     * Replaces every row, then redraws them all, since no item-level change is tracked.
     */
    public void updateRates(List<RateItem> rateItems) {
        items.clear();
        items.addAll(rateItems);
        notifyDataSetChanged();
    }

    @Override
    public CrossRatesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cross_rates, parent, false);
        return new CrossRatesViewHolder(v);
    }

    @Override
    public void onBindViewHolder(CrossRatesViewHolder holder, int position) {
        RateItem item = items.get(position);
        // The pair name is the rate's currency over the base currency, so USD and RUB give
        // USD/RUB.
        holder.tvCrossName.setText(item.getRatesName() + "/" + item.getBaseRatesName());
        // The rates are passed to setText as the model returns them; no formatting is done here.
        holder.tvCrossBuy.setText(item.getCrossBuy());
        holder.tvCrossSell.setText(item.getCrossSell());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class CrossRatesViewHolder extends RecyclerView.ViewHolder {
        TextView tvCrossName;
        TextView tvCrossBuy;
        TextView tvCrossSell;

        CrossRatesViewHolder(View itemView) {
            super(itemView);
            // The views are looked up once per holder, not on each bind.
            tvCrossName = itemView.findViewById(R.id.tvCrossName);
            tvCrossBuy = itemView.findViewById(R.id.tvCrossBuy);
            tvCrossSell = itemView.findViewById(R.id.tvCrossSell);
        }
    }
}
