/*
 * Holds a filled card transfer document mapped from JSON, with each private field bound to its key
 * by @SerializedName. Each field is reached through a getter and setter that store and return the
 * value unchanged. Every field is a String, including amount, card balance and commission, so no
 * number or date parsing happens here; callers convert the text themselves and must handle null
 * for any field never set.
 */
package models.retrofit_models.documents.document_card_transfer;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class DocumentCardTransferFilled {

    /**
     * Kept as the text received, so "100.50" stays exactly that string. Turning it into a number,
     * for instance with BigDecimal, is left to the caller.
     */
    @Expose
    @SerializedName("amount")
    private String amount;
    @Expose
    @SerializedName("benefCard")
    private String benefCard;
    @Expose
    @SerializedName("benefTaxCode")
    private String benefTaxCode;
    @Expose
    @SerializedName("cardBalance")
    private String cardBalance;
    @Expose
    @SerializedName("cardCurrency")
    private String cardCurrency;
    @Expose
    @SerializedName("cardNumber")
    private String cardNumber;
    @Expose
    @SerializedName("commission")
    private String commission;
    /**
     * Raw creation time text; this class checks no date format.
     */
    @Expose
    @SerializedName("created")
    private String created;
    @Expose
    @SerializedName("number")
    private String number;
    @Expose
    @SerializedName("purpose")
    private String purpose;
    /**
     * Free text; this class enforces no fixed set of allowed states.
     */
    @Expose
    @SerializedName("state")
    private String state;

    public String getAmount() {
        return amount;
    }

    public String getBenefCard() {
        return benefCard;
    }

    public String getBenefTaxCode() {
        return benefTaxCode;
    }

    public String getCardBalance() {
        return cardBalance;
    }

    public String getCardCurrency() {
        return cardCurrency;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getCommission() {
        return commission;
    }

    public String getCreated() {
        return created;
    }

    public String getNumber() {
        return number;
    }

    public String getPurpose() {
        return purpose;
    }

    public String getState() {
        return state;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBenefCard(String benefCard) {
        this.benefCard = benefCard;
    }

    public void setBenefTaxCode(String benefTaxCode) {
        this.benefTaxCode = benefTaxCode;
    }

    public void setCardBalance(String cardBalance) {
        this.cardBalance = cardBalance;
    }

    public void setCardCurrency(String cardCurrency) {
        this.cardCurrency = cardCurrency;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public void setState(String state) {
        this.state = state;
    }
}
