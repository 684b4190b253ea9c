/*
 * Holds one international transfer document as a Gson-mapped bean, in which each exposed field is
 * bound to the JSON key in its @SerializedName. Because of that binding, the JSON names, not the
 * Java names, decide what is read and written. Plain getters and setters pass values through
 * unchanged. The getters for the nested account, fee account, accountant, director, actions map
 * and file list instead create and store an empty object when the field is null. Callers can chain
 * into those getters without null checks, but each such call leaves a non-null value that later
 * serialization will include. FeeAccount supplies the nested fee account type.
 */
package models.retrofit_models.documents_international_transfer.document_international_transfer_detail;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import models.retrofit_models.___global.Account;
import models.retrofit_models.___global.CompanyPerson;
import models.retrofit_models.___global.FileAttribute;

@Keep
public class DocumentInternationalFilled {

    /**
     * Every scalar field is a String or a Boolean wrapper, so any key missing from the JSON leaves
     * null and nothing is parsed, trimmed or checked on the way in or out. The document id is
     * text, unlike the Integer id of FeeAccount, so the two need conversion to be compared.
     */
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("benefAddress")
    private String benefAddress;
    @Expose
    @SerializedName("benefBankAddress")
    private String benefBankAddress;
    /**
     * Bound to a nested JSON object of FeeAccount shape. Read it through getFeeAccount, which
     * never returns null.
     */
    @Expose
    @SerializedName("feeAccount")
    private FeeAccount feeAccount;
    @Expose
    @SerializedName("benefCountryCode")
    private String benefCountryCode;
    @Expose
    @SerializedName("bankResponse")
    private String bankResponse;
    @Expose
    @SerializedName("benefCity")
    private String benefCity;
    @Expose
    @SerializedName("benefKpp")
    private String benefKpp;
    @Expose
    @SerializedName("agentBankCode")
    private String agentBankCode;
    @Expose
    @SerializedName("benefBankCorrAccount")
    private String benefBankCorrAccount;
    /**
     * Dates such as this one, invoiceDate, valueDate and created stay as the raw strings from
     * JSON. No format is enforced here, so any parsing must cope with whatever text arrived.
     */
    @Expose
    @SerializedName("contractAuditDate")
    private String contractAuditDate;
    @Expose
    @SerializedName("custIntlName")
    private String custIntlName;
    @Expose
    @SerializedName("currencyOperationType")
    private String currencyOperationType;
    @Expose
    @SerializedName("feeTypeCode")
    private String feeTypeCode;
    @Expose
    @SerializedName("purposeCode")
    private String purposeCode;
    @Expose
    @SerializedName("additionalInfo")
    private String additionalInfo;
    @Expose
    @SerializedName("currencyOperationTypeLabel")
    private String currencyOperationTypeLabel;
    @Expose
    @SerializedName("invoiceDate")
    private String invoiceDate;
    /**
     * Commission, like amount, is kept as text, and this class does no numeric conversion, so
     * precision and decimal format are exactly what the JSON carried.
     */
    @Expose
    @SerializedName("commission")
    private String commission;
    @Expose
    @SerializedName("benefTaxCode")
    private String benefTaxCode;
    @Expose
    @SerializedName("valueDate")
    private String valueDate;
    @Expose
    @SerializedName("agentBankCountry")
    private String agentBankCountry;
    @Expose
    @SerializedName("state")
    private String state;
    /**
     * The Boolean wrappers here and below keep three states: true, false, or null when the key is
     * absent. Auto-unboxing a null into a boolean throws NullPointerException, so
     * Boolean.TRUE.equals(value) is the null-tolerant test.
     */
    @Expose
    @SerializedName("isNotLinkTerrorism")
    private Boolean isNotLinkTerrorism;
    @Expose
    @SerializedName("accountant")
    private CompanyPerson accountant;
    @Expose
    @SerializedName("isNotNeedUnc")
    private Boolean isNotNeedUnc;
    @Expose
    @SerializedName("priority")
    private Boolean priority;
    @Expose
    @SerializedName("custBankCode")
    private String custBankCode;
    @Expose
    @SerializedName("benefCountry")
    private String benefCountry;
    @Expose
    @SerializedName("agentBankCity")
    private String agentBankCity;
    @Expose
    @SerializedName("agentBankCountryCode")
    private String agentBankCountryCode;
    @Expose
    @SerializedName("custBankName")
    private String custBankName;
    @Expose
    @SerializedName("custTaxCode")
    private String custTaxCode;
    @Expose
    @SerializedName("benefName")
    private String benefName;
    @Expose
    @SerializedName("agentCorrAccount")
    private String agentCorrAccount;
    /**
     * Paired with templateName, but this class does not check that a name is present when the flag
     * is true, or the reverse.
     */
    @Expose
    @SerializedName("isTemplate")
    private Boolean isTemplate;
    @Expose
    @SerializedName("benefBankCountryCode")
    private String benefBankCountryCode;
    @Expose
    @SerializedName("created")
    private String created;
    @Expose
    @SerializedName("custName")
    private String custName;
    @Expose
    @SerializedName("custId")
    private String custId;
    @Expose
    @SerializedName("isPermitGiveInformation")
    private Boolean isPermitGiveInformation;
    @Expose
    @SerializedName("contractAuditNumber")
    private String contractAuditNumber;
    @Expose
    @SerializedName("benefBankName")
    private String benefBankName;
    @Expose
    @SerializedName("manager")
    private String manager;
    @Expose
    @SerializedName("benefResidencyCode")
    private String benefResidencyCode;
    @Expose
    @SerializedName("benefBankCountry")
    private String benefBankCountry;
    @Expose
    @SerializedName("custResidencyCode")
    private String custResidencyCode;
    @Expose
    @SerializedName("transliterate")
    private Boolean transliterate;
    /**
     * A separate JSON key from id; neither value is derived from the other here.
     */
    @Expose
    @SerializedName("number")
    private String number;
    @Expose
    @SerializedName("benefBankCity")
    private String benefBankCity;
    /**
     * Held as the shared Account model, distinct from feeAccount, which uses the local FeeAccount
     * type with its own fields.
     */
    @Expose
    @SerializedName("account")
    private Account account;
    @Expose
    @SerializedName("purposeCodeLabel")
    private String purposeCodeLabel;
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("director")
    private CompanyPerson director;
    @Expose
    @SerializedName("invoice")
    private String invoice;
    @Expose
    @SerializedName("agentBankName")
    private String agentBankName;
    @Expose
    @SerializedName("templateName")
    private String templateName;
    @Expose
    @SerializedName("benefBankCode")
    private String benefBankCode;
    @Expose
    @SerializedName("amount")
    private String amount;
    @Expose
    @SerializedName("purpose")
    private String purpose;
    @Expose
    @SerializedName("contractNumber")
    private String contractNumber;
    @Expose
    @SerializedName("contractDate")
    private String contractDate;
    @Expose
    @SerializedName("agentBankAddress")
    private String agentBankAddress;
    @Expose
    @SerializedName("info")
    private String info;
    @Expose
    @SerializedName("benefAccount")
    private String benefAccount;

