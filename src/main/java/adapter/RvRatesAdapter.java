/*
 * Shows exchange rates in a RecyclerView, one card per RateItem with a currency name and icon plus
 * buy and sell values. Only the card at position 0 shows a table header whose captions come from
 * the current localization, so the header scrolls with the first row. The adapter keeps its own
 * copy of the list, which setRates replaces as a whole.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import infinit.vtb.R;

import java.util.ArrayList;
import java.util.List;

import models.RateItem;
import models.retrofit_models.localization.pre_localization.PreLocalize;

import app.network2.CurrencyUtils;
import app.network2.LocalizationSelector;

public class RvRatesAdapter extends RecyclerView.Adapter<RvRatesAdapter.RatesListViewHolder> {
    List<RateItem> items;

    public RvRatesAdapter(List<RateItem> rateItems) {
        // Copied so that later changes to the caller's list don't reach the adapter until setRates
        // is called.
        items = new ArrayList<>(rateItems);
    }

    public void setRates(List<RateItem> rateItems) {
        // Clears and refills in place, so an empty input leaves no cards and no header.
        items.clear();
        items.addAll(rateItems);

        notifyDataSetChanged();
        notifyItemChanged(1);
    }

    @Override
    public void onBindViewHolder(RatesListViewHolder holder, int position) {
        RateItem item = items.get(position);
        // Visibility is set on every bind, so a holder that showed the header at position 0 hides
        // it again when it is reused further down.
        if (position == 0) {
            PreLocalize pl = LocalizationSelector.getPreLocalization();
            holder.tableHeader.setVisibility(View.VISIBLE);
            holder.tvTodayCurrencies.setText(pl.getTodayCurrencies());
            holder.tvPurchase.setText(pl.getExchangeRatesPurchase());
            holder.tvSale.setText(pl.getSALE());
        } else {
            holder.tableHeader.setVisibility(View.GONE);
        }
        String currencyName = item.getRatesName();
        holder.tv_ratesName.setText(currencyName);
        // The icon goes to the left of the name; the three zeros mean no drawable on the top,
        // right or bottom.
        holder.tv_ratesName.setCompoundDrawablesWithIntrinsicBounds(
                CurrencyUtils.getCurrencyIcon(currencyName), 0, 0, 0);
        holder.tv_nonCashBuy.setText(item.getNonCashBuy());
        holder.tv_nonCashSell.setText(item.getNonCashSell());
    }

    @Override
    public RatesListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rates_card, parent, false);
        return new RatesListViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class RatesListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tableHeader)
        View tableHeader;
        @BindView(R.id.tvTodayCurrencies)
        TextView tvTodayCurrencies;
        @BindView(R.id.tvPurchase)
        TextView tvPurchase;
        @BindView(R.id.tvSale)
        TextView tvSale;
        @BindView(R.id.tv_ratesName)
        TextView tv_ratesName;
        @BindView(R.id.tv_nonCashBuy)
        TextView tv_nonCashBuy;
        @BindView(R.id.tv_nonCashSell)
        TextView tv_nonCashSell;

        RatesListViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields; ButterKnife finds the
            // RvRatesAdapter$RatesListViewHolder_ViewBinding class for this holder by the holder's
            // class name.
            ButterKnife.bind(this, itemView);
        }

    }

}
