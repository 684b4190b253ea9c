/*
 * Holds the full detail record of one account as deserialized from JSON. Unlike the accounts list
 * row, balance and plannedBalance arrive as Float values, and no getter formats anything: each
 * returns the stored value as is. Only getActions substitutes a default, so every other getter may
 * return null when the key was missing from the response.
 */
package models.retrofit_models.accounts_requisites;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@Keep
public class AccountRequisitesAll {

    @SerializedName("actions")
    @Expose
    private List<String> actions;
    @SerializedName("alias")
    @Expose
    private String alias;
    /**
     * arrestedAmount and blockedAmount stay strings here while balance is numeric, so callers
     * handle the two kinds of amount differently.
     */
    @SerializedName("arrestedAmount")
    @Expose
    private String arrestedAmount;
    /**
     * Boxed Float, null when the key is absent. Unboxing a null value in float arithmetic throws
     * NullPointerException.
     */
    @SerializedName("balance")
    @Expose
    private Float balance;
    @SerializedName("bankBranch")
    @Expose
    private String bankBranch;
    @SerializedName("blockReason")
    @Expose
    private String blockReason;
    @SerializedName("blockedAmount")
    @Expose
    private String blockedAmount;
    /**
     * Dates are kept as the raw strings received and are not parsed or checked.
     */
    @SerializedName("closedDate")
    @Expose
    private String closedDate;
    @SerializedName("currency")
    @Expose
    private String currency;
    @SerializedName("defaultAlias")
    @Expose
    private String defaultAlias;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("number")
    @Expose
    private String number;
    @SerializedName("openedDate")
    @Expose
    private String openedDate;
    @SerializedName("plannedBalance")
    @Expose
    private Float plannedBalance;
    /**
     * A free string; no values are checked or restricted here.
     */
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * Boxed Boolean with three states: true, false, or null when not sent. Testing it directly in
     * an if statement unboxes it and throws NullPointerException on null.
     */
    @SerializedName("visible")
    @Expose
    private Boolean visible;

    /**
     * A missing list becomes an empty ArrayList that is stored in the field. The returned list is
     * the live field, so changes the caller makes to it persist in this object.
     */
    public List<String> getActions() {
        if (actions == null) {
            actions = new ArrayList<>();
        }
        return actions;
    }

    public String getAlias() {
        return alias;
    }

    public String getArrestedAmount() {
        return arrestedAmount;
    }

    public Float getBalance() {
        return balance;
    }

    public String getBankBranch() {
        return bankBranch;
    }

    public String getBlockReason() {
        return blockReason;
    }

    public String getBlockedAmount() {
        return blockedAmount;
    }

    public String getClosedDate() {
        return closedDate;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDefaultAlias() {
        return defaultAlias;
    }

    public String getId() {
        return id;
    }

    public String getNumber() {
        return number;
    }

    public String getOpenedDate() {
        return openedDate;
    }

    public Float getPlannedBalance() {
        return plannedBalance;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public Boolean getVisible() {
        return visible;
    }

    /**
     * Replaces the list reference. Passing null is allowed, and getActions then creates a new
     * empty list on its next call.
     */
    public void setActions(List<String> actions) {
        this.actions = actions;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setArrestedAmount(String arrestedAmount) {
        this.arrestedAmount = arrestedAmount;
    }

    public void setBalance(Float balance) {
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

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDefaultAlias(String defaultAlias) {
        this.defaultAlias = defaultAlias;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setOpenedDate(String openedDate) {
        this.openedDate = openedDate;
    }

    public void setPlannedBalance(Float plannedBalance) {
        this.plannedBalance = plannedBalance;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVisible(Boolean visible) {
        this.visible = visible;
    }

}
