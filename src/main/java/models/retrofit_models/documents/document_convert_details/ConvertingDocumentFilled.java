/*
 * Holds a filled currency conversion document mapped to and from JSON, with each field bound to
 * its key by @SerializedName. Most getters and setters pass values through unchanged. The getters
 * for account, accountant, credit account, director, fee account and actions work differently:
 * when their field is null they create and store an empty object, so they never return null.
 * Amounts, rates and dates are kept as Strings, several flags are boxed Booleans that may be null,
 * and actions is a two-level map ending in lists of strings.
 */
package models.retrofit_models.documents.document_convert_details;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import models.retrofit_models.___global.Account;
import models.retrofit_models.___global.CompanyPerson;

@Keep
public class ConvertingDocumentFilled {

    @Expose
    @SerializedName("account")
    private Account account;
    @Expose
    @SerializedName("accountant")
    private CompanyPerson accountant;
    /**
     * Text as received, such as "1000.00". No numeric check is made, so the caller parses it and
     * handles null.
     */
    @Expose
    @SerializedName("amount")
    private String amount;
    @Expose
    @SerializedName("bankResponse")
    private String bankResponse;
    @Expose
    @SerializedName("benefAccount")
    private String benefAccount;
    @Expose
    @SerializedName("benefBankCode")
    private String benefBankCode;
    @Expose
    @SerializedName("benefName")
    private String benefName;
    @Expose
    @SerializedName("benefResidencyCode")
    private String benefResidencyCode;
    @Expose
    @SerializedName("benefTaxCode")
    private String benefTaxCode;
    @Expose
    @SerializedName("commission")
    private String commission;
    /**
     * Date text as received; no format is parsed or checked here, and the same holds for
     * valueDate.
     */
    @Expose
    @SerializedName("created")
    private String created;
    @Expose
    @SerializedName("creditAccount")
    private Account creditAccount;
    @Expose
    @SerializedName("creditSum")
    private String creditSum;
    /**
     * Boxed Integer, null when unset. Unboxing a null into an int throws NullPointerException, so
     * compare it with null first.
     */
    @Expose
    @SerializedName("custId")
    private Integer custId;
    @Expose
    @SerializedName("custName")
    private String custName;
    @Expose
    @SerializedName("custResidencyCode")
    private String custResidencyCode;
    @Expose
    @SerializedName("custTaxCode")
    private String custTaxCode;
    @Expose
    @SerializedName("director")
    private CompanyPerson director;
    /**
     * A String, so a rate such as "27.35" keeps its exact digits. Any arithmetic needs a parse,
     * for instance with BigDecimal, which keeps the value exact.
     */
    @Expose
    @SerializedName("exchangeRate")
    private String exchangeRate;
    @Expose
    @SerializedName("feeAccount")
    private FeeAccount feeAccount;
    /**
     * The only primitive flag in this class, so it reads false when unset, while the Boolean flags
     * read null.
     */
    @Expose
    @SerializedName("fixDebitSum")
    private boolean fixDebitSum;
    @Expose
    @SerializedName("id")
    private String id;
    /**
     * Boxed Boolean with three states: true, false or null. Writing if
     * (getIndividualExchangeRate()) throws NullPointerException when it is null;
     * Boolean.TRUE.equals(...) is a test that does not fail on null.
     */
    @Expose
    @SerializedName("individualExchangeRate")
    private Boolean individualExchangeRate;
    @Expose
    @SerializedName("info")
    private String info;
    /**
     * Follows the same null rule as the other Boolean flags, priority included.
     */
    @Expose
    @SerializedName("isTemplate")
    private Boolean isTemplate;
    @Expose
    @SerializedName("manager")
    private String manager;
    @Expose
    @SerializedName("number")
    private String number;
    @Expose
    @SerializedName("priority")
    private Boolean priority;
    @Expose
    @SerializedName("purpose")
    private String purpose;
    @Expose
    @SerializedName("purposeCode")
    private String purposeCode;
    @Expose
    @SerializedName("purposeCodeLabel")
    private String purposeCodeLabel;
    @Expose
    @SerializedName("state")
    private String state;
    @Expose
    @SerializedName("templateName")
    private String templateName;
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("valueDate")
    private String valueDate;
    /**
     * Starts as an empty LinkedHashMap, which keeps keys in insertion order. An outer key maps to
     * an inner map, whose keys map to lists of strings. A lookup such as
     * getActions().get(a).get(b) needs a null check at each level, because a missing key returns
     * null.
     */
    @Expose
    @SerializedName("actions")
    private Map<String, Map<String, List<String>>> actions = new LinkedHashMap<>();

    /**
     * When the field is null, it creates a new Account and stores it. The same instance then comes
     * back on later calls, and edits made through it change this document. A setAccount(null) is
     * undone by the next call.
     */
    public Account getAccount() {
        if (this.account == null){
            this.account = new Account();
        }
        return this.account;
    }

    /**
     * Same fill-on-null as getAccount, using a new CompanyPerson.
     */
    public CompanyPerson getAccountant() {
        if (this.accountant == null){
            this.accountant = new CompanyPerson();
        }
        return accountant;
    }

