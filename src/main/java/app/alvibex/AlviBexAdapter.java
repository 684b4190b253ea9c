/*
 * Shows a RecyclerView list of AlviBexItem rows in four layouts and forwards row, edit and delete
 * taps to optional callbacks. getItemViewType maps each item's type to a layout resource id.
 * onCreateViewHolder inflates that same id and picks the holder from it, and onBindViewHolder
 * passes the item at the position to that holder's bind. The items list is shared state: holders
 * read it again on every click by adapter position. Callbacks can be set or replaced at any time,
 * because each one is looked up only when a tap happens.
 */
package app.alvibex;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import clean.ui.cardlimit.BaseViewHolder;

import infinit.vtb.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import mvvm.base.extensions.CardLogoKt;
import mvvm.base.utils.CurrencyFormatKt;

public final class AlviBexAdapter extends RecyclerView.Adapter<BaseViewHolder<AlviBexItem>> {
   /**
    * Called when a whole row is tapped; only description, own card and foreign card rows have a
    * listener, header rows do not. Null means such taps do nothing.
    */
   private Function1<? super AlviBexItem, Unit> onItemClick;
   /**
    * Called for the edit icon of a foreign card row; null leaves that tap without effect.
    */
   private Function1<? super AlviBexItem, Unit> onEditClick;
   /**
    * Called for the delete icon of a foreign card row; null leaves that tap without effect.
    */
   private Function1<? super AlviBexItem, Unit> onDeleteClick;
   /**
    * One list serves counting, view-type lookup, binding and click resolution, so all of them must
    * see the same list; setItems swaps in a new one.
    */
   private List<AlviBexItem> items = new ArrayList<>();

   public final Function1<AlviBexItem, Unit> getOnItemClick() {
      return (Function1<AlviBexItem, Unit>)this.onItemClick;
   }

   /**
    * Returns the live list itself, which the click handlers index by adapter position.
    */
   public final List<AlviBexItem> getItems() {
      return this.items;
   }

   public final Function1<AlviBexItem, Unit> getOnDeleteClick() {
      return (Function1<AlviBexItem, Unit>)this.onDeleteClick;
   }

   public final Function1<AlviBexItem, Unit> getOnEditClick() {
      return (Function1<AlviBexItem, Unit>)this.onEditClick;
   }

   @Override
   public void onBindViewHolder(BaseViewHolder<AlviBexItem> holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      // Each of the four holder classes this adapter creates matches here, so every created holder
      // gets the item at the same position bound.
      if (holder instanceof AlviBexAdapter.HeaderViewHolder || holder instanceof AlviBexAdapter.SelectedCardViewHolder || holder instanceof AlviBexAdapter.ForeignCardViewHolder || holder instanceof AlviBexAdapter.DescriptionViewHolder) {
         holder.bind(this.items.get(position));
      }

   }

