/*
 * Shows a list of credit rows in a RecyclerView and opens a credit details screen when a card is
 * tapped. onCreateViewHolder inflates the credit item layout, and the holder's constructor binds
 * its views. onBindViewHolder then fills those views from the Row at the given position: it
 * translates the credit name, colours the balance by its sign and passes amount and paid amount to
 * UiHelpers.updateBarWidth. The adapter keeps the list it was given rather than a copy.
 */
package adapter.products;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.network2.CurrencyUtils;
import app.network2.FragmentRouter;
import app.network2.UiHelpers;

import butterknife.BindView;
import butterknife.ButterKnife;

import data_managers.LocalizationData;
import data_managers.SelectedIds;

import androidx.core.content.ContextCompat;

import global.AppContextHolder;

import app.util.ImagePreloader;

import infinit.vtb.R;

import java.util.List;

import models.retrofit_models.credits.Row;

import view.activity.MainActivity;
import view.fragment.products.BaseProductDetailsFragment;
import view.fragment.products.CreditDetailsFragment;

public class RvProductCreditsAdapter extends RecyclerView.Adapter<RvProductCreditsAdapter.CreditsListViewHolder> {

    private final List<Row> rows;
    /**
     * Must be a MainActivity by the time a card is tapped, since the click handler casts it.
     */
    private Context context;

    public RvProductCreditsAdapter(List<Row> rows, Context context) {
        this.context = context;
        this.rows = rows;
    }

