// Gson model of one card in the list of cards; written from its callers (siblings: accounts, credits, deposits Row).
package models.retrofit_models.cards;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import models.retrofit_models.___global.Account;
import models.retrofit_models.___global.ProductRowUniversal;

@Keep
public class Row extends ProductRowUniversal {

    @SerializedName("accountId")
    @Expose
    private String accountId;
    @SerializedName("accountNumber")
    @Expose
    private String accountNumber;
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

    public void setProductName(String productName) {
        this.productName = productName;
    }

    /**
     * The card's account, as the other product rows map theirs.
     */
    @Override
    public Account mapToAccount() {
        Account account = new Account();
        account.setId(getAccountId());
        account.setNumber(getAccountNumber());
        account.setBalance(getBalance());
        account.setCurrency(getCurrency());
        account.setType("ACCOUNT");
        return account;
    }
}
