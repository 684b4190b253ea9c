/*
 * Shows credit rows in a RecyclerView list using the credit item layout. Rows are copied into a
 * private list that setCreditItems replaces and refresh() rebinds. Binding one credits Row fills
 * the account, currency, status, a localized product name, the rate and the balance, and drives a
 * progress bar from the total and paid amounts; a tap on the card opens a CreditDetailsFragment
 * through the hosting MainActivity. The balance-hidden flag is read only during binding.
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
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.network2.CurrencyUtils;
import app.network2.FragmentRouter;
import app.network2.UiHelpers;

import data_managers.LocalizationData;
import data_managers.SelectedIds;

import global.AppContextHolder;

import infinit.vtb.R;

import interfaces.ItemSource;

import java.util.ArrayList;
import java.util.List;

import models.retrofit_models.___global.ProductRowUniversal;
import models.retrofit_models.credits.Row;

import view.activity.MainActivity;
import view.fragment.products.BaseProductDetailsFragment;
import view.fragment.products.CreditDetailsFragment;

public class RvFullInfoCreditsAdapter extends RecyclerView.Adapter<RvFullInfoCreditsAdapter.CreditsListViewHolder>  implements ItemSource {

    /**
     * Each element must be a credits Row, because onBindViewHolder casts it.
     */
    private final List<ProductRowUniversal> items;
    private boolean balanceHidden;
    /**
     * Must be a MainActivity, since the card click casts it to navigate.
     */
    private Context context;

    public RvFullInfoCreditsAdapter (List<? extends ProductRowUniversal> rows, Context context){
        // Copies the rows, so the caller's list can change without affecting the adapter.
        this.items = new ArrayList<>(rows);
        this.context = context;
    }

    /**
     * Matches the name, lowercased and trimmed, against five fixed product names and returns the
     * matching text from LocalizationData; " Ипотека " becomes "ипотека" and yields
     * getMotgageLoan(). Any other name returns null.
     */
    private String translateCreditName(String creditName) {
        // A null name is switched on as "", which matches no case and falls to default.
        switch (creditName == null ? "" : creditName.toLowerCase().trim()) {
            case "ипотека":
                return creditName != null ? LocalizationData.getInstance().getLocalization().getMotgageLoan() : "Ипотека";
            case "кредит наличными без залога (аннуитет)":
                return creditName!=null ? LocalizationData.getInstance().getLocalization().getCashAdvanceLoanUnsecured() : "Кредит наличными без залога (аннуитет)";
            case "залоговый потребительский":
                return creditName!=null ? LocalizationData.getInstance().getLocalization().getConsumerLoanWithBond() : "Залоговый потребительский";
            case "кредит наличными":
                return creditName !=null ? LocalizationData.getInstance().getLocalization().getCashAdvanceLoan() : "Кредит наличными";
            case "автокредитование":
                return creditName !=null ? LocalizationData.getInstance().getLocalization().getAutoLoan() : "Автокредитование";
            default:
                return null;
        }
    }

    private void touchSession(final RvFullInfoCreditsAdapter.CreditsListViewHolder holder) {
        SelectedIds.getInstance().getIds();
    }

    public void setCreditItems(List<? extends ProductRowUniversal> items) {
        // Refilled in place because items is final, then every row is rebound.
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
        notifyItemChanged(1);
    }

    @Override
    public void onBindViewHolder(final RvFullInfoCreditsAdapter.CreditsListViewHolder h, int i) {
        final Row p = (Row) items.get(i);

        touchSession(h);
        // Unlike the other adapters, this passes cv's layout params and the credit-specific views,
        // including the progress bar and its label.
        UiHelpers.setViewsVisibility(balanceHidden, p.getStatus(), h.cv.getLayoutParams(), h.cv, h.ll, h.rlTop, h.rlProgress, h.tvBalance, h.tvName, h.tvStatus, h.tvProgress, h.progress_bar);

        String status = p.getStatus();
        // getStatus() must be non-null here. Only "Blocked" and "Closed" keep the status label,
        // coloured red; other statuses hide it.
        if (status.equals("Blocked") || status.equals("Closed")) {
            h.tvStatus.setTextColor(ContextCompat.getColor(AppContextHolder.getInstance().getCallback().getActivityContext(), R.color.redText2));
        } else {
            h.tvStatus.setVisibility(View.GONE);
        }

        // The account number fills both currentAccount and tvNumber.
        h.currentAccount.setText(p.getAccount());
        h.tvCurrency.setText(p.getCurrencyName());
        h.tvStatus.setText(p.getStatusTranslation());
        // The original name is shown when translateCreditName() matches no known name.
        String creditName = translateCreditName(p.getCreditName());
        h.tvName.setText(creditName != null ? creditName : p.getCreditName());
        // Fixed label prefix, then the percent and a "%" sign; a percent of 12.5 ends in "12.5%".
        h.tvPercent.setText("Ставка: " + p.getPercent() + "%");
        h.tvNumber.setText(p.getAccount());

        String currencySymbol = CurrencyUtils.getCurrencySymbol(p.getCurrency());
        // The balance shown is getCurrencyBalance(), followed by one space and the currency
        // symbol.
        h.tvBalance.setText(String.format("%s %s", p.getCurrencyBalance(), currencySymbol));
        // The total and paid amounts go to UiHelpers.updateBarWidth together with the bar view and
        // its label.
        UiHelpers.updateBarWidth(p.getAmount(), p.getPaidAmount(), currencySymbol, h.progress_bar, h.tvProgress, true);

        h.cv.setOnClickListener(view -> {
            BaseProductDetailsFragment f = new CreditDetailsFragment();
            // Unlike the other adapters, no ItemSource is passed, so the details fragment gets
            // null instead of this adapter.
            f.setData(p, null);
            FragmentRouter.replaceFragmentNoArgs(f, true, (MainActivity)context);
        });
    }

    @Override
    public CreditsListViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // attachToRoot is false because RecyclerView attaches the view itself; parent only
        // supplies the layout params.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_credit_universal, parent, false);
        return new CreditsListViewHolder(v);
    }

    class CreditsListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cv)
        CardView cv;
        @BindView(R.id.ll)
        LinearLayout ll;
        @BindView(R.id.rlTop)
        RelativeLayout rlTop;
        @BindView(R.id.rlProgress)
        RelativeLayout rlProgress;
        @BindView(R.id.tvAmount)
        TextView tvNumber;
        @BindView(R.id.tvCurrency)
        TextView tvCurrency;
        @BindView(R.id.tvBalance)
        TextView tvBalance;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvStatus)
        TextView tvStatus;
        @BindView(R.id.tvPercent)
        TextView tvPercent;
        @BindView(R.id.tvProgress)
        TextView tvProgress;
        @BindView(R.id.progress_bar)
        View progress_bar;
        @BindView(R.id.currentAccount)
        TextView currentAccount;

        CreditsListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setCreditBalanceHidden(boolean creditBalanceHidden) {
        // Has no visible effect until the rows are bound again, for example through refresh().
        balanceHidden = creditBalanceHidden;
    }

    @Override
    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