   @Override
   public BaseViewHolder<AlviBexItem> onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      // The view type is itself a layout resource id (see getItemViewType), so it is inflated
      // directly; attachToRoot false leaves attaching the view to RecyclerView.
      View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
      switch(viewType) {
      case R.layout.item_card_picker_header:
         Intrinsics.checkNotNullExpressionValue(view, "view");
         return new AlviBexAdapter.HeaderViewHolder(view);
      case R.layout.item_card_picker_foreign:
         Intrinsics.checkNotNullExpressionValue(view, "view");
         return new AlviBexAdapter.ForeignCardViewHolder(view);
      case R.layout.view_select_card_selected:
         Intrinsics.checkNotNullExpressionValue(view, "view");
         return new AlviBexAdapter.SelectedCardViewHolder(view);
      // Any other id reaches this branch, and getItemViewType produces only the new-card layout
      // besides the three above. A NewCard row therefore shows its title and card number in the
      // description text views.
      default:
         Intrinsics.checkNotNullExpressionValue(view, "view");
         return new AlviBexAdapter.DescriptionViewHolder(view);
      }
   }

   public final void setOnItemClick(Function1<? super AlviBexItem, Unit> listener) {
      this.onItemClick = listener;
   }

   public final void setItems(List<AlviBexItem> value) {
      Intrinsics.checkNotNullParameter(value, "value");
      // The notify call makes every visible row rebind. Without it, shown rows would keep stale
      // data while click handlers already index the new list with old positions.
      this.items = value;
      this.notifyDataSetChanged();
   }

   public final void setOnDeleteClick(Function1<? super AlviBexItem, Unit> listener) {
      this.onDeleteClick = listener;
   }

   public final void setOnEditClick(Function1<? super AlviBexItem, Unit> listener) {
      this.onEditClick = listener;
   }

   @Override
   public int getItemCount() {
      return this.items.size();
   }

   @Override
   public int getItemViewType(int position) {
      int layoutId;
      // Example: an item of type CardForeign yields item_card_picker_foreign, which
      // onCreateViewHolder turns into a ForeignCardViewHolder; a type outside the four cases
      // throws.
      switch(this.items.get(position).getType()) {
      case Header:
         layoutId = R.layout.item_card_picker_header;
         break;
      case CardOwn:
         layoutId = R.layout.view_select_card_selected;
         break;
      case CardForeign:
         layoutId = R.layout.item_card_picker_foreign;
         break;
      case NewCard:
         layoutId = R.layout.item_new_card_picker;
         break;
      default:
         throw new NoWhenBranchMatchedException();
      }

      return layoutId;
   }

   /**
    * Header rows only show the item's title and take no taps.
    */
   public final class HeaderViewHolder extends BaseViewHolder<AlviBexItem> {
      @Override
      public void bind(AlviBexItem item) {
         Intrinsics.checkNotNullParameter(item, "item");
         TextView headerView = (TextView)this.itemView.findViewById(R.id.headerTextView);
         Intrinsics.checkNotNullExpressionValue(headerView, "itemView.headerTextView");
         headerView.setText(item.getTitle());
      }

      public HeaderViewHolder(View view) {
         super(view);
         Intrinsics.checkNotNullParameter(view, "view");
      }
   }

   public final class DescriptionViewHolder extends BaseViewHolder<AlviBexItem> {
      @Override
      public void bind(AlviBexItem item) {
         Intrinsics.checkNotNullParameter(item, "item");
         TextView bigView = (TextView)this.itemView.findViewById(R.id.descriptionBigTextView);
         Intrinsics.checkNotNullExpressionValue(bigView, "itemView.descriptionBigTextView");
         bigView.setText(item.getTitle());
         TextView smallView = (TextView)this.itemView.findViewById(R.id.descriptionSmallTextView);
         Intrinsics.checkNotNullExpressionValue(smallView, "itemView.descriptionSmallTextView");
         smallView.setText(item.getCardNumber());
      }

      public DescriptionViewHolder(View view) {
         super(view);
         Intrinsics.checkNotNullParameter(view, "view");
         // The listener is set once per holder and resolves the item at click time through
         // getAdapterPosition, so a recycled holder reports whichever item it currently shows.
         this.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
               // Reading the callback at click time lets one set after the holder was created
               // still take effect.
               Function1<AlviBexItem, Unit> listener = AlviBexAdapter.this.getOnItemClick();
               if(listener != null) {
                  listener.invoke(AlviBexAdapter.this.getItems().get(DescriptionViewHolder.this.getAdapterPosition()));
               }

            }
         });
      }
   }

   public final class SelectedCardViewHolder extends BaseViewHolder<AlviBexItem> {
      @Override
      @SuppressLint({"SetTextI18n"})
      public void bind(AlviBexItem item) {
         Intrinsics.checkNotNullParameter(item, "item");
         TextView titleView = (TextView)this.itemView.findViewById(R.id.selectedTitleTextView);
         Intrinsics.checkNotNullExpressionValue(titleView, "itemView.selectedTitleTextView");
         titleView.setText(item.getTitle());
         TextView sumView = (TextView)this.itemView.findViewById(R.id.selectedSumTextView);
         Intrinsics.checkNotNullExpressionValue(sumView, "itemView.selectedSumTextView");
         // A null sum is shown as zero and a null currency as an empty string before formatting;
         // for example, a null sum with currency code X formats 0 with X.
         Double sumValue = item.getSum();
         BigDecimal sum = new BigDecimal(sumValue != null ? sumValue.doubleValue() : 0.0D);
         String currency = item.getCurrency();
         sumView.setText(CurrencyFormatKt.formatWithCurrency(sum, currency == null ? "" : currency));
         ImageView logoView = (ImageView)this.itemView.findViewById(R.id.selectedLogoImageView);
         Intrinsics.checkNotNullExpressionValue(logoView, "itemView.selectedLogoImageView");
         String cardNumber = item.getCardNumber();
         // The logo is chosen from the card number, with an empty string passed when the number is
         // null.
         CardLogoKt.setCardLogo(logoView, cardNumber != null ? cardNumber : "");
         TextView numberView = (TextView)this.itemView.findViewById(R.id.selectedCardNumberTextView);
         Intrinsics.checkNotNullExpressionValue(numberView, "itemView.selectedCardNumberTextView");
         numberView.setText(item.getCardNumber());
      }

      public SelectedCardViewHolder(View view) {
         super(view);
         Intrinsics.checkNotNullParameter(view, "view");
         this.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
               Function1<AlviBexItem, Unit> listener = AlviBexAdapter.this.getOnItemClick();
               if(listener != null) {
                  listener.invoke(AlviBexAdapter.this.getItems().get(SelectedCardViewHolder.this.getAdapterPosition()));
               }

            }
         });
      }
   }

   /**
    * Foreign card rows have three tap targets: the row, an edit icon and a delete icon, each
    * routed to its own callback.
    */
   public final class ForeignCardViewHolder extends BaseViewHolder<AlviBexItem> {
      @Override
      @SuppressLint({"SetTextI18n"})
      public void bind(AlviBexItem item) {
         Intrinsics.checkNotNullParameter(item, "item");
         TextView titleView = (TextView)this.itemView.findViewById(R.id.foreignTitleTextView);
         Intrinsics.checkNotNullExpressionValue(titleView, "itemView.foreignTitleTextView");
         titleView.setText(item.getTitle());
         ImageView logoView = (ImageView)this.itemView.findViewById(R.id.foreignLogoImageView);
         Intrinsics.checkNotNullExpressionValue(logoView, "itemView.foreignLogoImageView");
         String cardNumber = item.getCardNumber();
         CardLogoKt.setCardLogo(logoView, cardNumber == null ? "" : cardNumber);
         TextView numberView = (TextView)this.itemView.findViewById(R.id.foreignCardNumberTextView);
         Intrinsics.checkNotNullExpressionValue(numberView, "itemView.foreignCardNumberTextView");
         numberView.setText(item.getCardNumber());
      }

      public ForeignCardViewHolder(View view) {
         super(view);
         Intrinsics.checkNotNullParameter(view, "view");
         this.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
               Function1<AlviBexItem, Unit> listener = AlviBexAdapter.this.getOnItemClick();
               if(listener != null) {
                  listener.invoke(AlviBexAdapter.this.getItems().get(ForeignCardViewHolder.this.getAdapterPosition()));
               }

            }
         });
         // The edit and delete icons are looked up once at creation. They report the same item a
         // row tap would, but to onEditClick or onDeleteClick.
         ImageView editView = (ImageView)this.itemView.findViewById(R.id.foreignEditCardImageView);
         editView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
               Function1<AlviBexItem, Unit> listener = AlviBexAdapter.this.getOnEditClick();
               if(listener != null) {
                  listener.invoke(AlviBexAdapter.this.getItems().get(ForeignCardViewHolder.this.getAdapterPosition()));
               }

            }
         });
         ImageView deleteView = (ImageView)this.itemView.findViewById(R.id.foreignDeleteCardImageView);
         deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
               Function1<AlviBexItem, Unit> listener = AlviBexAdapter.this.getOnDeleteClick();
               if(listener != null) {
                  listener.invoke(AlviBexAdapter.this.getItems().get(ForeignCardViewHolder.this.getAdapterPosition()));
               }

            }
         });
      }
   }
}
