/*
 * Holds one deposit record that is mapped to and from JSON. Each field is bound to a JSON key of
 * the same name by @SerializedName, and @Keep keeps the class through code shrinking. Amounts and
 * rates are BigDecimal, the term is a short, and the two flags are primitive booleans. Every
 * getter returns its field as stored, except getAccount, which puts a new empty Account into a
 * null account field before returning it.
 */
package models.retrofit_models.documents.demand_third_part_model;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

import models.retrofit_models.___global.Account;

@Keep
public class Deposit {

    @Expose
    @SerializedName("account")
    public Account account;
    /**
     * BigDecimal keeps the exact decimal value of the JSON number, so 0.1 stays 0.1 instead of
     * becoming a binary approximation. With no initializer, the field stays null when nothing sets
     * it, so callers must check it before arithmetic; the same holds for the other BigDecimal
     * fields.
     */
    @Expose
    @SerializedName("balance")
    public BigDecimal balance;
    @Expose
    @SerializedName("currency")
    public String currency;
    @Expose
    @SerializedName("currentAmount")
    public BigDecimal currentAmount;
    @Expose
    @SerializedName("currentPercentAmount")
    public BigDecimal currentPercentAmount;
    @Expose
    @SerializedName("depositType")
    public String depositType;
    @Expose
    @SerializedName("effectiveReward")
    public BigDecimal effectiveReward;
    @Expose
    @SerializedName("nameDeposit")
    public String nameDeposit;
    @Expose
    @SerializedName("number")
    public String number;
    @Expose
    @SerializedName("percent")
    public BigDecimal percent;
    @Expose
    @SerializedName("reward")
    public BigDecimal reward;
    @Expose
    @SerializedName("rewardAccount")
    public String rewardAccount;
    /**
     * Primitive, so an unset value reads as false, which cannot be told apart from an explicit
     * false.
     */
    @Expose
    @SerializedName("status")
    public boolean status;
    /**
     * A short holds only -32768 to 32767, and an unset term reads as 0 rather than null.
     */
    @Expose
    @SerializedName("term")
    public short term;
    @Expose
    @SerializedName("visible")
    public boolean visible;

    /**
     * Never returns null. When the field is null, it creates an empty Account and stores it, so
     * later calls return that same instance and edits made through it stay on this deposit. For
     * example, after setAccount(null) the next getAccount() yields a fresh empty Account, not
     * null.
     */
    public Account getAccount() {
        if (this.account == null){
            this.account = new Account();
        }
        return account;
    }

    public BigDecimal getBalance() {
        return balance;
    }

    public String getCurrency() {
        return currency;
    }

    public BigDecimal getCurrentAmount() {
        return currentAmount;
    }

    public BigDecimal getCurrentPercentAmount() {
        return currentPercentAmount;
    }

    public String getDepositType() {
        return depositType;
    }

    public BigDecimal getEffectiveReward() {
        return effectiveReward;
    }

    public String getNameDeposit() {
        return nameDeposit;
    }

    public String getNumber() {
        return number;
    }

    public BigDecimal getPercent() {
        return percent;
    }

    public BigDecimal getReward() {
        return reward;
    }

    public String getRewardAccount() {
        return rewardAccount;
    }

    public short getTerm() {
        return term;
    }

    public boolean isStatus() {
        return status;
    }

    public boolean isVisible() {
        return visible;
    }

    /**
     * Null is accepted here, but the next getAccount call replaces it, so the null is not visible
     * through the getter.
     */
    public void setAccount(Account account) {
        this.account = account;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCurrentAmount(BigDecimal currentAmount) {
        this.currentAmount = currentAmount;
    }

    public void setCurrentPercentAmount(BigDecimal currentPercentAmount) {
        this.currentPercentAmount = currentPercentAmount;
    }

    public void setDepositType(String depositType) {
        this.depositType = depositType;
    }

    public void setEffectiveReward(BigDecimal effectiveReward) {
        this.effectiveReward = effectiveReward;
    }

    public void setNameDeposit(String nameDeposit) {
        this.nameDeposit = nameDeposit;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setPercent(BigDecimal percent) {
        this.percent = percent;
    }

    public void setReward(BigDecimal reward) {
        this.reward = reward;
    }

    public void setRewardAccount(String rewardAccount) {
        this.rewardAccount = rewardAccount;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setTerm(short term) {
        this.term = term;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
