/*
 * Shows account rows as cards in a RecyclerView, and tapping a card opens the account details
 * screen. The adapter holds the caller's list itself, not a copy, so the caller must notify the
 * adapter after changing it. Each bind sets the alias, number and status, colors the balance by
 * its sign and hides the currency and number views. It then installs a click listener that writes
 * "ACCOUNTS" to ImagePreloader before routing to AccountDetailsFragment.
 */
package adapter.products;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.core.content.ContextCompat;

import global.AppContextHolder;

import app.util.ImagePreloader;

import infinit.vtb.R;

import java.util.List;

import models.retrofit_models.accounts.Row;

import view.activity.MainActivity;
import view.fragment.products.BaseProductDetailsFragment;
import view.fragment.products.AccountDetailsFragment;

import app.network2.CurrencyUtils;
import app.network2.FragmentRouter;

public class RvProductAccountsAdapter extends RecyclerView.Adapter<RvProductAccountsAdapter.AccountsListViewHolder> {
    /**
     * Public, and the same object the caller passed in, so outside code can read or change the
     * rows directly.
     */
    public final List<Row> accounts;
    /**
     * Must be a MainActivity, since the click handler casts it.
     */
    private Context context;

    public RvProductAccountsAdapter(List<Row> accounts, Context context) {
        this.accounts = accounts;
        this.context = context;
    }

    @Override
    public AccountsListViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates with the parent's context. attachToRoot is false because RecyclerView attaches
        // the view itself.
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_product_account_universal, viewGroup, false);
        AccountsListViewHolder account = new AccountsListViewHolder(v);
        return account;
    }

    @Override
    public void onBindViewHolder(AccountsListViewHolder holder, int position) {
        final Row account = accounts.get(position);
        holder.tv_name.setText(account.getAlias());

        String status = account.getStatus();

        // A null status throws here. Only "Blocked" and "Closed" show the translated status, in
        // red. Visibility is set on both branches because the holder may still carry a previous
        // row's state.
        if (status.equals("Blocked") || status.equals("Closed")) {
            holder.tv_status.setTextColor(ContextCompat.getColor(AppContextHolder.getInstance().getCallback().getActivityContext(), R.color.redText2));
            holder.tv_status.setVisibility(View.VISIBLE);
        } else {
            holder.tv_status.setVisibility(View.GONE);
        }
        String currencySense = CurrencyUtils.getCurrencySymbol(account.getCurrency());


        // A null or empty balance clears the text the recycled holder already had.
        String balance = account.getBalance();
        if (balance != null && !balance.isEmpty()) {
            // The sign is read from the string: "-15.20" turns red and "15.20" turns gray, and
            // each is followed by a space and the currency symbol.
            if (balance.startsWith("-")) {
                holder.tv_balance.setText(String.format("%s %s", balance, currencySense));
                holder.tv_balance.setTextColor(ContextCompat.getColor(AppContextHolder.getInstance().getCallback().getActivityContext(), R.color.redText2));
            } else {
                holder.tv_balance.setText(String.format("%s %s", balance, currencySense));
                holder.tv_balance.setTextColor(ContextCompat.getColor(AppContextHolder.getInstance().getCallback().getActivityContext(), R.color.grayDarkerText));
            }
        } else {
            holder.tv_balance.setText("");
        }
        holder.currentAccount.setText(account.getNumber());

        holder.tv_status.setText(account.getStatusTranslation());
        holder.tv_currency.setText(account.getCurrencyName());

        // tv_currency gets its text above but is hidden here on every bind. tv_number is hidden
        // without any text being set.
        holder.tv_currency.setVisibility(View.GONE);
        holder.tv_number.setVisibility(View.GONE);

        //Нажатие на открытие детальной информации для счета
        holder.cv.setOnClickListener(v -> {
            BaseProductDetailsFragment detailsFragment = new AccountDetailsFragment();
            detailsFragment.setData(account,null);
            // The static field is written before navigation, so it already holds "ACCOUNTS" when
            // the details fragment replaces the current one.
            ImagePreloader.preloaded = "ACCOUNTS";
            FragmentRouter.replaceFragmentNoArgs(detailsFragment, true,(MainActivity) context);
        });
    }

    @Override
    public int getItemCount() {
        return accounts.size();
    }

    //ViewHolder для элемента item_product_account_universal
    class AccountsListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cv)
        CardView cv;
        @BindView(R.id.icon)
        ImageView icon;
        @BindView(R.id.tvCurrency)
        TextView tv_currency;
        @BindView(R.id.tvName)
        TextView tv_name;
        @BindView(R.id.tvBalance)
        TextView tv_balance;
        @BindView(R.id.tvStatus)
        TextView tv_status;
        @BindView(R.id.tvAmount)
        TextView tv_number;
        @BindView(R.id.currentAccount)
        TextView currentAccount;

        AccountsListViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the generated binding class for this holder.
            ButterKnife.bind(this, itemView);
        }
    }

}
