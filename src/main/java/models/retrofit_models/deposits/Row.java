/*
 * Represents one deposit row as Gson binds it from JSON, extending ProductRowUniversal so it can
 * be turned into an Account through mapToAccount. Most getters return raw strings, but
 * getCurrentAmount and getUnreachBalance pass non-empty values through UiHelpers.formatMoney.
 * mapToAccount reads through those getters, so the Account receives the formatted amount rather
 * than the raw one.
 */
package models.retrofit_models.deposits;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import models.retrofit_models.___global.Account;
import models.retrofit_models.___global.ProductRowUniversal;

import app.network2.UiHelpers;

@Keep
public class Row extends ProductRowUniversal {

    @SerializedName("accountId")
    @Expose
    private String accountId;
    @SerializedName("bankBranchName")
    @Expose
    private String bankBranchName;
    /**
     * Raw amount text as received; read it through getCurrentAmount only when formatted output is
     * wanted.
     */
    @SerializedName("currentAmount")
    @Expose
    private String currentAmount;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("depositAccount")
    @Expose
    private String depositAccount;
    @SerializedName("depositType")
    @Expose
    private String depositType;
    @SerializedName("depositTypeLabel")
    @Expose
    private String depositTypeLabel;
    @SerializedName("effectiveReward")
    @Expose
    private String effectiveReward;
    @SerializedName("finishDate")
    @Expose
    private String finishDate;
    @SerializedName("nameDeposit")
    @Expose
    private String nameDeposit;
    @SerializedName("percent")
    @Expose
    private String percent;
    @SerializedName("rewardAccount")
    @Expose
    private String rewardAccount;
    @SerializedName("term")
    @Expose
    private String term;
    @SerializedName("unreachBalance")
    @Expose
    private String unreachBalance;

    public String getAccountId() {
        return accountId;
    }

    public String getBankBranchName() {
        return bankBranchName;
    }

    /**
     * Returns an empty string for a null or empty amount without calling UiHelpers.formatMoney, so
     * the formatter only sees non-empty text; any other value is returned as formatMoney produces
     * it.
     */
    public String getCurrentAmount() {
        String result = "";
        if (currentAmount != null && !currentAmount.isEmpty()) {
            result = UiHelpers.formatMoney(currentAmount);
        }
        return result;
    }

    public String getDate() {
        return date;
    }

    public String getDepositAccount() {
        return depositAccount;
    }

    public String getDepositType() {
        return depositType;
    }

    public String getDepositTypeLabel() {
        return depositTypeLabel;
    }

    public String getEffectiveReward() {
        return effectiveReward;
    }

    public String getFinishDate() {
        return finishDate;
    }

    public String getNameDeposit() {
        return nameDeposit;
    }

    public String getPercent() {
        return percent;
    }

    public String getRewardAccount() {
        return rewardAccount;
    }

    public String getTerm() {
        return term;
    }

    /**
     * Same rule as getCurrentAmount: null or empty becomes an empty string, anything else goes
     * through UiHelpers.formatMoney.
     */
    public String getUnreachBalance() {
        String result = "";
        if (unreachBalance != null && !unreachBalance.isEmpty()) {
            result = UiHelpers.formatMoney(unreachBalance);
        }
        return result;
    }

    /**
     * Overrides the ProductRowUniversal mapping so a deposit can be handled as an account: id
     * comes from accountId, number from depositAccount, balance from the formatted
     * getCurrentAmount, currency from the inherited getCurrency, and the type is fixed.
     */
    @Override
    public Account mapToAccount() {
        Account account = new Account();
        account.setId(getAccountId());
        account.setNumber(getDepositAccount());
        // Passes the formatted string, so a missing amount reaches the Account as an empty string
        // rather than null.
        account.setBalance(getCurrentAmount());
        account.setCurrency(getCurrency());
        // Every deposit maps to the literal type ACCOUNT, whatever depositType holds.
        account.setType("ACCOUNT");
        return account;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setBankBranchName(String bankBranchName) {
        this.bankBranchName = bankBranchName;
    }

    /**
     * Stores the raw value; formatting happens only when it is read.
     */
    public void setCurrentAmount(String currentAmount) {
        this.currentAmount = currentAmount;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDepositAccount(String depositAccount) {
        this.depositAccount = depositAccount;
    }

    public void setDepositType(String depositType) {
        this.depositType = depositType;
    }

    public void setDepositTypeLabel(String depositTypeLabel) {
        this.depositTypeLabel = depositTypeLabel;
    }

    public void setEffectiveReward(String effectiveReward) {
        this.effectiveReward = effectiveReward;
    }

    public void setFinishDate(String finishDate) {
        this.finishDate = finishDate;
    }

    public void setNameDeposit(String nameDeposit) {
        this.nameDeposit = nameDeposit;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }

    public void setRewardAccount(String rewardAccount) {
        this.rewardAccount = rewardAccount;
    }

    public void setTerm(String term) {
        this.term = term;
    }

    public void setUnreachBalance(String unreachBalance) {
        this.unreachBalance = unreachBalance;
    }
}
