/*
 * Shows card rows in a RecyclerView, and each row opens the card details screen when its rl
 * container is tapped. The adapter holds the caller's list directly, not a copy. Each bind shows
 * the status only for blocked or closed cards, puts the raw card number in currentAccount and the
 * groupByFour form in tvNumber, picks a brand logo from the number's first digit and colors the
 * balance by its sign. The click listener stores "CARD" in ImagePreloader.preloaded before
 * replacing the current fragment.
 */
package adapter.products;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import data_managers.SelectedIds;

import androidx.core.content.ContextCompat;

import global.AppContextHolder;

import app.util.ImagePreloader;

import infinit.vtb.R;

import java.util.List;

import models.retrofit_models.cards.Row;

import view.activity.MainActivity;
import view.fragment.products.BaseProductDetailsFragment;
import view.fragment.products.CardDetailsFragment;

import app.network2.CurrencyUtils;
import app.network2.FragmentRouter;
import app.network2.UiHelpers;

public class RvProductCardsAdapter extends RecyclerView.Adapter<RvProductCardsAdapter.CardsListViewHolder> {

    /**
     * The caller's own list; changes made to it show only after the adapter is notified.
     */
    private final List<Row> cards;
    /**
     * Must be a MainActivity; the click handler casts it.
     */
    private Context context;

    public RvProductCardsAdapter(List<Row> cards, Context context) {
        this.cards = cards;
        this.context = context;

    }

    @Override
    public CardsListViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with the parent's context and not attached, since RecyclerView adds item views
        // itself.
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_product_cards_main_screen, viewGroup, false);
        CardsListViewHolder card = new CardsListViewHolder(v);
        return card;
    }

    // Запрашивает выбранные идентификаторы у менеджера данных, результат не используется
    private void refreshSession(CardsListViewHolder holder) {
        SelectedIds.getInstance().getIds();
    }

    @Override
    public void onBindViewHolder(final CardsListViewHolder holder, int position) {

        final Row card = cards.get(position);

        refreshSession(holder);


        String status = card.getStatus();

        // Status must be non-null. "Blocked" or "Closed" shows the status in red, and any other
        // value hides it. Both branches set visibility because holders are reused.
        if (status.equals("Blocked") || status.equals("Closed")) {
            holder.tvStatus.setTextColor(ContextCompat.getColor(AppContextHolder.getInstance().getCallback().getActivityContext(), R.color.redText2));
            holder.tvStatus.setVisibility(View.VISIBLE);
        } else {
            holder.tvStatus.setVisibility(View.GONE);
        }
        holder.tvStatus.setText(card.getStatusTranslation());
        // The card number must be non-null: it is grouped here and tested with startsWith to
        // choose the logo below.
        holder.currentAccount.setText(card.getCardNumber());
        holder.tvName.setText(card.getProductName());
        holder.tvNumber.setText(UiHelpers.groupByFour(card.getCardNumber()));

        // Below this, the first digit of the card number picks the logo: 4 gives visa_logo, 5
        // master_logo, 3 american_logo and 6 union_logo. Any other first digit leaves the icon as
        // it was, so a reused holder keeps its earlier image.
        String currencySense = CurrencyUtils.getCurrencySymbol(card.getCurrency());


        // Visa
        if (card.getCardNumber().startsWith("4"))
            holder.icon.setImageResource(R.drawable.visa_logo); //проставляем иконку

            // MasterCard
        else if (card.getCardNumber().startsWith("5"))
            holder.icon.setImageResource(R.drawable.master_logo); //проставляем иконку

            // Иконка American
        else if (card.getCardNumber().startsWith("3"))
            holder.icon.setImageResource(R.drawable.american_logo); //проставляем иконку

            //Union Pay
        else if (card.getCardNumber().startsWith("6"))
            holder.icon.setImageResource(R.drawable.union_logo); //проставляем иконку


        //РАСКРАСИЛКА В ЗАВИСИМОСТИ ОТ БАЛАНСА (- или +)
        String balance = card.getBalance();
        // A null or empty balance clears the text the recycled holder already had.
        // Otherwise a leading "-" means red, e.g. "-300.00", and anything else is gray.
        if (balance != null && !balance.isEmpty()) {
            if (balance.startsWith("-")) {
                holder.tvAmount.setText(String.format("%s %s", balance, currencySense));
                holder.tvAmount.setTextColor(ContextCompat.getColor(AppContextHolder.getInstance().getCallback().getActivityContext(), R.color.redText2));
            } else {
                holder.tvAmount.setText(String.format("%s %s", balance, currencySense));
                holder.tvAmount.setTextColor(ContextCompat.getColor(AppContextHolder.getInstance().getCallback().getActivityContext(), R.color.grayDarkerText));
            }
        } else {
            holder.tvAmount.setText("");
        }

        //Нажатие на открытие детальной информации для карты
        holder.rl.setOnClickListener(v -> {

            //1)создаем фрагмент
            BaseProductDetailsFragment detailsFragment = new CardDetailsFragment();
            //2)передаем ему ДАННЫЕ, по клику
            detailsFragment.setData(card,null);
            // The listener is on rl, not the whole item view, so only taps on that container
            // navigate. The flag is written before the fragment is replaced.
            ImagePreloader.preloaded = "CARD";

            //3)вызываем замену главного Fragment на DetailsFragment
            FragmentRouter.replaceFragmentNoArgs(detailsFragment,true, (MainActivity) context);
        });
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }
    class CardsListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvName)
        TextView tvName;

        @BindView(R.id.tvAmount)
        TextView tvAmount;

        @BindView(R.id.tvNumber)
        TextView tvNumber;

        @BindView(R.id.tvStatus)
        TextView tvStatus;

        @BindView(R.id.icon)
        ImageView icon;

        @BindView(R.id.rl)
        RelativeLayout rl;

        @BindView(R.id.currentAccount)
        TextView currentAccount;

        CardsListViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the matching generated binding, which throws if a
            // view is missing.
            ButterKnife.bind(this, itemView);
        }
    }
}
