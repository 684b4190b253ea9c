/*
 * Maps the full detail payload of one invoice: customer and beneficiary details, sender,
 * responsible people, amounts, dates, template flags and the available actions. Nested Account,
 * CompanyPerson and Sender objects and the actions map are created on first read when null, then
 * stored, so callers can chain getters on them. All other getters return the raw field, which is
 * null when the key is absent. Setters assign directly, including null, and the lazy getters
 * recreate the default afterwards.
 */
package models.retrofit_models.documents.document_invoice_details;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import models.retrofit_models.___global.Account;
import models.retrofit_models.___global.CompanyPerson;

@Keep
public class DocumentInvoiceFilled {
    /**
     * Account and the two CompanyPerson fields reuse types shared across documents rather than
     * invoice-specific ones.
     */
    @Expose
    @SerializedName("account")
    private Account account;
    @Expose
    @SerializedName("accountant")
    private CompanyPerson accountant;
    @Expose
    @SerializedName("amount")
    private String amount;
    /**
     * Kept as an uninterpreted string; no code here reads or validates it.
     */
    @Expose
    @SerializedName("bankResponse")
    private String bankResponse;
    /**
     * The benef fields describe the counterparty as flat strings, while the sending side is
     * grouped in the Sender object.
     */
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
    @SerializedName("created")
    private String created;
    /**
     * The cust fields hold the customer side as flat strings. The customer identifier stays a
     * string, so no numeric conversion happens on read.
     */
    @Expose
    @SerializedName("custId")
    private String custId;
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
    @Expose
    @SerializedName("expireDate")
    private String expireDate;
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("info")
    private String info;
    /**
     * This is a Boolean wrapper, so an absent key leaves it null. Unboxing getIsTemplate into a
     * primitive boolean without a check throws a NullPointerException.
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
    /**
     * Same wrapper type and the same null case as isTemplate.
     */
    @Expose
    @SerializedName("priority")
    private Boolean priority;
    @Expose
    @SerializedName("purpose")
    private String purpose;
    /**
     * The code and its label are separate keys, and nothing here derives one from the other.
     */
    @Expose
    @SerializedName("purposeCode")
    private String purposeCode;
    @Expose
    @SerializedName("purposeCodeLabel")
    private String purposeCodeLabel;
    @Expose
    @SerializedName("sender")
    private Sender sender;
    /**
     * This is a plain String, unlike the State object in the invoice list Row. Values from the two
     * models cannot be compared without converting one side.
     */
    @Expose
    @SerializedName("state")
    private String state;
    /**
     * It is set independently of isTemplate; no check ties the name to that flag.
     */
    @Expose
    @SerializedName("templateName")
    private String templateName;
    @Expose
    @SerializedName("type")
    private String type;
    /**
     * The created, expireDate and valueDate fields keep whatever text the server sends; no date
     * parsing happens in this class.
     */
    @Expose
    @SerializedName("valueDate")
    private String valueDate;
    /**
     * The action map has the same shape as in the invoice list Row. The initializer covers objects
     * built by the constructor, and getActions covers a field that later becomes null.
     */
    @Expose
    @SerializedName("actions")
    private Map<String, Map<String, List<String>>> actions = new LinkedHashMap<>();

    /**
     * Returns a stored empty Account when none was set, so values written to it stay on this
     * object and later calls see them.
     */
    public Account getAccount() {
        if (account == null) account = new Account();
        return account;
    }

    /**
     * Accountant and director each get their own CompanyPerson on their first null read. They are
     * separate objects unless the same instance is passed to both setters.
     */
    public CompanyPerson getAccountant() {
        if (accountant == null) accountant = new CompanyPerson();
        return accountant;
    }

    public Map<String, Map<String, List<String>>> getActions() {
        if (actions == null) actions = new LinkedHashMap<>();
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

    public String getCreated() {
        return created;
    }

    public String getCustId() {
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

    public CompanyPerson getDirector() {
        if (director == null) director = new CompanyPerson();
        return director;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public String getId() {
        return id;
    }

    public String getInfo() {
        return info;
    }

    /**
     * Returns the wrapper unchanged; callers must treat null as unknown before using it as a
     * condition.
     */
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

    /**
     * Creates and stores an empty Sender when none was set. Reading its fields then gives null
     * values instead of a NullPointerException.
     */
    public Sender getSender() {
        if (sender == null) sender = new Sender();
        return sender;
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

    /**
     * A null set here is undone lazily: the next getAccount stores a new Account. The same holds
     * for accountant, director, sender and actions.
     */
    public void setAccount(Account account) {
        this.account = account;
    }

    public void setAccountant(CompanyPerson accountant) {
        this.accountant = accountant;
    }

    /**
     * Stores the caller's map reference without copying, so this object and the caller share its
     * entries.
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

    public void setCreated(String created) {
        this.created = created;
    }

    public void setCustId(String custId) {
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

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public void setId(String id) {
        this.id = id;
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

    public void setSender(Sender sender) {
        this.sender = sender;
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
