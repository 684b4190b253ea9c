/*
 * Holds the fields of an international transfer document as Gson maps them: the sender's foreign
 * account, director and accountant persons, fee account, agent and beneficiary bank details,
 * contract and invoice references, declaration flags and template settings. Amounts, commission
 * and dates are kept as unparsed strings. getAccountant, getDirector and getFeeAccount replace a
 * null with a new empty object and store it, while getAccount and all plain getters may return
 * null. Gson leaves null fields out by default, so calling one of those three getters before
 * serializing adds an empty nested object to the output.
 */
package models.retrofit_models.documents_international_transfer;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import models.retrofit_models.___global.CompanyPerson;
import models.retrofit_models.documents_international_transfer.document_international_transfer_detail.FeeAccount;
import models.retrofit_models.documents_international_transfer.document_international_data.ForeignAccountView;

@Keep
public class DocumentInternationalTransferSender {
    /**
     * No lazy default, unlike accountant, director and feeAccount: it stays null until JSON or
     * setAccount supplies it.
     */
    @Expose
    @SerializedName("account")
    private ForeignAccountView account;

    /**
     * Null until getAccountant creates an empty CompanyPerson or a value is set.
     */
    @Expose
    @SerializedName("accountant")
    private CompanyPerson accountant;

    @Expose
    @SerializedName("additionalInfo")
    private String additionalInfo;

    /**
     * The agentBank fields and agentCorrAccount hold the agent bank's details as separate strings;
     * nothing here checks that they describe one bank.
     */
    @Expose
    @SerializedName("agentBankAddress")
    private String agentBankAddress;

    @Expose
    @SerializedName("agentBankCity")
    private String agentBankCity;

    @Expose
    @SerializedName("agentBankCode")
    private String agentBankCode;

    @Expose
    @SerializedName("agentBankCountry")
    private String agentBankCountry;

    @Expose
    @SerializedName("agentBankName")
    private String agentBankName;

    @Expose
    @SerializedName("agentCorrAccount")
    private String agentCorrAccount;

    /**
     * Kept as text exactly as received or set; unlike Row.getAmount, no getter here formats it.
     */
    @Expose
    @SerializedName("amount")
    private String amount;

    /**
     * The benef fields describe the beneficiary, and the benefBank fields describe the
     * beneficiary's bank; like the agent bank fields, each is stored and read independently.
     */
    @Expose
    @SerializedName("benefAccount")
    private String benefAccount;

    @Expose
    @SerializedName("benefAddress")
    private String benefAddress;

    @Expose
    @SerializedName("benefBankAddress")
    private String benefBankAddress;

    @Expose
    @SerializedName("benefBankCity")
    private String benefBankCity;

    @Expose
    @SerializedName("benefBankCode")
    private String benefBankCode;

    @Expose
    @SerializedName("benefBankCorrAccount")
    private String benefBankCorrAccount;

    @Expose
    @SerializedName("benefBankCountry")
    private String benefBankCountry;

    @Expose
    @SerializedName("benefBankName")
    private String benefBankName;

    @Expose
    @SerializedName("benefCity")
    private String benefCity;

    @Expose
    @SerializedName("benefCountryCode")
    private String benefCountryCode;

    @Expose
    @SerializedName("benefKpp")
    private String benefKpp;

    @Expose
    @SerializedName("benefName")
    private String benefName;

    @Expose
    @SerializedName("benefResidencyCode")
    private String benefResidencyCode;

    @Expose
    @SerializedName("benefTaxCode")
    private String benefTaxCode;

    /**
     * Text, not a number; no arithmetic or parsing happens in this class.
     */
    @Expose
    @SerializedName("commission")
    private String commission;

    /**
     * Dates here, like contractDate, invoiceDate and valueDate, are plain strings whose format is
     * not checked.
     */
    @Expose
    @SerializedName("contractAuditDate")
    private String contractAuditDate;

    @Expose
    @SerializedName("contractAuditNumber")
    private String contractAuditNumber;

    @Expose
    @SerializedName("contractDate")
    private String contractDate;

    @Expose
    @SerializedName("contractNumber")
    private String contractNumber;

    /**
     * Kept as a code string; no set of allowed values is enforced here.
     */
    @Expose
    @SerializedName("currencyOperationType")
    private String currencyOperationType;

    /**
     * Null until getDirector creates an empty CompanyPerson or a value is set.
     */
    @Expose
    @SerializedName("director")
    private CompanyPerson director;

    /**
     * Null until getFeeAccount creates an empty FeeAccount or a value is set.
     */
    @Expose
    @SerializedName("feeAccount")
    private FeeAccount feeAccount;

    @Expose
    @SerializedName("feeTypeCode")
    private String feeTypeCode;

    /**
     * info and additionalInfo are separate keys, each stored and returned unchanged.
     */
    @Expose
    @SerializedName("info")
    private String info;

    @Expose
    @SerializedName("invoice")
    private String invoice;

    @Expose
    @SerializedName("invoiceDate")
    private String invoiceDate;

