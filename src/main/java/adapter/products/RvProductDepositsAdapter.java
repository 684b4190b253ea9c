/*
 * Shows a list of deposit rows in a RecyclerView and opens a deposit details screen on tap.
 * onCreateViewHolder inflates the deposit item layout and binds the holder's views.
 * onBindViewHolder fills name, balance, status and account from the Row at the position and
 * installs the click handler.
 */
package adapter.products;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.network2.CurrencyUtils;
import app.network2.FragmentRouter;

import butterknife.BindView;
import butterknife.ButterKnife;

import data_managers.SelectedIds;

import androidx.core.content.ContextCompat;

import global.AppContextHolder;

import app.util.ImagePreloader;

import infinit.vtb.R;

import java.util.List;

import models.retrofit_models.deposits.Row;

import view.activity.MainActivity;
import view.fragment.products.BaseProductDetailsFragment;
import view.fragment.products.DepositDetailsFragment;

public class RvProductDepositsAdapter extends RecyclerView.Adapter<RvProductDepositsAdapter.DepositsListViewHolder> {

    private final List<Row> rows;
    /**
     * Cast to MainActivity when a card is tapped, so it must be one.
     */
    private Context context;

    public RvProductDepositsAdapter(List<Row> rows, Context context) {
        this.rows = rows;
        this.context = context;
    }

    @Override
    public DepositsListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DepositsListViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_product_deposit_universal, parent, false));
    }


    // Only queries the selected ids; the result is not used.
    private void trackDepositHolder(DepositsListViewHolder holder) {
        SelectedIds.getInstance().getIds();
    }

    @Override
    public void onBindViewHolder(final DepositsListViewHolder holder, int position) {

        final Row currentRow = rows.get(position);

        trackDepositHolder(holder);

        holder.tvName.setText(currentRow.getNameDeposit());
        // INVISIBLE keeps the space of both views in the row layout, where GONE would remove it.
        holder.tvPercent.setVisibility(View.INVISIBLE);
        holder.tvNumber.setVisibility(View.INVISIBLE);

        String currencySymbol = CurrencyUtils.getCurrencySymbol(currentRow.getCurrency());
        String currencySum = currentRow.getCurrentAmount();
        // A null or empty amount clears the text of tvBalance and leaves its colour as it is.
        if (currencySum == null || currencySum.isEmpty()) {
            holder.tvBalance.setText("");
        } else {
            // A leading minus is split off and printed with a space after it: "-250.50" with
            // symbol S gives "- 250.50 S" in red, while "250.50" gives "250.50 S" in dark gray.
            if (currencySum.startsWith("-")) {
                holder.tvBalance.setText(String.format("%s %s %s", "-", currencySum.substring(1), currencySymbol));
                holder.tvBalance.setTextColor(ContextCompat.getColor(AppContextHolder.getInstance().getCallback().getActivityContext(), R.color.redText2));
            } else {
                holder.tvBalance.setText(String.format("%s %s", currencySum, currencySymbol));
                holder.tvBalance.setTextColor(ContextCompat.getColor(AppContextHolder.getInstance().getCallback().getActivityContext(), R.color.grayDarkerText));
            }
        }

        String status = currentRow.getStatus();
        // getStatus must not be null. Blocked and Closed show the label in red, any other status
        // hides it, and the text below is set either way.
        if (status.equals("Blocked") || status.equals("Closed")) {
            holder.tvStatus.setTextColor(ContextCompat.getColor(AppContextHolder.getInstance().getCallback().getActivityContext(), R.color.redText2));
            holder.tvStatus.setVisibility(View.VISIBLE);
        } else {
            holder.tvStatus.setVisibility(View.GONE);
        }
        String cAccount = currentRow.getDepositAccount();
        holder.currentAccount.setText(cAccount);
        holder.tvStatus.setText(currentRow.getStatusTranslation());
        holder.tvCurrency.setVisibility(View.GONE);

        // The lambda captures this bind's row, and setting a new listener on each bind replaces
        // the one left from the holder's previous row.
        holder.cv.setOnClickListener(view -> {
            BaseProductDetailsFragment detailsFragment = new DepositDetailsFragment();
            detailsFragment.setData(currentRow, null);
            // Static product type, written on each tap before the details fragment replaces the
            // current one.
            ImagePreloader.selectedProductType = "DEPOSIT";
            FragmentRouter.replaceFragmentNoArgs(detailsFragment, true, (MainActivity) context);
        });

    }

    @Override
    public int getItemCount() {
        // Size of the caller's list as it is now, since the adapter keeps no copy.
        return rows.size();
    }

    /**
     * View holder for one deposit item; ButterKnife.bind sets its fields through the matching
     * _ViewBinding class.
     */
    class DepositsListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvCurrency)
        TextView tvCurrency;
        @BindView(R.id.tvBalance)
        TextView tvBalance;
        @BindView(R.id.tvAmount)
        TextView tvNumber;
        @BindView(R.id.tvPercent)
        TextView tvPercent;
        @BindView(R.id.tvStatus)
        TextView tvStatus;
        @BindView(R.id.cv)
        CardView cv;
        @BindView(R.id.currentAccount)
        TextView currentAccount;

        DepositsListViewHolder(View itemView) {
            super(itemView);
            // Throws if any annotated id is missing from the inflated layout.
            ButterKnife.bind(this, itemView);
        }

    }


}
