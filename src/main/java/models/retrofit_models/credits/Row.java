/*
 * Describes one credit product row from the server and adapts it to the shared Account shape
 * through mapToAccount. Most getters return the raw JSON strings. The getters for amount, paid
 * amount, both currency values and the remuneration balance return "0.00" for null or empty input
 * and otherwise pass the text through UiHelpers.formatMoney. The setters store raw text, so
 * formatting happens on every read and leaves the stored value unchanged.
 */
package models.retrofit_models.credits;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import models.retrofit_models.___global.Account;
import models.retrofit_models.___global.ProductRowUniversal;

import app.network2.UiHelpers;

@Keep
public class Row extends ProductRowUniversal {

	@SerializedName("branch")
	@Expose
	private String branch;
	
	@SerializedName("accountId")
	@Expose
	private String accountId;
	
	@SerializedName("account")
	@Expose
	private String account;
	
	@SerializedName("creditName")
	@Expose
	private String creditName;
	
	@SerializedName("amount")
	@Expose
	private String amount;
	
	@SerializedName("paidAmount")
	@Expose
	private String paidAmount;
	
	@SerializedName("currencyBalance")
	@Expose
	private String currencyBalance;
	
	@SerializedName("currencyAmount")
	@Expose
	private String currencyAmount;
	
	@SerializedName("contractDate")
	@Expose
	private String contractDate;
	
	@SerializedName("finishDate")
	@Expose
	private String finishDate;
	
	@SerializedName("type")
	@Expose
	private String type;
	
	@SerializedName("valueDate")
	@Expose
	private String valueDate;
	
	/**
	 * This is a boxed Integer that stays null when the payload omits creditTerm, so unboxing it
	 * without a check would throw.
	 */
	@SerializedName("creditTerm")
	@Expose
	private Integer creditTerm;
	
	@SerializedName("percent")
	@Expose
	private String percent;
	
	@SerializedName("paymentType")
	@Expose
	private String paymentType;
	
	/**
	 * Returned raw, unlike the formatted amount getters, so callers get the server text unchanged.
	 */
	@SerializedName("creditLimit")
	@Expose
	private String creditLimit;
	
	/**
	 * Its getter returns raw text even though the getter for currencyBalanceRemuneration formats
	 * its value, so showing the two side by side mixes raw and formatted text.
	 */
	@SerializedName("amountRemuneration")
	@Expose
	private String amountRemuneration;
	
	@SerializedName("currencyBalanceRemuneration")
	@Expose
	private String currencyBalanceRemuneration;
	
	@SerializedName("effectivePercent")
	@Expose
	private String effectivePercent;

	public String getBranch() {
		return branch;
	}

	public void setBranch(String branch) {
		this.branch = branch;
	}

	public String getAccountId() {
		return accountId;
	}

	public void setAccountId(String accountId) {
		this.accountId = accountId;
	}

	public String getAccount() {
		return account;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public String getCreditName() {
		return creditName;
	}

	public void setCreditName(String creditName) {
		this.creditName = creditName;
	}

	/**
	 * TextUtils.isEmpty treats null and a zero-length string alike, so both return the literal
	 * "0.00" without calling the formatter. A string of spaces is not empty and still goes to
	 * formatMoney.
	 */
	public String getAmount() {
		if(TextUtils.isEmpty(amount)){
			return "0.00";
		}
		return UiHelpers.formatMoney(amount);
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public String getPaidAmount() {
		if(TextUtils.isEmpty(paidAmount)){
			return "0.00";
		}
		return UiHelpers.formatMoney(paidAmount);
	}

	public void setPaidAmount(String paidAmount) {
		this.paidAmount = paidAmount;
	}

	public String getCurrencyBalance() {
		if(TextUtils.isEmpty(currencyBalance)){
			return "0.00";
		}
		return UiHelpers.formatMoney(currencyBalance);
	}

	public void setCurrencyBalance(String currencyBalance) {
		this.currencyBalance = currencyBalance;
	}

	public String getCurrencyAmount() {
		if(TextUtils.isEmpty(currencyAmount)){
			return "0.00";
		}
		return UiHelpers.formatMoney(currencyAmount);
	}

	public void setCurrencyAmount(String currencyAmount) {
		this.currencyAmount = currencyAmount;
	}

	public String getContractDate() {
		return contractDate;
	}

	public void setContractDate(String contractDate) {
		this.contractDate = contractDate;
	}

	public String getFinishDate() {
		return finishDate;
	}

	public void setFinishDate(String finishDate) {
		this.finishDate = finishDate;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getValueDate() {
		return valueDate;
	}

	public void setValueDate(String valueDate) {
		this.valueDate = valueDate;
	}

	public Integer getCreditTerm() {
		return creditTerm;
	}

	public void setCreditTerm(Integer creditTerm) {
		this.creditTerm = creditTerm;
	}

	public String getPercent() {
		return percent;
	}

	public void setPercent(String percent) {
		this.percent = percent;
	}

	public String getPaymentType() {
		return paymentType;
	}

	public void setPaymentType(String paymentType) {
		this.paymentType = paymentType;
	}

	public String getCreditLimit() {
		return creditLimit;
	}

	public void setCreditLimit(String creditLimit) {
		this.creditLimit = creditLimit;
	}

	public String getAmountRemuneration() {
		return amountRemuneration;
	}

	public void setAmountRemuneration(String amountRemuneration) {
		this.amountRemuneration = amountRemuneration;
	}

	public String getCurrencyBalanceRemuneration() {
		if(TextUtils.isEmpty(currencyBalanceRemuneration)){
			return "0.00";
		}
		return UiHelpers.formatMoney(currencyBalanceRemuneration);
	}

	public void setCurrencyBalanceRemuneration(String currencyBalanceRemuneration) {
		this.currencyBalanceRemuneration = currencyBalanceRemuneration;
	}

	public String getEffectivePercent() {
		return effectivePercent;
	}

	public void setEffectivePercent(String effectivePercent) {
		this.effectivePercent = effectivePercent;
	}
	
	/**
	 * Builds a new Account on each call. The local variable named account hides the field of the
	 * same name, which is why the number comes from getAccount() rather than from the field
	 * directly. The balance uses the formatted getter, so a row with an empty currencyBalance
	 * yields "0.00". The currency comes from the inherited getCurrency, and the type is always the
	 * fixed string ACCOUNT.
	 */
	@Override
	public Account mapToAccount() {
		Account account = new Account();
		// The id and the number are copied unchanged, so a null accountId or account stays null on
		// the Account.
		account.setId(getAccountId());
		account.setNumber(getAccount());
		account.setBalance(getCurrencyBalance());
		account.setCurrency(getCurrency());
		account.setType("ACCOUNT");

		return account;
	}
}