    private Map<String, Map<String, List<String>>> actions = new LinkedHashMap<>();


    private List<FileAttribute> fileAttributes;

    /**
     * Lazily creates an empty Account and stores it, so repeated calls return the same instance
     * and edits made through it stay on this document. Example: for a document parsed without an
     * "account" key, this returns a new blank Account, and Gson will then serialize that Account
     * instead of omitting the key.
     */
    public Account getAccount() {
        if (account == null) {
            account = new Account();
        }
        return account;
    }

    /**
     * Same create-on-null pattern as getAccount, holding an empty CompanyPerson. The director uses
     * a separate instance, so filling one never changes the other.
     */
    public CompanyPerson getAccountant() {
        if (accountant == null) {
            accountant = new CompanyPerson();
        }
        return accountant;
    }

    /**
     * Covers the case where setActions or a JSON null has cleared the map despite the field
     * initializer. It returns the live map, so callers adding entries change this document's
     * actions directly.
     */
    public Map<String, Map<String, List<String>>> getActions() {
        if (actions == null) {
            actions = new LinkedHashMap<>();
        }
        return actions;
    }

    public String getAdditionalInfo() {
        return additionalInfo;
    }

    public String getAgentBankAddress() {
        return agentBankAddress;
    }

    public String getAgentBankCity() {
        return agentBankCity;
    }

    public String getAgentBankCode() {
        return agentBankCode;
    }

    public String getAgentBankCountry() {
        return agentBankCountry;
    }

    public String getAgentBankCountryCode() {
        return agentBankCountryCode;
    }