    @Override
    public CreditsListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself; parent is
        // still passed so that the item root gets its layout parameters.
        return new CreditsListViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_product_credit_universal, parent, false));
    }


    /**
     * Maps the five known lower-cased, trimmed names to localized labels and returns null for any
     * other name. Matching ignores case and outer spaces, so " Ипотека " still matches. A null
     * name matches nothing.
     */
    private String translateCreditName(String name) {
        String creditTypeEn = name == null ? "" : name.toLowerCase().trim();

        switch (creditTypeEn) {
            case "ипотека":
                return name != null ? LocalizationData.getInstance().getLocalization().getMotgageLoan() : "Ипотека";
            case "кредит наличными без залога (аннуитет)":
                return name != null ? LocalizationData.getInstance().getLocalization().getCashAdvanceLoanUnsecured() : "Кредит наличными без залога (аннуитет)";
            case "залоговый потребительский":
                return name != null ? LocalizationData.getInstance().getLocalization().getConsumerLoanWithBond() : "Залоговый потребительский";
            case "кредит наличными":
                return name != null ? LocalizationData.getInstance().getLocalization().getCashAdvanceLoan() : "Кредит наличными";
            case "автокредитование":
                return name != null ? LocalizationData.getInstance().getLocalization().getAutoLoan() : "Автокредитование";
        }

        return null;
    }


    // Only queries the selected ids; the result is not used.
    private void trackCreditHolder(CreditsListViewHolder holder) {
        SelectedIds.getInstance().getIds();
    }

    @Override
    public void onBindViewHolder(final CreditsListViewHolder holder, int position) {

        // The click listener below captures this row, and each bind replaces the listener, so a
        // recycled holder always opens its latest row.
        final Row currentRow = rows.get(position);

        trackCreditHolder(holder);

        // getStatus must not be null, as equals is called on it. Only Blocked and Closed show the
        // label in red, and the red colour is set each time the label is shown.
        String status = currentRow.getStatus();
        if (status.equals("Blocked") || status.equals("Closed")) {
            holder.tv_status.setTextColor(ContextCompat.getColor(AppContextHolder.getInstance().getCallback().getActivityContext(), R.color.redText2));
            holder.tv_status.setVisibility(View.VISIBLE);
        } else {
            holder.tv_status.setVisibility(View.GONE);
        }
        String cAccount = currentRow.getAccount();
        holder.currentAccount.setText(cAccount);
        // The status text is set for every row, even when the label is hidden.
        holder.tv_status.setText(currentRow.getStatusTranslation());
        holder.tv_currency.setVisibility(View.GONE);

        String creditName = currentRow.getCreditName();
        // E.g. "ИПОТЕКА " lower-cases and trims to a known name and gets the localized mortgage
        // label; an unknown name gives null.
        String tempCreditName = translateCreditName(creditName);

        // The original name is shown when translateCreditName() matches no known name.
        holder.tv_name.setText(tempCreditName != null ? tempCreditName : creditName);

        holder.tv_percent.setVisibility(View.GONE);
        holder.tv_number.setVisibility(View.GONE);

        // The symbol is used both in the balance text and by updateBarWidth.
        String currencySymbol = CurrencyUtils.getCurrencySymbol(currentRow.getCurrency());
        String currencyBalance = currentRow.getCurrencyBalance();

        // A null or empty balance clears the text of tv_balance.
        if (currencyBalance == null || currencyBalance.isEmpty()) {
            // The text colour is left as the holder's previous bind set it.
            holder.tv_balance.setText("");
        } else {
            // Both branches print the balance unchanged, followed by the symbol, and differ only
            // in colour: "-1500.00" with symbol S gives "-1500.00 S" in red, while "2000" gives
            // "2000 S" in dark gray.
            if (currencyBalance.startsWith("-")) {
                holder.tv_balance.setText(String.format("%s %s", currencyBalance, currencySymbol));
                holder.tv_balance.setTextColor(ContextCompat.getColor(AppContextHolder.getInstance().getCallback().getActivityContext(), R.color.redText2));
            } else {
                holder.tv_balance.setText(String.format("%s %s", currencyBalance, currencySymbol));
                holder.tv_balance.setTextColor(ContextCompat.getColor(AppContextHolder.getInstance().getCallback().getActivityContext(), R.color.grayDarkerText));
            }
        }

        // updateBarWidth receives progress_bar and tvProgress to update, together with the amount,
        // the paid amount and the symbol.
        UiHelpers.updateBarWidth(currentRow.getAmount(), currentRow.getPaidAmount(), currencySymbol, holder.progress_bar, holder.tvProgress, true);

        holder.cv_credits.setOnClickListener(view -> {
            BaseProductDetailsFragment detailsFragment = new CreditDetailsFragment();
            detailsFragment.setData(currentRow, null);
            // This static field is written on every tap, before the fragment is swapped in.
            ImagePreloader.selectedProductType = "CREDIT";
            FragmentRouter.replaceFragmentNoArgs(detailsFragment, true, (MainActivity) context);
        });


    }

    @Override
    public int getItemCount() {
        // Reads the current size of the list passed to the constructor.
        return rows.size();
    }

    /**
     * Holds the views of one credit item; ButterKnife.bind fills the fields through the matching
     * _ViewBinding class, and onBindViewHolder uses them.
     */
    class CreditsListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvName)
        TextView tv_name;
        @BindView(R.id.tvCurrency)
        TextView tv_currency;
        @BindView(R.id.tvBalance)
        TextView tv_balance;
        @BindView(R.id.tvAmount)
        TextView tv_number;
        @BindView(R.id.cv)
        CardView cv_credits;
        @BindView(R.id.ll)
        LinearLayout ll;
        @BindView(R.id.rlTop)
        RelativeLayout rlTop;
        @BindView(R.id.tvStatus)
        TextView tv_status;
        @BindView(R.id.currentAccount)
        TextView currentAccount;

        @BindView(R.id.tvPercent)
        TextView tv_percent;
        @BindView(R.id.tvProgress)
        TextView tvProgress;
        @BindView(R.id.exp_0)
        View progress_bar;

        CreditsListViewHolder(View itemView) {
            super(itemView);
            // Every annotated id must exist in the inflated layout, or binding throws before the
            // holder reaches RecyclerView.
            ButterKnife.bind(this, itemView);
        }
    }

}
