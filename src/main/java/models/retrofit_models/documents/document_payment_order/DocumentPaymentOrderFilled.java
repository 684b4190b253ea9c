/*
 * Holds one payment-order document as a flat set of fields that Gson maps to and from JSON keys
 * named in the @SerializedName annotations. Most members are plain getter/setter pairs over String
 * or Boolean fields, which stay null when the JSON lacks the key. The account, accountant,
 * director, employees and actions getters differ: each replaces a null field with a new empty
 * object, stores it, and returns it. Callers can therefore chain calls such as getAccount() or
 * getEmployees().add(...) without a null check, and the changes stay in this document.
 */
package models.retrofit_models.documents.document_payment_order;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import models.retrofit_models.___global.Account;
import models.retrofit_models.___global.CompanyPerson;
import models.retrofit_models.___global.EmployeeSender;

@Keep
public class DocumentPaymentOrderFilled {

    /**
     * Stays null after parsing when the JSON has no "account" key; getAccount fills it on first
     * read.
     */
    @SerializedName("account")
    @Expose
    private Account account;
    @SerializedName("accountant")
    @Expose
    private CompanyPerson accountant;
    /**
     * Amount, commission and vat are kept as the raw text from the JSON, and nothing here parses
     * or checks them; a caller that needs to do arithmetic must parse them itself and handle null
     * or malformed text.
     */
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("bankName")
    @Expose
    private String bankName;
    @SerializedName("bankResponse")
    @Expose
    private String bankResponse;
    @SerializedName("benefAccount")
    @Expose
    private String benefAccount;
    @SerializedName("benefBankCode")
    @Expose
    private String benefBankCode;
    @SerializedName("benefName")
    @Expose
    private String benefName;
    @SerializedName("benefResidencyCode")
    @Expose
    private String benefResidencyCode;
    @SerializedName("benefTaxCode")
    @Expose
    private String benefTaxCode;
    @SerializedName("budgetCode")
    @Expose
    private String budgetCode;
    @SerializedName("budgetCodeLabel")
    @Expose
    private String budgetCodeLabel;
    @SerializedName("commission")
    @Expose
    private String commission;
    @SerializedName("created")
    @Expose
    private String created;
    @SerializedName("custBankCode")
    @Expose
    private String custBankCode;
    @SerializedName("custBankName")
    @Expose
    private String custBankName;
    @SerializedName("custId")
    @Expose
    private String custId;
    @SerializedName("custName")
    @Expose
    private String custName;
    @SerializedName("custResidencyCode")
    @Expose
    private String custResidencyCode;
    @SerializedName("custTaxCode")
    @Expose
    private String custTaxCode;
    @SerializedName("director")
    @Expose
    private CompanyPerson director;
    @SerializedName("domesticTransferType")
    @Expose
    private String domesticTransferType;
    @SerializedName("employeeTransferCategory")
    @Expose
    private String employeeTransferCategory;
    @SerializedName("employeeTransferPeriod")
    @Expose
    private String employeeTransferPeriod;
    /**
     * Null until getEmployees, setEmployees or parsed JSON gives it a list; the getter then keeps
     * a single list for the life of the object.
     */
    @SerializedName("employees")
    @Expose
    private List<EmployeeSender> employees;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("info")
    @Expose
    private String info;
    @SerializedName("invoiceId")
    @Expose
    private String invoiceId;
    /**
     * These flags are Boolean wrappers, so each has three states: true, false, and null when the
     * key was absent. Unboxing a null one, as in if (doc.getIsTemplate()), throws a
     * NullPointerException.
     */
    @SerializedName("isNotLinkTerrorism")
    @Expose
    private Boolean isNotLinkTerrorism;
    @SerializedName("isNotNeedUnc")
    @Expose
    private Boolean isNotNeedUnc;
    @SerializedName("isPermitGiveInformation")
    @Expose
    private Boolean isPermitGiveInformation;
    @SerializedName("isTemplate")
    @Expose
    private Boolean isTemplate;
    @SerializedName("manager")
    @Expose
    private String manager;
    @SerializedName("number")
    @Expose
    private String number;
    @SerializedName("priority")
    @Expose
    private Boolean priority;
    @SerializedName("purpose")
    @Expose
    private String purpose;
    @SerializedName("purposeCode")
    @Expose
    private String purposeCode;
    @SerializedName("purposeCodeLabel")
    @Expose
    private String purposeCodeLabel;
    @SerializedName("receiveDateTime")
    @Expose
    private String receiveDateTime;
    @SerializedName("state")
    @Expose
    private String state;
    @SerializedName("templateName")
    @Expose
    private String templateName;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("valueDate")
    @Expose
    private String valueDate;
    @SerializedName("vat")
    @Expose
    private String vat;
    @SerializedName("vinCode")
    @Expose
    private String vinCode;
    /**
     * Starts as an empty LinkedHashMap, whose keys iterate in insertion order, so a new document
     * never has a null map. A null can still get in through setActions(null), and getActions
     * guards against that.
     */
    @SerializedName("actions")
    @Expose
    private Map<String, Map<String, List<String>>> actions = new LinkedHashMap<>();

