// One blocked transaction of a card, as the blocked-history list shows it.
package models.retrofit_models.cards_history;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Read-only after parsing. Every getter returns null when its key is missing from the JSON.
 */
@Keep
public class Row {

    @Expose
    @SerializedName("amount")
    private String amount;
    /**
     * Fully qualified because this package has its own Row. The card arrives as a nested object in
     * the shape of the cards Row.
     */
    @Expose
    @SerializedName("card")
    private models.retrofit_models.cards.Row card;
    @Expose
    @SerializedName("creatingDate")
    private String creatingDate;
    @Expose
    @SerializedName("detail")
    private String detail;
    /**
     * Boxed, so a missing key stays null rather than false. A caller must check for null before
     * unboxing it.
     */
    @Expose
    @SerializedName("income")
    private Boolean income;
    /**
     * The two balances, like amount, stay strings exactly as the server sent them, so no number
     * conversion happens here.
     */
    @Expose
    @SerializedName("inputBalance")
    private String inputBalance;
    @Expose
    @SerializedName("outputBalance")
    private String outputBalance;
    @Expose
    @SerializedName("processingDate")
    private String processingDate;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("transactionCurrency")
    private String transactionCurrency;
    @Expose
    @SerializedName("type")
    private String type;

    public String getAmount() {
        return amount;
    }

    public models.retrofit_models.cards.Row getCard() {
        return card;
    }

    public String getCreatingDate() {
        return creatingDate;
    }

    public String getDetail() {
        return detail;
    }

    public Boolean getIncome() {
        return income;
    }

    public String getInputBalance() {
        return inputBalance;
    }

    public String getOutputBalance() {
        return outputBalance;
    }

    public String getProcessingDate() {
        return processingDate;
    }

    public String getStatus() {
        return status;
    }

    public String getTransactionCurrency() {
        return transactionCurrency;
    }

    public String getType() {
        return type;
    }
}
