package models.retrofit_models.documents.document_card_transfer;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import models.retrofit_models.___global.ProductItem;

/**
 * A card as the card-transfer screens list and send it: the sender's card of a transfer.
 */
@Keep
public class Card implements ProductItem.ProductItemConverter {

    @Expose
    @SerializedName("id")
    public String id;
    @Expose
    @SerializedName("cardNumber")
    public String cardNumber;
    @Expose
    @SerializedName("currency")
    public String currency;
    @Expose
    @SerializedName("balance")
    public String balance;
    @Expose
    @SerializedName("type")
    public String type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    /** The card's number, as the card drop-downs show it and the transfer forms read it back. */
    @Override
    public String toString() {
        return cardNumber;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    /** The card as the card pickers show it: its number, balance and currency. */
    @Override
    public ProductItem convert() {
        return new ProductItem(id, cardNumber, balance, currency, null);
    }
}