    /**
     * Guards against a null map, which setActions(null) can leave behind. It installs an empty
     * LinkedHashMap so callers can iterate or put without a check.
     */
    public Map<String, Map<String, List<String>>> getActions() {
        if (this.actions == null){
            this.actions = new LinkedHashMap<>();
        }

        return actions;
    }

    public String getAmount() {
        return amount;
    }

    public String getBankResponse() {
        return bankResponse;
    }

    public String getBenefAccount() {
        return benefAccount;
    }

    public String getBenefBankCode() {
        return benefBankCode;
    }

    public String getBenefName() {
        return benefName;
    }

    public String getBenefResidencyCode() {
        return benefResidencyCode;
    }

    public String getBenefTaxCode() {
        return benefTaxCode;
    }

    public String getCommission() {
        return commission;
    }

    public String getCreated() {
        return created;
    }

    /**
     * Separate from account: filling one leaves the other null until its own getter runs.
     */
    public Account getCreditAccount() {
        if (this.creditAccount == null){
            this.creditAccount = new Account();
        }
        return creditAccount;
    }

    public String getCreditSum() {
        return creditSum;
    }

    public Integer getCustId() {
        return custId;
    }

    public String getCustName() {
        return custName;
    }

    public String getCustResidencyCode() {
        return custResidencyCode;
    }

    public String getCustTaxCode() {
        return custTaxCode;
    }

    /**
     * Same fill-on-null as getAccountant. Each getter stores its own CompanyPerson in its own
     * field, so the two getters return different objects.
     */
    public CompanyPerson getDirector() {
        if (this.director == null){
            this.director = new CompanyPerson();
        }
        return director;
    }

    public String getExchangeRate() {
        return exchangeRate;
    }

    /**
     * The FeeAccount made here has every field null, since that class declares no initializers. A
     * caller reading getFeeAccount().getId() on such an object still gets null, not 0.
     */
    public FeeAccount getFeeAccount() {
        if (this.feeAccount == null){
            this.feeAccount = new FeeAccount();
        }
        return feeAccount;
    }

    public String getId() {
        return id;
    }

    public Boolean getIndividualExchangeRate() {
        return individualExchangeRate;
    }

    public String getInfo() {
        return info;
    }

    public Boolean getIsTemplate() {
        return isTemplate;
    }

    public String getManager() {
        return manager;
    }

    public String getNumber() {
        return number;
    }

    public Boolean getPriority() {
        return priority;
    }

    public String getPurpose() {
        return purpose;
    }

    public String getPurposeCode() {
        return purposeCode;
    }

    public String getPurposeCodeLabel() {
        return purposeCodeLabel;
    }

    public String getState() {
        return state;
    }

    public String getTemplateName() {
        return templateName;
    }

    public String getType() {
        return type;
    }

    public String getValueDate() {
        return valueDate;
    }

    public boolean isFixDebitSum() {
        return fixDebitSum;
    }

    public void setAccount(Account account) {
        this.account = account;
    }

    public void setAccountant(CompanyPerson accountant) {
        this.accountant = accountant;
    }

    /**
     * Stores the caller's map reference, so later changes to that map show through getActions.
     * Null is allowed and is replaced on the next getActions call.
     */
    public void setActions(Map<String, Map<String, List<String>>> actions) {
        this.actions = actions;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBankResponse(String bankResponse) {
        this.bankResponse = bankResponse;
    }

    public void setBenefAccount(String benefAccount) {
        this.benefAccount = benefAccount;
    }

    public void setBenefBankCode(String benefBankCode) {
        this.benefBankCode = benefBankCode;
    }

    public void setBenefName(String benefName) {
        this.benefName = benefName;
    }

    public void setBenefResidencyCode(String benefResidencyCode) {
        this.benefResidencyCode = benefResidencyCode;
    }

    public void setBenefTaxCode(String benefTaxCode) {
        this.benefTaxCode = benefTaxCode;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setCreditAccount(Account creditAccount) {
        this.creditAccount = creditAccount;
    }

    public void setCreditSum(String creditSum) {
        this.creditSum = creditSum;
    }

    public void setCustId(Integer custId) {
        this.custId = custId;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public void setCustResidencyCode(String custResidencyCode) {
        this.custResidencyCode = custResidencyCode;
    }

    public void setCustTaxCode(String custTaxCode) {
        this.custTaxCode = custTaxCode;
    }

    public void setDirector(CompanyPerson director) {
        this.director = director;
    }

    public void setExchangeRate(String exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public void setFeeAccount(FeeAccount feeAccount) {
        this.feeAccount = feeAccount;
    }

    public void setFixDebitSum(boolean fixDebitSum) {
        this.fixDebitSum = fixDebitSum;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIndividualExchangeRate(Boolean individualExchangeRate) {
        this.individualExchangeRate = individualExchangeRate;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setIsTemplate(Boolean isTemplate) {
        this.isTemplate = isTemplate;
    }

    public void setManager(String manager) {
        this.manager = manager;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setPriority(Boolean priority) {
        this.priority = priority;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public void setPurposeCode(String purposeCode) {
        this.purposeCode = purposeCode;
    }

    public void setPurposeCodeLabel(String purposeCodeLabel) {
        this.purposeCodeLabel = purposeCodeLabel;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValueDate(String valueDate) {
        this.valueDate = valueDate;
    }
}
