/*
 * Shows deposit rows as cards in a RecyclerView, and each card opens a deposit details screen when
 * tapped. The adapter keeps its own copy of the rows: replaceRows swaps that copy's contents, and
 * refresh rebinds everything. Each bind casts the row to the deposits Row type, passes the
 * showDetails flag and the status to UiHelpers.setViewsVisibility, fills the texts and installs a
 * new click listener. A change made through setShowDetails reaches on-screen rows only when they
 * are bound again, for example after refresh.
 */
package adapter.products;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import data_managers.SelectedIds;

import androidx.core.content.ContextCompat;

import global.AppContextHolder;

import infinit.vtb.R;

import interfaces.ItemSource;

import java.util.ArrayList;
import java.util.List;

import models.retrofit_models.___global.ProductRowUniversal;
import models.retrofit_models.deposits.Row;

import view.activity.MainActivity;
import view.fragment.products.BaseProductDetailsFragment;
import view.fragment.products.DepositDetailsFragment;

import app.network2.CurrencyUtils;
import app.network2.FragmentRouter;
import app.network2.UiHelpers;

//Адаптер списка вкладов
public class RvFullInfoDepositsAdapter extends RecyclerView.Adapter<RvFullInfoDepositsAdapter.DepositsListViewHolder> implements ItemSource {

    /**
     * A private copy, so later edits to the caller's list do not reach the adapter. Every element
     * must be a deposits Row, because onBindViewHolder casts to it.
     */
    private final List<ProductRowUniversal> rows;
    /**
     * Must be a MainActivity, because the click handler casts it to one.
     */
    private Context context;
    private boolean showDetails;

    public RvFullInfoDepositsAdapter(List<? extends ProductRowUniversal> rows, Context context) {
        this.rows = new ArrayList<>(rows);
        this.context = context;
    }

    @Override
    public DepositsListViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates with the activity context held by AppContextHolder instead of the parent's
        // context. attachToRoot is false because RecyclerView adds the item view itself.
        View v = LayoutInflater.from(AppContextHolder.getInstance().getCallback().getActivityContext())
                .inflate(R.layout.item_product_deposit_universal, viewGroup, false);
        DepositsListViewHolder deposit = new DepositsListViewHolder(v);
        return deposit;
    }

    // Запрашивает выбранные идентификаторы у менеджера данных, результат не используется
    private void refreshSession(DepositsListViewHolder holder) {
        SelectedIds.getInstance().getIds();
    }

    @Override
    public void onBindViewHolder(final DepositsListViewHolder holder, int position) {

        // Throws ClassCastException if a row is some other ProductRowUniversal type.
        final Row deposit = (Row) rows.get(position);

        refreshSession(holder);

        //установить видимость всех View,которые мы хотим сделать невидимыми
        UiHelpers.setViewsVisibility(showDetails, deposit.getStatus(),
                // CONTAINERS and BACKGROUNDS
                holder.cv.getLayoutParams(), holder.cv, holder.rl,
                //ТЕКСТ
                holder.tvName, holder.tvBalance, holder.tvStatus);

        String status = deposit.getStatus();

        // Runs after setViewsVisibility, so the tvStatus visibility set here overrides whatever
        // the helper gave it. A null status throws here. Only "Blocked" and "Closed" show the
        // status, in red. Both branches set visibility because holders are reused.
        if (status.equals("Blocked") || status.equals("Closed")) {
            holder.tvStatus.setTextColor(ContextCompat.getColor(AppContextHolder.getInstance().getCallback().getActivityContext(), R.color.redText2));
            holder.tvStatus.setVisibility(View.VISIBLE);
        } else {
            holder.tvStatus.setVisibility(View.GONE);
        }
        holder.tvCurrency.setText(deposit.getCurrencyName());
        holder.currentAccount.setText(deposit.getDepositAccount());
        // tvNumber and currentAccount both show the deposit account.
        holder.tvNumber.setText(deposit.getDepositAccount());
        holder.tvName.setText(deposit.getNameDeposit());
        holder.tvStatus.setText(deposit.getStatusTranslation());
        // For a percent of 12.5 this reads "Ставка: 12.5%  ", with two trailing spaces.
        holder.tvPercent.setText("Ставка: " + deposit.getPercent() + "%  ");
        String currencySense = CurrencyUtils.getCurrencySymbol(deposit.getCurrency());
        // The amount comes first, then one space, then the symbol CurrencyUtils gives for the
        // deposit's currency.
        holder.tvBalance.setText(String.format("%s %s", deposit.getCurrentAmount(), currencySense));

        //Нажатие на открытие детальной информации о вкладе

        holder.cv.setOnClickListener(v -> {
            // The listener is set again on every bind, so it opens the deposit captured for this
            // position, not one from an earlier use of the holder.
            BaseProductDetailsFragment detailsFragment = new DepositDetailsFragment();
            detailsFragment.setData(deposit,null);
            FragmentRouter.replaceFragmentNoArgs(detailsFragment,true, (MainActivity) context);
        });
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    public void setShowDetails(boolean newValue) {
        // Only stores the flag; nothing is rebound until a notify call such as refresh.
        this.showDetails = newValue;
    }

    public void replaceRows(List<? extends ProductRowUniversal> rows) {
        // Clears and refills the same list object, then notifies so that visible rows are rebound
        // from the new contents.
        this.rows.clear();
        this.rows.addAll(rows);
        notifyDataSetChanged();
        notifyItemChanged(1);
    }

    @Override
    public void refresh() {
        notifyDataSetChanged();
    }

    class DepositsListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cv)
        CardView cv;

        @BindView(R.id.rl)
        ConstraintLayout rl;

        @BindView(R.id.tvCurrency)
        TextView tvCurrency;

        @BindView(R.id.tvName)
        TextView tvName;

        @BindView(R.id.tvBalance)
        TextView tvBalance;

        @BindView(R.id.tvPercent)
        TextView tvPercent;

        @BindView(R.id.tvStatus)
        TextView tvStatus;

        @BindView(R.id.tvAmount)
        TextView tvNumber;

        @BindView(R.id.currentAccount)
        TextView currentAccount;


        DepositsListViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the matching generated binding, which throws if a
            // view is missing.
            ButterKnife.bind(this, itemView);
        }

    }

}
