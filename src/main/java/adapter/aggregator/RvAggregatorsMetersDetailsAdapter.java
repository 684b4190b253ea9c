/*
 * Lists the tariff bands for a meter reading. Until setAmount is called, each row describes its
 * band's bounds and rate. After that, each row shows how much of the amount falls in its band and
 * what that part costs. The amount is stored once, and each bind works out its own share from
 * remainingBefore. refresh rebinds every row so the new state shows.
 */
package adapter.aggregator;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import infinit.vtb.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import models.tsp_aggregators.list.Tariff;

public class RvAggregatorsMetersDetailsAdapter extends RecyclerView.Adapter<RvAggregatorsMetersDetailsAdapter.ViewHolder> {

    private List<Tariff> tariffs;
    private List<ViewHolder> holders = new ArrayList<>();
    private String unit;
    /**
     * Holds the full amount from setAmount. Binds never change this field; they work only on local
     * copies.
     */
    private BigDecimal remainingAmount;
    private boolean amountSet;

    public RvAggregatorsMetersDetailsAdapter(List<Tariff> tariffs, String unit) {
        this.tariffs = tariffs;
        this.unit = unit;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_aggregator_dynamic_meters_calculation, viewGroup, false));
        holders.add(viewHolder);
        return viewHolder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        Tariff tariff = tariffs.get(i);
        // The value is null until setAmount runs. The || below short-circuits, so compareTo is
        // never called on null.
        BigDecimal remainingAmount = amountSet ? remainingBefore(i) : null;
        // A band the amount never reaches, with a remainder of exactly zero, shows its description
        // instead of a zero row.
        if (!amountSet || remainingAmount.compareTo(new BigDecimal(0)) == 0) {
            viewHolder.tvRowTitle.setText("Тариф");
            viewHolder.tvRowData.setText("С " + formatAmount(tariff.getLowerBound()) + " по " + formatAmount(tariff.getUpperBound()) + " " +
                    unit + " тариф " + formatAmount(tariff.getTariff()) + " тенге за 1 " + unit);
        } else {
            // Each row takes what is left after the bands before it, so the breakdown does not
            // depend on bind order or repeated binds. With amount 150 and bands 0–100 at 2 and
            // 100–200 at 3, the rows read 100 * 2 = 200, then 50 * 3 = 150.
            BigDecimal up = tariff.getUpperBound();
            BigDecimal down = tariff.getLowerBound();
            BigDecimal perOne = tariff.getTariff();
            BigDecimal diff = up.subtract(down);

            // compareTo returns -1, 0 or 1, so this tests diff >= remaining, meaning the rest of
            // the amount fits inside this band.
            if (diff.compareTo(remainingAmount) == 1 || diff.compareTo(remainingAmount) == 0) {
                BigDecimal amount = remainingAmount.multiply(perOne);
                viewHolder.tvRowData.setText(formatAmount(remainingAmount) + " * " + formatAmount(perOne) + " = " +
                        formatAmount(amount) + " тенге ");

                // Only the local copy changes; the field keeps the full amount.
                remainingAmount = new BigDecimal(0);
            } else {
                BigDecimal amount = diff.multiply(perOne);
                viewHolder.tvRowData.setText(formatAmount(diff) + " * " + formatAmount(perOne) + " = " +
                        formatAmount(amount) + " тенге ");

                remainingAmount = remainingAmount.subtract(diff);
            }
        }
    }

    @Override
    public int getItemCount() {
        return tariffs.size();
    }

    private String formatAmount(BigDecimal amount) {
        // Rounds HALF_UP to two places, so 2.345 becomes 2.35.
        return amount.setScale(2, RoundingMode.HALF_UP).toString();
    }

    /**
     * Subtracts the width of each earlier band from the full amount, flooring at zero after each
     * step. An amount of 150 with two bands of width 100 gives 150, 50 and 0 for positions 0, 1
     * and 2. Each bind loops over all earlier positions.
     */
    private BigDecimal remainingBefore(int position) {
        BigDecimal remaining = remainingAmount;
        for (int j = 0; j < position; j++) {
            Tariff previous = tariffs.get(j);
            remaining = remaining.subtract(previous.getUpperBound().subtract(previous.getLowerBound())).max(new BigDecimal(0));
        }
        return remaining;
    }

    /**
     * new BigDecimal(double) keeps the exact binary value, so 0.1 becomes a long decimal;
     * formatAmount rounds it for display. Call refresh afterwards so the rows rebind.
     */
    public void setAmount(double amount) {
        this.remainingAmount = new BigDecimal(amount);
        this.amountSet = true;
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvRowTitle)
        public TextView tvRowTitle;
        @BindView(R.id.tvRowData)
        TextView tvRowData;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