    public String getAgentBankName() {
        return agentBankName;
    }

    public String getAgentCorrAccount() {
        return agentCorrAccount;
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

    public String getBenefAddress() {
        return benefAddress;
    }

    public String getBenefBankAddress() {
        return benefBankAddress;
    }

    public String getBenefBankCity() {
        return benefBankCity;
    }

    public String getBenefBankCode() {
        return benefBankCode;
    }

    public String getBenefBankCorrAccount() {
        return benefBankCorrAccount;
    }

    public String getBenefBankCountry() {
        return benefBankCountry;
    }

    public String getBenefBankCountryCode() {
        return benefBankCountryCode;
    }

    public String getBenefBankName() {
        return benefBankName;
    }

    public String getBenefCity() {
        return benefCity;
    }

    public String getBenefCountry() {
        return benefCountry;
    }

    public String getBenefCountryCode() {
        return benefCountryCode;
    }

    public String getBenefKpp() {
        return benefKpp;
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

    public String getContractAuditDate() {
        return contractAuditDate;
    }

    public String getContractAuditNumber() {
        return contractAuditNumber;
    }

    public String getContractDate() {
        return contractDate;
    }

    public String getContractNumber() {
        return contractNumber;
    }

    public String getCreated() {
        return created;
    }

    public String getCurrencyOperationType() {
        return currencyOperationType;
    }

    public String getCurrencyOperationTypeLabel() {
        return currencyOperationTypeLabel;
    }

    public String getCustBankCode() {
        return custBankCode;
    }

    public String getCustBankName() {
        return custBankName;
    }

    public String getCustId() {
        return custId;
    }

    public String getCustIntlName() {
        return custIntlName;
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
     * Builds its own CompanyPerson on null, independent of the accountant instance.
     */
    public CompanyPerson getDirector() {
        if (director == null) {
            director = new CompanyPerson();
        }
        return director;
    }

    /**
     * Returns a stored empty FeeAccount when none was set, so getFeeAccount().getNumber() on a
     * document without a fee account yields null rather than throwing.
     */
    public FeeAccount getFeeAccount() {
        if (feeAccount == null) {
            feeAccount = new FeeAccount();
        }
        return feeAccount;
    }

    public String getFeeTypeCode() {
        return feeTypeCode;
    }

    /**
     * Creates and stores an ArrayList on null. The list returned is the field itself, so add and
     * remove calls change the document's attachments.
     */
    public List<FileAttribute> getFileAttributes() {
        if (fileAttributes == null) {
            fileAttributes = new ArrayList<>();
        }
        return fileAttributes;
    }

    public String getId() {
        return id;
    }

    public String getInfo() {
        return info;
    }

    public String getInvoice() {
        return invoice;
    }

    public String getInvoiceDate() {
        return invoiceDate;
    }

    /**
     * Returns the wrapper unchanged, null included. The Boolean fields get no lazy default, unlike
     * the object getters above.
     */
    public Boolean getIsNotLinkTerrorism() {
        return isNotLinkTerrorism;
    }

    public Boolean getIsNotNeedUnc() {
        return isNotNeedUnc;
    }

    public Boolean getIsPermitGiveInformation() {
        return isPermitGiveInformation;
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

    public Boolean getTransliterate() {
        return transliterate;
    }

    public String getType() {
        return type;
    }

    public String getValueDate() {
        return valueDate;
    }

    /**
     * Accepts null, but the next getAccount call then replaces it with an empty Account, so null
     * is never seen through the getter.
     */
    public void setAccount(Account account) {
        this.account = account;
    }

    public void setAccountant(CompanyPerson accountant) {
        this.accountant = accountant;
    }

    /**
     * Stores the caller's map as is, so the caller's later changes show up here. A null is
     * replaced by a new empty LinkedHashMap on the next getActions call.
     */
    public void setActions(Map<String, Map<String, List<String>>> actions) {
        this.actions = actions;
    }

    public void setAdditionalInfo(String additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    public void setAgentBankAddress(String agentBankAddress) {
        this.agentBankAddress = agentBankAddress;
    }

    public void setAgentBankCity(String agentBankCity) {
        this.agentBankCity = agentBankCity;
    }

    public void setAgentBankCode(String agentBankCode) {
        this.agentBankCode = agentBankCode;
    }

    public void setAgentBankCountry(String agentBankCountry) {
        this.agentBankCountry = agentBankCountry;
    }

    public void setAgentBankCountryCode(String agentBankCountryCode) {
        this.agentBankCountryCode = agentBankCountryCode;
    }

    public void setAgentBankName(String agentBankName) {
        this.agentBankName = agentBankName;
    }

    public void setAgentCorrAccount(String agentCorrAccount) {
        this.agentCorrAccount = agentCorrAccount;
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

    public void setBenefAddress(String benefAddress) {
        this.benefAddress = benefAddress;
    }

    public void setBenefBankAddress(String benefBankAddress) {
        this.benefBankAddress = benefBankAddress;
    }

    public void setBenefBankCity(String benefBankCity) {
        this.benefBankCity = benefBankCity;
    }

    public void setBenefBankCode(String benefBankCode) {
        this.benefBankCode = benefBankCode;
    }

    public void setBenefBankCorrAccount(String benefBankCorrAccount) {
        this.benefBankCorrAccount = benefBankCorrAccount;
    }

    public void setBenefBankCountry(String benefBankCountry) {
        this.benefBankCountry = benefBankCountry;
    }

    public void setBenefBankCountryCode(String benefBankCountryCode) {
        this.benefBankCountryCode = benefBankCountryCode;
    }

    public void setBenefBankName(String benefBankName) {
        this.benefBankName = benefBankName;
    }

    public void setBenefCity(String benefCity) {
        this.benefCity = benefCity;
    }

    public void setBenefCountry(String benefCountry) {
        this.benefCountry = benefCountry;
    }

    public void setBenefCountryCode(String benefCountryCode) {
        this.benefCountryCode = benefCountryCode;
    }

    public void setBenefKpp(String benefKpp) {
        this.benefKpp = benefKpp;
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

    public void setContractAuditDate(String contractAuditDate) {
        this.contractAuditDate = contractAuditDate;
    }

    public void setContractAuditNumber(String contractAuditNumber) {
        this.contractAuditNumber = contractAuditNumber;
    }

    public void setContractDate(String contractDate) {
        this.contractDate = contractDate;
    }

    public void setContractNumber(String contractNumber) {
        this.contractNumber = contractNumber;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setCurrencyOperationType(String currencyOperationType) {
        this.currencyOperationType = currencyOperationType;
    }

    public void setCurrencyOperationTypeLabel(String currencyOperationTypeLabel) {
        this.currencyOperationTypeLabel = currencyOperationTypeLabel;
    }

    public void setCustBankCode(String custBankCode) {
        this.custBankCode = custBankCode;
    }

    public void setCustBankName(String custBankName) {
        this.custBankName = custBankName;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public void setCustIntlName(String custIntlName) {
        this.custIntlName = custIntlName;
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

    public void setFeeAccount(FeeAccount feeAccount) {
        this.feeAccount = feeAccount;
    }

    public void setFeeTypeCode(String feeTypeCode) {
        this.feeTypeCode = feeTypeCode;
    }

    /**
     * Keeps the caller's list reference, so both sides see the same list. A null is replaced by a
     * new ArrayList on the next getter call.
     */
    public void setFileAttributes(List<FileAttribute> fileAttributes) {
        this.fileAttributes = fileAttributes;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setInvoice(String invoice) {
        this.invoice = invoice;
    }

    public void setInvoiceDate(String invoiceDate) {
        this.invoiceDate = invoiceDate;
    }

    public void setIsNotLinkTerrorism(Boolean notLinkTerrorism) {
        isNotLinkTerrorism = notLinkTerrorism;
    }

    public void setIsNotNeedUnc(Boolean notNeedUnc) {
        isNotNeedUnc = notNeedUnc;
    }

    public void setIsPermitGiveInformation(Boolean permitGiveInformation) {
        isPermitGiveInformation = permitGiveInformation;
    }

    public void setIsTemplate(Boolean template) {
        isTemplate = template;
    }

    public void setManager(String manager) {
        this.manager = manager;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    /**
     * Stored as a wrapper so that null can still mean the key was absent; a primitive boolean here
     * would collapse that case into false.
     */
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

    public void setTransliterate(Boolean transliterate) {
        this.transliterate = transliterate;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Stores the date text unchanged, with no check against created or any other date field.
     */
    public void setValueDate(String valueDate) {
        this.valueDate = valueDate;
    }
}
