// Gson model of one card in the list of cards (CardAll), beside the accounts', credits' and deposits' Row.
package models.retrofit_models.cards;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

import models.retrofit_models.___global.Account;
import models.retrofit_models.___global.ProductRowUniversal;

/**
 * Getters return the values as parsed; productName is the only field that can be changed
 * afterwards, through setProductName.
 */
@Keep
public class Row extends ProductRowUniversal {

    /**
     * accountId, accountNumber and balance describe the account behind the card and are the values
     * mapToAccount copies.
     */
    @SerializedName("accountId")
    @Expose
    private String accountId;
    @SerializedName("accountNumber")
    @Expose
    private String accountNumber;
    /**
     * Kept as the server's string, unlike the BigDecimal amounts below, so no parsing, rounding or
     * formatting happens here.
     */
    @SerializedName("balance")
    @Expose
    private String balance;
    /**
     * Public: TabProductHistoryFragment reads the field directly.
     */
    @SerializedName("cardNumber")
    @Expose
    public String cardNumber;
    @SerializedName("holder")
    @Expose
    private String holder;
    @SerializedName("nameOnCard")
    @Expose
    private String nameOnCard;
    @SerializedName("productName")
    @Expose
    private String productName;
    @SerializedName("startDate")
    @Expose
    private String startDate;
    @SerializedName("finishDate")
    @Expose
    private String finishDate;
    @SerializedName("creditLimit")
    @Expose
    private String creditLimit;
    /**
     * BigDecimal keeps the exact decimal digits of the JSON value, and the field is null when the
     * key is absent. The same holds for nextPaymentAmount, debt and sumPercent.
     */
    @SerializedName("percent")
    @Expose
    private BigDecimal percent;
    @SerializedName("nextPaymentAmount")
    @Expose
    private BigDecimal nextPaymentAmount;
    @SerializedName("payDate")
    @Expose
    private String payDate;
    @SerializedName("debt")
    @Expose
    private BigDecimal debt;
    @SerializedName("sumPercent")
    @Expose
    private BigDecimal sumPercent;
    @SerializedName("graceDate")
    @Expose
    private String graceDate;
    @SerializedName("finalDate")
    @Expose
    private String finalDate;

    public String getAccountId() {
        return accountId;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getBalance() {
        return balance;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getHolder() {
        return holder;
    }

    public String getNameOnCard() {
        return nameOnCard;
    }

    public String getProductName() {
        return productName;
    }

    /**
     * This is the only setter, so the shown name can be replaced after parsing without touching
     * any other field.
     */
    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getFinishDate() {
        return finishDate;
    }

    public String getCreditLimit() {
        return creditLimit;
    }

    public BigDecimal getPercent() {
        return percent;
    }

    public BigDecimal getNextPaymentAmount() {
        return nextPaymentAmount;
    }

    public String getPayDate() {
        return payDate;
    }

    public BigDecimal getDebt() {
        return debt;
    }

    public BigDecimal getSumPercent() {
        return sumPercent;
    }

    public String getGraceDate() {
        return graceDate;
    }

    public String getFinalDate() {
        return finalDate;
    }

    /**
     * The card's account, as the other product rows map theirs.
     */
    @Override
    public Account mapToAccount() {
        // Builds a new Account on each call, so changing the result never changes this row.
        Account account = new Account();
        account.setId(getAccountId());
        account.setNumber(getAccountNumber());
        account.setBalance(getBalance());
        // The currency comes from the inherited getCurrency(), because this class declares no
        // currency field of its own.
        account.setCurrency(getCurrency());
        // The type is fixed because the result stands for the card's account, not the card. For
        // example, a card whose accountNumber is "X" yields an Account with number "X" and type
        // "ACCOUNT".
        account.setType("ACCOUNT");
        return account;
    }
}
