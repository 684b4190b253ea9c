/*
 * Holds the fields of a conversion document, which Gson maps to and from JSON using the key named
 * in each @SerializedName. Account holds the debit and credit accounts, CompanyPerson holds the
 * director and accountant, and NationalAccountsView holds the fee account. Each of account,
 * creditAccount and feeAccount has two getters. One returns the field as it is, possibly null. The
 * other first stores a new empty object, so the caller can fill it in place and that same object
 * is what gets serialized.
 */
package models.retrofit_models.___global;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import models.retrofit_models.documents.document_convert_info.NationalAccountsView;

@Keep
public class DocumentConvertingSender {

    @Expose
    @SerializedName("account")
    private Account account;
    @Expose
    @SerializedName("creditAccount")
    private Account creditAccount;
    /**
     * Serialized under the key isTemplate even though the accessors are isTemplate() and
     * setTemplate(). Gson reads the field itself, so renaming the accessors leaves the JSON
     * unchanged. Because it is a primitive, it reads false when the key is absent.
     */
    @Expose
    @SerializedName("isTemplate")
    private boolean isTemplate;
    @Expose
    @SerializedName("templateName")
    private String templateName;
    @Expose
    @SerializedName("number")
    private String number;
    @Expose
    @SerializedName("valueDate")
    private String valueDate;
    /**
     * priority and individualExchangeRate are primitives, so a missing key leaves them false, and
     * they are always written out, unlike String fields that are null.
     */
    @Expose
    @SerializedName("priority")
    private boolean priority;
    /**
     * The exchange rate, amount, creditSum and commission are kept as text exactly as given;
     * nothing here parses them or checks them as numbers.
     */
    @Expose
    @SerializedName("exchangeRate")
    private String exchangeRate;
    @Expose
    @SerializedName("individualExchangeRate")
    private boolean individualExchangeRate;
    @Expose
    @SerializedName("amount")
    private String amount;
    @Expose
    @SerializedName("creditSum")
    private String creditSum;
    @Expose
    @SerializedName("purpose")
    private String purpose;
    @Expose
    @SerializedName("purposeCode")
    private String purposeCode;
    @Expose
    @SerializedName("accountant")
    private CompanyPerson accountant;
    @Expose
    @SerializedName("director")
    private CompanyPerson director;
    @Expose
    @SerializedName("info")
    private String info;
    @Expose
    @SerializedName("commission")
    private String commission;
    @Expose
    @SerializedName("feeAccount")
    private NationalAccountsView feeAccount;


    /**
     * Returns the field as it is, possibly null; getAccountsView() reads the same field but fills
     * it first.
     */
    public Account getAccount() {
        return account;
    }

    /**
     * On the first call with no accountant set, creates and stores an empty CompanyPerson, so the
     * result is never null and edits to it land in this object. After that call the accountant is
     * serialized even if it was left empty.
     */
    public CompanyPerson getAccountant() {
        if (accountant == null) accountant = new CompanyPerson();
        return accountant;
    }

    /**
     * Reads the same field as getAccount(). Example: on a fresh object getAccount() gives null;
     * getAccountsView() then stores a new Account, and getAccount() afterward returns that same
     * instance.
     */
    public Account getAccountsView() {
        if (account == null) account = new Account();
        return account;
    }

    public String getAmount() {
        return amount;
    }

    public String getCommission() {
        return commission;
    }

    public Account getCreditAccount() {
        return creditAccount;
    }

    public String getCreditSum() {
        return creditSum;
    }

    /**
     * Lazy counterpart of getCreditAccount(); both read and write the creditAccount field.
     */
    public Account getCreditView() {
        if (creditAccount == null) creditAccount = new Account();
        return creditAccount;
    }

    public CompanyPerson getDirector() {
        if (director == null) director = new CompanyPerson();
        return director;
    }

    public String getExchangeRate() {
        return exchangeRate;
    }

    public NationalAccountsView getFeeAccount() {
        return feeAccount;
    }

    public String getInfo() {
        return info;
    }

    /**
     * Lazy counterpart of getFeeAccount(); it reads and fills the feeAccount field.
     */
    public NationalAccountsView getNationalAccountsView() {
        if (feeAccount == null) feeAccount = new NationalAccountsView();
        return feeAccount;
    }

    public String getNumber() {
        return number;
    }

    public String getPurpose() {
        return purpose;
    }

    public String getPurposeCode() {
        return purposeCode;
    }

    public String getTemplateName() {
        return templateName;
    }

    public String getValueDate() {
        return valueDate;
    }

    public boolean isIndividualExchangeRate() {
        return individualExchangeRate;
    }

    public boolean isPriority() {
        return priority;
    }

    public boolean isTemplate() {
        return isTemplate;
    }

    public void setAccount(Account account) {
        this.account = account;
    }

    public void setAccountant(CompanyPerson accountant) {
        this.accountant = accountant;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public void setCreditAccount(Account creditAccount) {
        this.creditAccount = creditAccount;
    }

    public void setCreditSum(String creditSum) {
        this.creditSum = creditSum;
    }

    public void setDirector(CompanyPerson director) {
        this.director = director;
    }

    public void setExchangeRate(String exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public void setFeeAccount(NationalAccountsView feeAccount) {
        this.feeAccount = feeAccount;
    }

    public void setIndividualExchangeRate(boolean individualExchangeRate) {
        this.individualExchangeRate = individualExchangeRate;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setPriority(boolean priority) {
        this.priority = priority;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public void setPurposeCode(String purposeCode) {
        this.purposeCode = purposeCode;
    }

    public void setTemplate(boolean template) {
        isTemplate = template;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public void setValueDate(String valueDate) {
        this.valueDate = valueDate;
    }
}
