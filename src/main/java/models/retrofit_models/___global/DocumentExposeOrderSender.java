/*
 * Carries one document record between the app and the server as JSON mapped by Gson. It holds the
 * customer's account and identity codes, the payer, and the beneficiary's account, bank, name,
 * residency and tax codes. It also holds the amount, purpose and VAT, the signers, and server data
 * such as id, state, creation time, bank response and available actions. Five getters (account,
 * accountant, actions, director and payer) store an empty object when the field is null, so the
 * caller always gets an instance it can fill in place. The other fields come back as read, null
 * when the JSON lacked them.
 */
package models.retrofit_models.___global;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import models.retrofit_models.documents.document_exposeorder_details.Payer;

@Keep
public class DocumentExposeOrderSender {

    @Expose
    @SerializedName("account")
    private Account account;
    @Expose
    @SerializedName("actions")
    private Actions actions;
    @Expose
    @SerializedName("amount")
    private String amount;
    @Expose
    @SerializedName("bankResponse")
    private String bankResponse;
    /**
     * The beneficiary details are flat strings rather than a nested object, so each one is set and
     * serialized on its own.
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
     * custId is a boxed Integer that is null when the key is missing, so unboxing it into an int
     * throws NullPointerException.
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
    @Expose
    @SerializedName("accountant")
    private CompanyPerson accountant;
    @Expose
    @SerializedName("expireDate")
    private String expireDate;
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("info")
    private String info;
    @Expose
    @SerializedName("number")
    private String number;
    @Expose
    @SerializedName("payer")
    private Payer payer;
    /**
     * priority and isTemplate are boxed Booleans with three states: true, false, and null when the
     * key was absent. Under Gson's default settings a null one is left out of the JSON.
     */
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
     * Keyed isTemplate and reached through getIsTemplate() and setIsTemplate(), unlike the
     * primitive field with the same key in DocumentConvertingSender.
     */
    @Expose
    @SerializedName("isTemplate")
    private Boolean isTemplate;
    @Expose
    @SerializedName("vat")
    private String vat;
    @Expose
    @SerializedName("manager")
    private String manager;

    /**
     * Unlike DocumentConvertingSender.getAccount(), this getter replaces a null account with a new
     * Account before returning it.
     */
    public Account getAccount() {
        if (account == null) account = new Account();
        return account;
    }

    /**
     * Returns the stored CompanyPerson, creating an empty one when none is set. Calling this only
     * to read still makes the accountant appear in later serialized output.
     */
    public CompanyPerson getAccountant() {
        if (accountant == null) accountant = new CompanyPerson();
        return accountant;
    }

    public Actions getActions() {
        if (actions == null) actions = new Actions();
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

    /**
     * May return null, so check before unboxing.
     */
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
     * Returns the raw Boolean; assigning a null result to a boolean throws, so compare with
     * Boolean.TRUE.equals(...) when absence should count as false.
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

    /**
     * The first call on an empty sender stores a new Payer. From then on the field stays non-null
     * until setPayer(null) is called.
     */
    public Payer getPayer() {
        if (payer == null) payer = new Payer();
        return payer;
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

    public String getVat() {
        return vat;
    }

    public void setAccount(Account account) {
        this.account = account;
    }

    public void setAccountant(CompanyPerson accountant) {
        this.accountant = accountant;
    }

    public void setActions(Actions actions) {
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

    public void setPayer(Payer payer) {
        this.payer = payer;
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

    public void setVat(String vat) {
        this.vat = vat;
    }
}
