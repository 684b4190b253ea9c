/*
 * Shows account rows in a RecyclerView list. The adapter keeps its own copy of the rows;
 * setAccountItems replaces that copy and refresh() rebinds everything. Each bind fills a holder
 * from one accounts Row, colours or hides its status, and wires a tap on the card to open an
 * AccountDetailsFragment for that row through the hosting MainActivity. The balance-hidden flag is
 * read only while binding, so its setter needs a later rebind to show.
 */
package adapter.products;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.network2.CurrencyUtils;
import app.network2.FragmentRouter;
import app.network2.UiHelpers;

import global.AppContextHolder;

import infinit.vtb.R;

import interfaces.ItemSource;

import java.util.ArrayList;
import java.util.List;

import models.retrofit_models.___global.ProductRowUniversal;
import models.retrofit_models.accounts.Row;

import view.activity.MainActivity;
import view.fragment.products.AccountDetailsFragment;
import view.fragment.products.BaseProductDetailsFragment;

public class RvFullInfoAccountsAdapter extends RecyclerView.Adapter<RvFullInfoAccountsAdapter.AccountsListViewHolder> implements ItemSource {

    /**
     * Private copy of the rows; each element must be an accounts Row, because onBindViewHolder
     * casts it.
     */
    private final List<ProductRowUniversal> items;
    private List<AccountsListViewHolder> boundHolders = new ArrayList<>();
    /**
     * Passed to UiHelpers.setViewsVisibility on every bind; changing it alone redraws nothing.
     */
    private boolean balanceHidden;
    /**
     * Must be a MainActivity, since the card click casts it to open the details screen.
     */
    private Context context;


    public RvFullInfoAccountsAdapter(List<? extends ProductRowUniversal> rows, Context context){
        // Copying into a new list means later changes to the caller's list do not reach the
        // adapter until setAccountItems is called.
        this.items = new ArrayList<>(rows);
        this.context = context;
    }

    public void setAccountItems(List<? extends ProductRowUniversal> rows) {
        // Refills in place because items is final, then asks RecyclerView to rebind every row.
        items.clear();
        items.addAll(rows);
        notifyDataSetChanged();
        notifyItemChanged(1);
    }

    @Override
    public void onBindViewHolder(final AccountsListViewHolder h, int i) {
        final Row p = (Row) items.get(i);
        boundHolders.add(h);
        UiHelpers.setViewsVisibility(balanceHidden, p.getStatus(), h.llcard.getLayoutParams(), h.itemView, h.tvBalance, h.tvName, h.tvStatus, h.llcard, h.rl, h.cv);
        String status = p.getStatus();

        // p.getStatus() is dereferenced directly, so each row needs a non-null status. Only
        // "Blocked" and "Closed" keep the status label, in red; any other status hides it.
        if (status.equals("Blocked") || status.equals("Closed")) {
            h.tvStatus.setTextColor(ContextCompat.getColor(AppContextHolder.getInstance().getCallback().getActivityContext(), R.color.redText2));
        } else {
            h.tvStatus.setVisibility(View.GONE);
        }

        String currencySymbol = CurrencyUtils.getCurrencySymbol(p.getCurrency());
        // Balance, one space, then the symbol: balance "1500.00" with symbol "$" gives "1500.00
        // $".
        h.tvBalance.setText(String.format("%s %s", p.getBalance(), currencySymbol));
        h.tvStatus.setText(p.getStatusTranslation());
        h.tvCurrency.setText(p.getCurrencyName());
        h.currentAccount.setText(p.getNumber());


        // Returning true consumes the long press, so it triggers no further handling.
        h.itemView.setOnLongClickListener(view -> {
            return true;
        });
        h.tvName.setText(p.getAlias());
        h.tvNumber.setText(p.getNumber());

        // The lambda captures p, so a tap opens the row bound at that moment; rebinding a recycled
        // holder replaces the listener. This adapter is handed to the fragment as its ItemSource.
        h.cv.setOnClickListener(view -> {
            BaseProductDetailsFragment f = new AccountDetailsFragment();
            f.setData(p, this);
            FragmentRouter.replaceFragmentNoArgs(f, true, (MainActivity)context);
        });
    }

    @Override
    public AccountsListViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // attachToRoot is false because RecyclerView adds the view itself; parent still supplies
        // the layout params.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_account_universal, parent, false);
        return new AccountsListViewHolder(v);
    }

    public class AccountsListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cv)
        CardView cv;
        @BindView(R.id.llcard)
        LinearLayout llcard;
        @BindView(R.id.tvCurrency)
        TextView tvCurrency;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvBalance)
        TextView tvBalance;
        @BindView(R.id.tvStatus)
        TextView tvStatus;
        @BindView(R.id.tvAmount)
        TextView tvNumber;
        @BindView(butterknife.R.id.icon)
        ImageView icon;
        @BindView(R.id.rl)
        ConstraintLayout rl;
        @BindView(R.id.currentAccount)
        TextView currentAccount;


        AccountsListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    public void setAccountBalanceHidden(boolean accountBalanceHidden) {
        // Takes effect at the next bind, for example after refresh().
        balanceHidden = accountBalanceHidden;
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