    /**
     * This flag and the two after it are boxed, so each is true, false, or null when absent;
     * callers that unbox a null get NullPointerException.
     */
    @Expose
    @SerializedName("isNotLinkTerrorism")
    private Boolean isNotLinkTerrorism;

    @Expose
    @SerializedName("isNotNeedUnc")
    private Boolean isNotNeedUnc;

    @Expose
    @SerializedName("isPermitGiveInformation")
    private Boolean isPermitGiveInformation;

    /**
     * The template flag and templateName are stored separately; nothing here requires a name when
     * the flag is true.
     */
    @Expose
    @SerializedName("isTemplate")
    private Boolean isTemplate;

    @Expose
    @SerializedName("number")
    private String number;

    @Expose
    @SerializedName("purpose")
    private String purpose;

    /**
     * Stored independently of purpose; nothing links the two.
     */
    @Expose
    @SerializedName("purposeCode")
    private String purposeCode;

    @Expose
    @SerializedName("templateName")
    private String templateName;

    /**
     * Only a stored flag; no field is transliterated in this class.
     */
    @Expose
    @SerializedName("transliterate")
    private Boolean transliterate;

    @Expose
    @SerializedName("valueDate")
    private String valueDate;

    /**
     * May return null; callers must check before reading nested values.
     */
    public ForeignAccountView getAccount() {
        return account;
    }

    /**
     * The first call with no accountant stores a new empty CompanyPerson, so later calls return
     * that same instance and edits to it are kept in this document.
     */
    public CompanyPerson getAccountant() {
        if (accountant == null) {
            accountant = new CompanyPerson();
        }
        return accountant;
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

    public String getAgentBankName() {
        return agentBankName;
    }

    public String getAgentCorrAccount() {
        return agentCorrAccount;
    }

    /**
     * Returns the raw text, so a caller that needs display formatting must apply it.
     */
    public String getAmount() {
        return amount;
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

    public String getBenefBankName() {
        return benefBankName;
    }

    public String getBenefCity() {
        return benefCity;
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

    public String getCurrencyOperationType() {
        return currencyOperationType;
    }

    /**
     * Same lazy default as getAccountant, for the director.
     */
    public CompanyPerson getDirector() {
        if (director == null) {
            director = new CompanyPerson();
        }
        return director;
    }

    /**
     * Same lazy default, creating an empty FeeAccount.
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
     * Returns the stored Boolean as is, null included.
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

    /**
     * Null when the key was absent, not false.
     */
    public Boolean getIsTemplate() {
        return isTemplate;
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

    /**
     * Returns null when the key was absent.
     */
    public Boolean getTransliterate() {
        return transliterate;
    }

    public String getValueDate() {
        return valueDate;
    }

    /**
     * Replaces the account; a null is stored as is, and getAccount then returns null because it
     * has no lazy default.
     */
    public void setAccount(ForeignAccountView account) {
        this.account = account;
    }

    /**
     * Null is accepted; the next getAccountant call then creates a fresh empty person.
     */
    public void setAccountant(CompanyPerson accountant) {
        this.accountant = accountant;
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

    public void setAgentBankName(String agentBankName) {
        this.agentBankName = agentBankName;
    }

    public void setAgentCorrAccount(String agentCorrAccount) {
        this.agentCorrAccount = agentCorrAccount;
    }

    /**
     * Stores the text as given, with no formatting or validation.
     */
    public void setAmount(String amount) {
        this.amount = amount;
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

    public void setBenefBankName(String benefBankName) {
        this.benefBankName = benefBankName;
    }

    public void setBenefCity(String benefCity) {
        this.benefCity = benefCity;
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

    public void setCurrencyOperationType(String currencyOperationType) {
        this.currencyOperationType = currencyOperationType;
    }

    /**
     * Setting null makes the next getDirector create a new empty CompanyPerson.
     */
    public void setDirector(CompanyPerson director) {
        this.director = director;
    }

    /**
     * Setting null makes the next getFeeAccount create a new empty FeeAccount.
     */
    public void setFeeAccount(FeeAccount feeAccount) {
        this.feeAccount = feeAccount;
    }

    public void setFeeTypeCode(String feeTypeCode) {
        this.feeTypeCode = feeTypeCode;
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

    /**
     * Accepts null, leaving the flag unset rather than false.
     */
    public void setIsNotLinkTerrorism(Boolean notLinkTerrorism) {
        isNotLinkTerrorism = notLinkTerrorism;
    }

    public void setIsNotNeedUnc(Boolean notNeedUnc) {
        isNotNeedUnc = notNeedUnc;
    }

    public void setIsPermitGiveInformation(Boolean permitGiveInformation) {
        isPermitGiveInformation = permitGiveInformation;
    }

    /**
     * Null is kept as null, so getIsTemplate may then return null.
     */
    public void setIsTemplate(Boolean template) {
        isTemplate = template;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public void setPurposeCode(String purposeCode) {
        this.purposeCode = purposeCode;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public void setTransliterate(Boolean transliterate) {
        this.transliterate = transliterate;
    }

    /**
     * Stores the date string as given; no format is enforced.
     */
    public void setValueDate(String valueDate) {
        this.valueDate = valueDate;
    }

}
