/*
 * Shows a list of saved document rows in a RecyclerView and picks one of three item layouts for
 * each row from its type sub-code. getItemViewType returns a layout resource id,
 * onCreateViewHolder inflates that id and wraps it in the matching holder, and onBindViewHolder
 * hands the row at that position to the holder's bind. setList must be called before the list is
 * laid out, and setCallback before any tap, because reading either while unset throws. Each holder
 * fills its captions from the shared LocalizationData instance and reports taps to the callback
 * with its current adapter position.
 */
package app.documents.favourite;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.image.ImageViewKt;

import clean.ui.cardlimit.BaseViewHolder;

import data_managers.LocalizationData;

import infinit.vtb.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import models.LocalizationFromServer;
import models.retrofit_models.documents.documents_work.Row;
import models.retrofit_models.documents.documents_work.Type;

public final class FavouriteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Receives row and details taps. Holders read it only when a tap happens, through getCallback,
     * so it may be set after holders exist but must be set before the first tap.
     */
    public FavouriteCallback callback;

    /**
     * Throws UninitializedPropertyAccessException while setCallback has not been called. Every
     * click listener in the holders goes through this getter rather than the field.
     */
    public final FavouriteCallback getCallback() {
        FavouriteCallback callback = this.callback;
        if (callback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("documentFavouriteCallBack");
        }

        return callback;
    }

    /**
     * The Intrinsics check rejects null, so once set the field always holds a callback.
     */
    public final void setCallback(FavouriteCallback documentFavouriteCallBack) {
        Intrinsics.checkNotNullParameter(documentFavouriteCallBack,"documentFavouriteCallBack");
        this.callback = documentFavouriteCallBack;
    }

    /**
     * Rows backing the adapter. The reference given to setList is stored as is, and every method
     * that reads it throws UninitializedPropertyAccessException while it is still null.
     */
    public List<? extends Row> list;

    public final void attachContext(Context context) {
        Intrinsics.checkNotNullParameter(context,"context");
    }

    /**
     * Only stores the reference and calls no notify method, so a caller that swaps the list after
     * the first layout has to notify the adapter itself.
     */
    public final void setList(List<? extends Row> list) {
        Intrinsics.checkNotNullParameter(list,"list");
        this.list = list;
    }

    /**
     * Throws if setList was never called. An empty list gives zero items, so no other method is
     * then asked for a position.
     */
    @Override
    public int getItemCount() {
        List<? extends Row> list = this.list;
        if (this.list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("list");
        }

        return list.size();
    }

    // Picks the item layout from the document sub-code.
    @Override
    public int getItemViewType(int position) {
        // The value returned here is itself a layout resource id, which onCreateViewHolder
        // inflates directly, so no separate mapping from view type to layout is kept.
        List<? extends Row> list = this.list;
        if (this.list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("list");
        }

        Type type = list.get(position).getType();
        // Throws when the row has no Type. A Type with a null sub-code is allowed and falls
        // through to the default layout.
        Intrinsics.checkNotNullExpressionValue(type,"list[position].type");
        String tp = type.getSubCode();
        if (tp != null) {
            // The switch narrows by hash, and the equals call confirms the exact string. A
            // sub-code matching no case, or matching a hash but not the string, leaves the switch.
            // Example: "P2P" gives item_document_fav_domestic, which onCreateViewHolder turns into
            // a DomesticViewHolder.
            switch(tp.hashCode()){
                case -1412535175:
                    if (tp.equals("InternationalTransfer"))
                        return R.layout.item_document_fav_thirdparty;
                    break;
                case -347468536:
                    if (tp.equals("PaymentOrder"))
                        return R.layout.item_document_fav_thirdparty;
                    break;
                case 78510:
                    if (tp.equals("P2P"))
                        return  R.layout.item_document_fav_domestic;
                    break;
                case 1064755480:
                    if (tp.equals("AccountTransfer"))
                        return R.layout.item_document_favourite;
                case -258268874:
                    if (tp.equals("Conversion"))
                        return R.layout.item_document_favourite;
            }
        }
        // Same layout that InternationalTransfer and PaymentOrder return by name. It is used for a
        // null or unrecognised sub-code.
        return R.layout.item_document_fav_thirdparty;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Dispatch goes by the holder's class rather than by view type, since onCreateViewHolder
        // already tied each layout to one holder class. A holder of any other class is left
        // unbound.
        Intrinsics.checkNotNullParameter(viewHolder,"holder");
        if (viewHolder instanceof FavouriteViewHolder) {
            List<? extends Row> fromList = this.list;
            if (this.list == null) {
                Intrinsics.throwUninitializedPropertyAccessException("list");
            }

            ((FavouriteViewHolder)viewHolder).bind(fromList.get(position));
        } else if (viewHolder instanceof DomesticViewHolder) {
            List<? extends Row> fromList = this.list;
            if (this.list == null) {
                Intrinsics.throwUninitializedPropertyAccessException("list");
            }

            ((DomesticViewHolder)viewHolder).bind(fromList.get(position));
        } else if (viewHolder instanceof ThirdPartyViewHolder) {
            List<? extends Row> fromList = this.list;
            if (this.list == null) {
                Intrinsics.throwUninitializedPropertyAccessException("list");
            }

            ((ThirdPartyViewHolder)viewHolder).bind(fromList.get(position));
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup,"parent");
        // viewType is the layout id from getItemViewType. attachToRoot is false because
        // RecyclerView adds the view to its parent itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(viewType, viewGroup, false);
        BaseViewHolder vh;
        switch(viewType){
            case R.layout.item_document_favourite:
                Intrinsics.checkNotNullExpressionValue(view,"view");
                vh = new FavouriteViewHolder(view);
                break;
            case R.layout.item_document_fav_domestic:
                Intrinsics.checkNotNullExpressionValue(view,"view");
                vh = new DomesticViewHolder(view);
                break;
            case R.layout.item_document_fav_thirdparty:
                Intrinsics.checkNotNullExpressionValue(view,"view");
                vh = new ThirdPartyViewHolder(view);
                break;
            // getItemViewType returns only the three listed layouts, so this branch only matters
            // if that changes. It then falls back to the plain favourite holder.
            default:
                Intrinsics.checkNotNullExpressionValue(view,"view");
                vh = new FavouriteViewHolder(view);
                break;
        }

        return  vh;
    }

    /**
     * Holder for the third-party layout, used for InternationalTransfer, PaymentOrder and
     * unmatched sub-codes. bind first writes the payer, receiver and recipient-name captions with
     * nothing after them, then overwrites each one when the row has data. A recycled view
     * therefore does not keep the previous row's text in those three lines.
     */
    public final class ThirdPartyViewHolder extends BaseViewHolder<Row> {
        @Override
        @SuppressLint("SetTextI18n")
        public void bind(Row row) {
            Intrinsics.checkNotNullParameter(row, "row");
            String amount = row.getAmount();
            if (amount != null) {
                View itemView = this.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                TextView tv_amount = (TextView) itemView.findViewById(R.id.tv_amount_doc_list_third);
                Intrinsics.checkNotNullExpressionValue(tv_amount, "itemView.tv_amount_doc_list_third");
                tv_amount.setText(amount + " " + row.getCurrency());
            }

            Type type = row.getType();
            View itemView = this.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            TextView tv_type = (TextView) itemView.findViewById(R.id.tv_type_doc_list_third);
            Intrinsics.checkNotNullExpressionValue(tv_type, "itemView.tv_type_doc_list_third");
            // Throws when the row has no Type. The domestic and favourite holders instead tolerate
            // a null Type.
            Intrinsics.checkNotNullExpressionValue(type,"type");
            String tpl;
            // The label wins over the sub-label. When both are null the text is cleared to an
            // empty string rather than left showing a recycled row's type.
            String label = type.getLabel();
            if (label == null) {
                tpl = type.getSubLabel();
            } else {
                tpl = label;
            }

            if (tpl == null) {
                tpl = "";
            }

            tv_type.setText(tpl);
            // Captions come from the LocalizationData singleton and are read again on every bind,
            // so they follow whatever localization it holds at that moment.
            LocalizationData localisationManager = LocalizationData.getInstance();
            Intrinsics.checkNotNullExpressionValue(localisationManager,"LocalizationDataManager.getInstance()");
            LocalizationFromServer localisation = localisationManager.getLocalization();
            itemView =  this.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView,"itemView");
            TextView textView = (TextView)itemView.findViewById(R.id.tv_payer_card_third);
            Intrinsics.checkNotNullExpressionValue(textView,"itemView.tv_payer_card_third");
            textView.setText(localisation.getMobileWriteOffAccount() + ": ");
            itemView =  this.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView,"itemView");
            textView = (TextView)itemView.findViewById(R.id.tv_receiver_card_third);
            Intrinsics.checkNotNullExpressionValue(textView,"itemView.tv_receiver_card_third");
            textView.setText(localisation.getMobileTransferEnteringAccount() + ": ");
            itemView =  this.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView,"itemView");
            textView = (TextView)itemView.findViewById(R.id.tv_receiver_card_name);
            Intrinsics.checkNotNullExpressionValue(textView,"itemView.tv_receiver_card_name");
            textView.setText(localisation.getMobileNameOfRecipient() + ": ");
            // payerAcc and payerCard write the same view in turn, so a non-empty payer card
            // replaces the write-off account line. The payerAcc check covers null only, so an
            // empty account still shows its caption.
            String payerAcc = row.getPayerAcc();
            if (payerAcc != null) {
                itemView =  this.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView,"itemView");
                textView = (TextView)itemView.findViewById(R.id.tv_payer_card_third);
                Intrinsics.checkNotNullExpressionValue(textView,"itemView.tv_payer_card_third");
                textView.setText(localisation.getMobileWriteOffAccount() + ": " + payerAcc);
            }

            String payerCard = row.getPayerCard();
            if (payerCard != null && payerCard.length() != 0) {
                itemView =  this.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView,"itemView");
                textView = (TextView)itemView.findViewById(R.id.tv_payer_card_third);
                Intrinsics.checkNotNullExpressionValue(textView,"itemView.tv_payer_card_third");
                textView.setText(localisation.getMobileSenderCardNumber() + ": " + row.getPayerCard());
            }

            String receiverBank = row.getReceiverBank();
            // The bank line is shown only for a non-empty bank name. Otherwise it is emptied and
            // set GONE, which also undoes a VISIBLE state left by a recycled row.
            if (receiverBank != null && receiverBank.length() != 0) {
                itemView =  this.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView,"itemView");
                textView = (TextView)itemView.findViewById(R.id.tv_bank_third);
                Intrinsics.checkNotNullExpressionValue(textView,"itemView.tv_bank_third");
                textView.setVisibility(View.VISIBLE);
                itemView =  this.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView,"itemView");
                textView = (TextView)itemView.findViewById(R.id.tv_bank_third);
                Intrinsics.checkNotNullExpressionValue(textView,"itemView.tv_bank_third");
                textView.setText(localisation.getMobilePayeesBank() + ": " + row.getReceiverBank());
            } else {
                itemView =  this.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView,"itemView");
                textView = (TextView)itemView.findViewById(R.id.tv_bank_third);
                Intrinsics.checkNotNullExpressionValue(textView,"itemView.tv_bank_third");
                textView.setText("");
                textView.setVisibility(View.GONE);
            }

            itemView =  this.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView,"itemView");
            TextView tv_receiver_card_third = (TextView) itemView.findViewById(R.id.tv_receiver_card_third);
            Intrinsics.checkNotNullExpressionValue(tv_receiver_card_third,"itemView.tv_receiver_card_third");
            StringBuilder builder;
            String res;
            // The receiver line comes from receiverAcc when it is non-null, and from receiverCard
            // otherwise. Example: receiverAcc "A1" gives the entering-account caption followed by
            // ": A1".
            if (row.getReceiverAcc() != null) {
                builder = new StringBuilder();
                builder.append(localisation.getMobileTransferEnteringAccount());
                builder.append(": ");
                res = row.getReceiverAcc();
            } else {
                builder = new StringBuilder();
                builder.append(localisation.getMobilePayersCard());
                builder.append(": ");
                res = row.getReceiverCard();
            }

            builder.append(res);
            tv_receiver_card_third.setText(builder.toString());
            String receiverCard = row.getReceiverCard();
            // A non-empty receiverCard then replaces the line built above with the payer-card
            // caption and the card. When a row has both an account and a card, the card is shown.
            if (receiverCard != null && receiverCard.length() != 0) {
                itemView =  this.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView,"itemView");
                textView = (TextView)itemView.findViewById(R.id.tv_receiver_card_third);
                Intrinsics.checkNotNullExpressionValue(textView,"itemView.tv_receiver_card_third");
                textView.setText(localisation.getMobilePayersCard() + ": " + row.getReceiverCard());
            }

            String receiver = row.getReceiver();
            // The recipient name replaces the bare caption written earlier only when it is
            // non-empty.
            if (receiver != null && receiver.length() != 0) {
                itemView =  this.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView,"itemView");
                textView = (TextView)itemView.findViewById(R.id.tv_receiver_card_name);
                Intrinsics.checkNotNullExpressionValue(textView,"itemView.tv_receiver_card_name");
                textView.setText(localisation.getMobileNameOfRecipient() + ": " + row.getReceiver());
            }

            itemView =  this.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView,"itemView");
            ImageView icon = (ImageView)itemView.findViewById(R.id.img_icon_third);
            Intrinsics.checkNotNullExpressionValue(icon,"itemView.img_icon_third");
            // The icon is chosen from the sub-code by ImageViewKt.setTransferIcon, the same helper
            // the other two holders call.
            ImageViewKt.setTransferIcon(icon, type.getSubCode());
        }


        /**
         * Listeners are attached once per holder here, not in bind, and read getAdapterPosition
         * only when tapped. The reported position therefore follows whichever row the recycled
         * holder shows at that time. It can be RecyclerView.NO_POSITION while the holder is being
         * removed.
         */
        public ThirdPartyViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView,"itemView");
            ((ImageButton)itemView.findViewById(R.id.img_details_third)).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    FavouriteCallback callback = FavouriteAdapter.this.getCallback();
                    // The details button itself is passed back as the view argument. It is found
                    // again through itemView instead of using the clicked view parameter.
                    ImageButton button = (ImageButton)itemView.findViewById(R.id.img_details_third);
                    Intrinsics.checkNotNullExpressionValue(button,"itemView.img_details_third");
                    callback.onDetailsClick(button, ThirdPartyViewHolder.this.getAdapterPosition());
                }
            });
            ((ConstraintLayout)itemView.findViewById(R.id.rl_doc_list_third)).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    FavouriteAdapter.this.getCallback().onRowClick(ThirdPartyViewHolder.this.getAdapterPosition());
                }
            });
        }
    }

    /**
     * Holder for the domestic layout, used for P2P rows. Unlike the third-party holder it
     * tolerates a null Type and then leaves the type text unchanged. It has no bank or
     * recipient-name line.
     */
    public final class DomesticViewHolder extends BaseViewHolder<Row> {

        @Override
        @SuppressLint("SetTextI18n")
        public void bind(Row row) {
            Intrinsics.checkNotNullParameter(row, "row");
            String amount = row.getAmount();
            if (amount != null) {
                View itemView = this.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                TextView tv_amount = (TextView) itemView.findViewById(R.id.tv_amount_doc_list_domestic);
                Intrinsics.checkNotNullExpressionValue(tv_amount, "itemView.tv_amount_doc_list_domestic");
                tv_amount.setText(amount + " " + row.getCurrency());
            }

            Type type = row.getType();
            if (type != null) {
                String subLabel = type.getSubLabel();
                if (subLabel != null) {
                    View view = this.itemView;
                    Intrinsics.checkNotNullExpressionValue(view, "itemView");
                    TextView tv_type = (TextView) view.findViewById(R.id.tv_type_doc_list_domestic);
                    Intrinsics.checkNotNullExpressionValue(tv_type, "itemView.tv_type_doc_list_domestic");
                    tv_type.setText(subLabel);
                }
            }

            LocalizationData localisationManager = LocalizationData.getInstance();
            Intrinsics.checkNotNullExpressionValue(localisationManager,"LocalizationDataManager.getInstance()");
            LocalizationFromServer localisation = localisationManager.getLocalization();
            View itemView =  this.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView,"itemView");
            TextView textView = (TextView)itemView.findViewById(R.id.tv_payer_card_domestic);
            Intrinsics.checkNotNullExpressionValue(textView,"itemView.tv_payer_card_domestic");
            // The payer line starts with the sender-card caption. A non-null payerAcc switches it
            // to the write-off account, and a non-empty payerCard switches it back with the card,
            // so the last matching check wins.
            textView.setText(localisation.getMobileSenderCardNumber() + ": ");
            itemView =  this.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView,"itemView");
            textView = (TextView)itemView.findViewById(R.id.tv_receiver_card_domestic);
            Intrinsics.checkNotNullExpressionValue(textView,"itemView.tv_receiver_card_domestic");
            // The receiver line starts with the payer-card caption. A non-null receiverAcc
            // replaces it with the entering account, and a non-empty receiverCard replaces that in
            // turn.
            textView.setText(localisation.getMobilePayersCard() + ": ");
            String payerAcc = row.getPayerAcc();
            if (payerAcc != null) {
                itemView =  this.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView,"itemView");
                textView = (TextView)itemView.findViewById(R.id.tv_payer_card_domestic);
                Intrinsics.checkNotNullExpressionValue(textView,"itemView.tv_payer_card_domestic");
                textView.setText(localisation.getMobileWriteOffAccount() + ": " + payerAcc);
            }

            String receiverAcc = row.getReceiverAcc();
            if (receiverAcc != null) {
                itemView =  this.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView,"itemView");
                textView = (TextView)itemView.findViewById(R.id.tv_receiver_card_domestic);
                Intrinsics.checkNotNullExpressionValue(textView,"itemView.tv_receiver_card_domestic");
                textView.setText(localisation.getMobileTransferEnteringAccount() + ": " + receiverAcc);
            }

            String payerCard = row.getPayerCard();
            if (payerCard != null && payerCard.length() != 0) {
                itemView =  this.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView,"itemView");
                textView = (TextView)itemView.findViewById(R.id.tv_payer_card_domestic);
                Intrinsics.checkNotNullExpressionValue(textView,"itemView.tv_payer_card_domestic");
                textView.setText(localisation.getMobileSenderCardNumber() + ": " + row.getPayerCard());
            }

            String receiverCard = row.getReceiverCard();
            if (receiverCard != null && receiverCard.length() != 0) {
                itemView =  this.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView,"itemView");
                textView = (TextView)itemView.findViewById(R.id.tv_receiver_card_domestic);
                Intrinsics.checkNotNullExpressionValue(textView,"itemView.tv_receiver_card_domestic");
                textView.setText(localisation.getMobilePayersCard() + ": " + row.getReceiverCard());
            }

            itemView =  this.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView,"itemView");
            ImageView icon = (ImageView)itemView.findViewById(R.id.img_icon_domestic);
            Intrinsics.checkNotNullExpressionValue(icon,"itemView.img_icon_domestic");
            Type iconType = row.getType();
            // A null Type passes a null sub-code to setTransferIcon.
            ImageViewKt.setTransferIcon(icon, iconType != null ? iconType.getSubCode() : null);
        }


        public DomesticViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView,"itemView");
            ((ImageButton)itemView.findViewById(R.id.img_details_domestic)).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    FavouriteCallback callback = FavouriteAdapter.this.getCallback();
                    ImageButton button = (ImageButton)itemView.findViewById(R.id.img_details_domestic);
                    Intrinsics.checkNotNullExpressionValue(button,"itemView.img_details_domestic");
                    callback.onDetailsClick(button, DomesticViewHolder.this.getAdapterPosition());
                }
            });
            ((ConstraintLayout)itemView.findViewById(R.id.rl_doc_list_domestic)).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    FavouriteAdapter.this.getCallback().onRowClick(DomesticViewHolder.this.getAdapterPosition());
                }
            });
        }
    }

    /**
     * Holder for the plain favourite layout, used for AccountTransfer and Conversion rows and for
     * any view type onCreateViewHolder does not list. Like the domestic holder it tolerates a null
     * Type. It has only payer and receiver lines, and no bank or recipient name.
     */
    public final class FavouriteViewHolder extends BaseViewHolder<Row> {
        @Override
        @SuppressLint("SetTextI18n")
        public void bind(Row row) {
            Intrinsics.checkNotNullParameter(row,"row");
            String amount = row.getAmount();
            if (amount != null) {
                View itemView = this.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView,"itemView");
                TextView tv_amount = (TextView)itemView.findViewById(R.id.tv_amount_doc_list);
                Intrinsics.checkNotNullExpressionValue(tv_amount,"itemView.tv_amount_doc_list");
                tv_amount.setText(amount + " " + row.getCurrency());
            }

            final Type type = row.getType();
            if (type != null) {
                String subLabel = type.getSubLabel();
                if (subLabel != null) {
                    View view = this.itemView;
                    Intrinsics.checkNotNullExpressionValue(view,"itemView");
                    TextView tv_type = (TextView)view.findViewById(R.id.tv_type_doc_list);
                    Intrinsics.checkNotNullExpressionValue(tv_type,"itemView.tv_type_doc_list");
                    tv_type.setText(subLabel);
                }
            }

            View itemView = this.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView,"itemView");
            ImageView icon = (ImageView)itemView.findViewById(R.id.img_icon);
            Intrinsics.checkNotNullExpressionValue(icon,"itemView.img_icon");
            Type iconType = row.getType();
            ImageViewKt.setTransferIcon(icon, iconType != null ? iconType.getSubCode() : null);

            LocalizationData localisationManager = LocalizationData.getInstance();
            Intrinsics.checkNotNullExpressionValue(localisationManager,"LocalizationDataManager.getInstance()");
            LocalizationFromServer localisation = localisationManager.getLocalization();
            itemView =  this.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView,"itemView");
            TextView textView = (TextView)itemView.findViewById(R.id.tv_payer_card);
            Intrinsics.checkNotNullExpressionValue(textView,"itemView.tv_payer_card");
            // Default captions are written first so that a recycled view loses the previous row's
            // account or card. In the checks below, the card overrides the account on both the
            // payer line and the receiver line.
            textView.setText(localisation.getMobileWriteOffAccount() + ": ");
            itemView =  this.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView,"itemView");
            textView = (TextView)itemView.findViewById(R.id.tv_receiver_card);
            Intrinsics.checkNotNullExpressionValue(textView,"itemView.tv_receiver_card");
            textView.setText(localisation.getMobileTransferEnteringAccount() + ": ");
            String payerAcc = row.getPayerAcc();
            if (payerAcc != null) {
                itemView =  this.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView,"itemView");
                textView = (TextView)itemView.findViewById(R.id.tv_payer_card);
                Intrinsics.checkNotNullExpressionValue(textView,"itemView.tv_payer_card");
                textView.setText(localisation.getMobileWriteOffAccount() + ": " + payerAcc);
            }

            String payerCard = row.getPayerCard();
            if (payerCard != null && payerCard.length() != 0) {
                itemView =  this.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView,"itemView");
                textView = (TextView)itemView.findViewById(R.id.tv_payer_card);
                Intrinsics.checkNotNullExpressionValue(textView,"itemView.tv_payer_card");
                textView.setText(localisation.getMobileSenderCardNumber() + ": " + row.getPayerCard());
            }

            String receiverAcc = row.getReceiverAcc();
            if (receiverAcc != null) {
                itemView =  this.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView,"itemView");
                textView = (TextView)itemView.findViewById(R.id.tv_receiver_card);
                Intrinsics.checkNotNullExpressionValue(textView,"itemView.tv_receiver_card");
                textView.setText(localisation.getMobileTransferEnteringAccount() + ": " + receiverAcc);
            }

            String receiverCard = row.getReceiverCard();
            if (receiverCard != null && receiverCard.length() != 0) {
                itemView =  this.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView,"itemView");
                textView = (TextView)itemView.findViewById(R.id.tv_receiver_card);
                Intrinsics.checkNotNullExpressionValue(textView,"itemView.tv_receiver_card");
                textView.setText(localisation.getMobilePayersCard() + ": " + row.getReceiverCard());
            }
        }

        /**
         * Same listener wiring as the other two holders, on img_details and rl_doc_list, with the
         * position read at tap time.
         */
        public FavouriteViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView,"itemView");
            ((ImageButton)itemView.findViewById(R.id.img_details)).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    FavouriteCallback callback = FavouriteAdapter.this.getCallback();
                    ImageButton button = (ImageButton)itemView.findViewById(R.id.img_details);
                    Intrinsics.checkNotNullExpressionValue(button,"itemView.img_details");
                    callback.onDetailsClick(button, FavouriteViewHolder.this.getAdapterPosition());
                }
            });
            ((ConstraintLayout)itemView.findViewById(R.id.rl_doc_list))
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View it) {
                            FavouriteAdapter.this.getCallback().onRowClick(FavouriteViewHolder.this.getAdapterPosition());
                        }
                    });
        }
    }
}
