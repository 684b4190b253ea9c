/*
 * Describes one account entry in the accounts response, adding account fields to those inherited
 * from ProductRowUniversal. The amount getters pass the stored string through
 * UiHelpers.formatMoney and return an empty string when it is null or empty. The other getters
 * return the raw stored value, which may be null. mapToAccount turns the row into a generic
 * Account for code that works with any product type.
 */
package models.retrofit_models.accounts;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import models.retrofit_models.___global.Account;
import models.retrofit_models.___global.ProductRowUniversal;

import app.network2.UiHelpers;

@Keep
public class Row extends ProductRowUniversal {
    @SerializedName("alias")
    @Expose
    private String alias;
    /**
     * Amount fields are kept exactly as received and are formatted only on read, so setters expect
     * the unformatted string.
     */
    @SerializedName("arrestedAmount")
    @Expose
    private String arrestedAmount;
    @SerializedName("balance")
    @Expose
    private String balance;
    @SerializedName("bankBranch")
    @Expose
    private String bankBranch;
    @SerializedName("blockReason")
    @Expose
    private String blockReason;
    @SerializedName("blockedAmount")
    @Expose
    private String blockedAmount;
    @SerializedName("closedDate")
    @Expose
    private String closedDate;
    @SerializedName("defaultAlias")
    @Expose
    private String defaultAlias;
    @SerializedName("minimalBalance")
    @Expose
    private String minimalBalance;
    @SerializedName("openedDate")
    @Expose
    private String openedDate;
    @SerializedName("plannedBalance")
    @Expose
    private String plannedBalance;
    /**
     * Returned as stored. This is not the value mapToAccount writes into the Account's type.
     */
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("typeTranslation")
    @Expose
    private String typeTranslation;

    public String getAlias() {
        return alias;
    }

    /**
     * Both null and "" yield "", so a caller cannot tell a missing amount from an empty one. A
     * non-empty value is formatted on every call, not cached.
     */
    public String getArrestedAmount() {
        if (arrestedAmount != null && !arrestedAmount.isEmpty()) {
            return UiHelpers.formatMoney(arrestedAmount);
        } else return "";
    }

    public String getBalance() {
        if (balance != null && !balance.isEmpty()) {
            return UiHelpers.formatMoney(balance);
        } else return "";
    }

    public String getBankBranch() {
        return bankBranch;
    }

    public String getBlockReason() {
        return blockReason;
    }

    public String getBlockedAmount() {
        if (blockedAmount != null && !blockedAmount.isEmpty()) {
            return UiHelpers.formatMoney(blockedAmount);
        } else return "";
    }

    /**
     * Dates are kept as the raw strings received and are not parsed.
     */
    public String getClosedDate() {
        return closedDate;
    }

    public String getDefaultAlias() {
        return defaultAlias;
    }

    public String getMinimalBalance() {
        if (minimalBalance != null && !minimalBalance.isEmpty()) {
            return UiHelpers.formatMoney(minimalBalance);
        } else return "";
    }

    public String getOpenedDate() {
        return openedDate;
    }

    public String getPlannedBalance() {
        if (plannedBalance != null && !plannedBalance.isEmpty()) {
            return UiHelpers.formatMoney(plannedBalance);
        } else return "";
    }

    public String getType() {
        return type;
    }

    public String getTypeTranslation() {
        return typeTranslation;
    }

    /**
     * Copies id, number and currency from the inherited getters and takes balance through
     * getBalance. The Account therefore receives the already formatted balance string, or "" when
     * none was sent. The type is always the fixed string "ACCOUNT", whatever this row's own type
     * field holds, and fields such as alias are not carried over.
     */
    @Override
    public Account mapToAccount() {
        Account account = new Account();
        account.setId(getId());
        account.setNumber(getNumber());
        account.setBalance(getBalance());
        account.setCurrency(getCurrency());
        account.setType("ACCOUNT");
        return account;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setArrestedAmount(String arrestedAmount) {
        this.arrestedAmount = arrestedAmount;
    }

    /**
     * Stores the raw value; getBalance formats it on read.
     */
    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setBankBranch(String bankBranch) {
        this.bankBranch = bankBranch;
    }

    public void setBlockReason(String blockReason) {
        this.blockReason = blockReason;
    }

    public void setBlockedAmount(String blockedAmount) {
        this.blockedAmount = blockedAmount;
    }

    public void setClosedDate(String closedDate) {
        this.closedDate = closedDate;
    }

    public void setDefaultAlias(String defaultAlias) {
        this.defaultAlias = defaultAlias;
    }

    public void setMinimalBalance(String minimalBalance) {
        this.minimalBalance = minimalBalance;
    }

    public void setOpenedDate(String openedDate) {
        this.openedDate = openedDate;
    }

    public void setPlannedBalance(String plannedBalance) {
        this.plannedBalance = plannedBalance;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeTranslation(String typeTranslation) {
        this.typeTranslation = typeTranslation;
    }

}