    /**
     * Builds and stores a new Account only when the field is null, so repeated calls return the
     * same instance. Reading a document whose JSON had no account therefore changes it: the field
     * goes from null to an empty Account. By default Gson skips null fields, so a later
     * serialization would then write an "account" object that was not in the input.
     */
    public Account getAccount() {
        if (account == null) {
            account = new Account();
        }
        return account;
    }

    /**
     * Same lazy fill as getAccount; the created CompanyPerson is stored, so edits made through the
     * returned object are kept in this document.
     */
    public CompanyPerson getAccountant() {
        if (accountant == null) {
            accountant = new CompanyPerson();
        }
        return accountant;
    }

    /**
     * Falls back to a new empty LinkedHashMap if the field was set to null, so callers can iterate
     * or put without a null check; the map returned is the stored one, not a copy.
     */
    public Map<String, Map<String, List<String>>> getActions() {
        if (actions == null) {
            actions = new LinkedHashMap<>();
        }
        return actions;
    }

    /**
     * Plain getters like this one return the stored value as is, which is null when the JSON
     * omitted the key or no setter ran.
     */
    public String getAmount() {
        return amount;
    }

    public String getBankName() {
        return bankName;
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

    public String getBudgetCode() {
        return budgetCode;
    }

    public String getBudgetCodeLabel() {
        return budgetCodeLabel;
    }

    public String getCommission() {
        return commission;
    }

    public String getCreated() {
        return created;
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
     * Lazily creates and stores the director entry, the same way getAccountant does for the
     * accountant.
     */
    public CompanyPerson getDirector() {
        if (director == null) {
            director = new CompanyPerson();
        }
        return director;
    }

    public String getDomesticTransferType() {
        return domesticTransferType;
    }

    public String getEmployeeTransferCategory() {
        return employeeTransferCategory;
    }

    public String getEmployeeTransferPeriod() {
        return employeeTransferPeriod;
    }

    /**
     * Creates and stores an empty ArrayList if none exists, so getEmployees().add(e) lands in this
     * document's list. With an empty list, callers see size 0 rather than null.
     */
    public List<EmployeeSender> getEmployees() {
        if (employees == null) {
            employees = new ArrayList<>();
        }
        return employees;
    }

    public String getId() {
        return id;
    }

    public String getInfo() {
        return info;
    }

    public String getInvoiceId() {
        return invoiceId;
    }

    /**
     * May return null; compare with Boolean.TRUE.equals(...) when a null should count as false.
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

    public String getReceiveDateTime() {
        return receiveDateTime;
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

    public String getVinCode() {
        return vinCode;
    }

    /**
     * Passing null is allowed; the next getAccount call then replaces it with a new empty Account.
     */
    public void setAccount(Account account) {
        this.account = account;
    }

    public void setAccountant(CompanyPerson accountant) {
        this.accountant = accountant;
    }

    /**
     * Stores the given map reference as is, with no copy, so later changes to that map show
     * through getActions. A null here is swapped for an empty map on the next getActions call.
     */
    public void setActions(Map<String, Map<String, List<String>>> actions) {
        this.actions = actions;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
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

    public void setBudgetCode(String budgetCode) {
        this.budgetCode = budgetCode;
    }

    public void setBudgetCodeLabel(String budgetCodeLabel) {
        this.budgetCodeLabel = budgetCodeLabel;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public void setCreated(String created) {
        this.created = created;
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

    public void setDomesticTransferType(String domesticTransferType) {
        this.domesticTransferType = domesticTransferType;
    }

    public void setEmployeeTransferCategory(String employeeTransferCategory) {
        this.employeeTransferCategory = employeeTransferCategory;
    }

    public void setEmployeeTransferPeriod(String employeeTransferPeriod) {
        this.employeeTransferPeriod = employeeTransferPeriod;
    }

    /**
     * Keeps the caller's list itself, not a copy: after setEmployees(list) and list.add(x),
     * getEmployees() also contains x. A null is replaced by an empty list on the next getEmployees
     * call.
     */
    public void setEmployees(List<EmployeeSender> employees) {
        this.employees = employees;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    public void setIsNotLinkTerrorism(Boolean isNotLinkTerrorism) {
        this.isNotLinkTerrorism = isNotLinkTerrorism;
    }

    public void setIsNotNeedUnc(Boolean isNotNeedUnc) {
        this.isNotNeedUnc = isNotNeedUnc;
    }

    public void setIsPermitGiveInformation(Boolean isPermitGiveInformation) {
        this.isPermitGiveInformation = isPermitGiveInformation;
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

    /**
     * Accepts null as well as true or false; getPriority passes whichever was stored straight
     * back.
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

    public void setReceiveDateTime(String receiveDateTime) {
        this.receiveDateTime = receiveDateTime;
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

    public void setVinCode(String vinCode) {
        this.vinCode = vinCode;
    }
}
