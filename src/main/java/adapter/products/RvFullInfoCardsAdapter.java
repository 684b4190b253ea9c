/*
 * Connects a CardsListViewHolder to the views of the shared product item layout. The constructor
 * finds each required view by id under source, checks its class and stores it in the holder field
 * of the same name; unbind() then nulls every field. Each method is meant to run once, constructor
 * first, because a second unbind() throws.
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

import data_managers.SelectedIds;

import global.AppContextHolder;

import infinit.vtb.R;

import interfaces.ItemSource;

import java.util.ArrayList;
import java.util.List;

import models.retrofit_models.___global.ProductRowUniversal;
import models.retrofit_models.cards.Row;

import view.activity.MainActivity;
import view.fragment.products.BaseProductDetailsFragment;
import view.fragment.products.CardDetailsFragment;

/**
 * Shows card rows in a RecyclerView list, reusing the account item layout. Rows are copied into a
 * private list that setCardItems replaces and refresh() rebinds. Binding one cards Row fills
 * names, the card number, a logo picked by the number's first digit, and a balance coloured by
 * sign; a tap on the card opens a CardDetailsFragment for that row through the hosting
 * MainActivity. The balance-hidden flag is consulted only while binding.
 */
public class RvFullInfoCardsAdapter extends RecyclerView.Adapter<RvFullInfoCardsAdapter.CardsListViewHolder> implements ItemSource {

    /**
     * Each element must be a cards Row, since onBindViewHolder casts it.
     */
    private final List<ProductRowUniversal> items;
    private boolean balanceHidden;
    /**
     * Must be a MainActivity, because the card click casts it when opening the details screen.
     */
    private Context context;

    public RvFullInfoCardsAdapter(List<? extends ProductRowUniversal> rows, Context context) {
        // The rows are copied, so the caller's list can change without affecting this adapter.
        this.items = new ArrayList<>(rows);
        this.context = context;
    }

    private void touchSession(CardsListViewHolder holder) {
        SelectedIds.getInstance().getIds();
    }

    public void setCardItems(List<? extends ProductRowUniversal> items) {
        // items is final, so it is refilled in place before RecyclerView is told to rebind
        // everything.
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
        notifyItemChanged(1);
    }

    @Override
    public void onBindViewHolder(final CardsListViewHolder h, int i) {
        final Row p = (Row) items.get(i);
        touchSession(h);
        UiHelpers.setViewsVisibility(balanceHidden, p.getStatus(), h.llcard.getLayoutParams(), h.itemView, h.tvBalance, h.tvName, h.tvStatus, h.llcard, h.rl, h.cv);

        String status = p.getStatus();
        // Each row needs a non-null status, as equals is called on it. "Blocked" and "Closed" show
        // the status label in red; every other status hides it.
        if (status.equals("Blocked") || status.equals("Closed")) {
            h.tvStatus.setTextColor(ContextCompat.getColor(AppContextHolder.getInstance().getCallback().getActivityContext(), R.color.redText2));
        } else {
            h.tvStatus.setVisibility(View.GONE);
        }

        // The card number fills currentAccount as is and tvNumber through UiHelpers.groupByFour.
        h.currentAccount.setText(p.getCardNumber());

        h.tvStatus.setText(p.getStatusTranslation());
        h.tvName.setText(p.getProductName());
        // A null card number sets null text, which leaves tvNumber empty.
        h.tvNumber.setText(p.getCardNumber() == null ? null : UiHelpers.groupByFour(p.getCardNumber()));

        // Computed once and used by both balance branches below.
        String currencySymbol = CurrencyUtils.getCurrencySymbol(p.getCurrency());

        // The icon is made visible only for a non-empty card number.
        if (p.getCardNumber() !=null && !p.getCardNumber().equals("")) {
            h.icon.setVisibility(View.VISIBLE);
        }
        // The first matching prefix picks one of four logo drawables: "4", "5", "3" or "6"; for
        // "5321..." the second branch runs. Null, empty or other numbers set no image here.
        if (p.getCardNumber() == null) {
        } else if (p.getCardNumber().startsWith("4")) {
            h.icon.setImageResource(R.drawable.visa_logo);
        } else if (p.getCardNumber().startsWith("5")) {
            h.icon.setImageResource(R.drawable.master_logo);
        } else if (p.getCardNumber().startsWith("3")) {
            h.icon.setImageResource(R.drawable.american_logo);
        } else if (p.getCardNumber().startsWith("6")) {
            h.icon.setImageResource(R.drawable.union_logo);
        }

        // A null or empty balance clears tvBalance's text from the recycled holder. A leading "-"
        // turns it red, for example "-250.00". Anything else is dark grey.
        String balance = p.getBalance();
        if (balance!=null && !balance.isEmpty()) {
            if (balance.startsWith("-")) {
                h.tvBalance.setText(String.format("%s %s", balance, currencySymbol));
                h.tvBalance.setTextColor(ContextCompat.getColor(AppContextHolder.getInstance().getCallback().getActivityContext(), R.color.redText2));
            } else {
                h.tvBalance.setText(String.format("%s %s", balance, currencySymbol));
                h.tvBalance.setTextColor(ContextCompat.getColor(AppContextHolder.getInstance().getCallback().getActivityContext(), R.color.grayDarkerText));
            }
        } else {
            h.tvBalance.setText("");
        }


        // The lambda captures p, so a tap opens the row bound at that time; the adapter is passed
        // along as the ItemSource.
        h.cv.setOnClickListener(view -> {
            BaseProductDetailsFragment f = new CardDetailsFragment();
            f.setData(p, this);
            FragmentRouter.replaceFragmentNoArgs(f, true, (MainActivity)context);
        });
    }

    @Override
    public CardsListViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // Same layout as the accounts list, which is why this holder has the same fields.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_account_universal, parent, false);
        return new CardsListViewHolder(v);
    }

    public class CardsListViewHolder extends RecyclerView.ViewHolder {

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

        CardsListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setCardBalanceHidden(boolean cardBalanceHidden) {
        // Not applied until the next bind, for example through refresh().
        balanceHidden = cardBalanceHidden;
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
