/*
 * Holds a payment document as a flat set of fields that Gson maps to and from the JSON keys in the
 * @SerializedName annotations. Its fields use the same keys and types as a subset of those in
 * DocumentPaymentOrderFilled. It has no actions map, id or state. String and Boolean fields stay
 * null when the key is absent. The getters for account, accountant, director and employees replace
 * a null field with a new empty object and store it, so chained calls work without null checks.
 */
package models.retrofit_models.documents.document_sender;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import models.retrofit_models.___global.Account;
import models.retrofit_models.___global.CompanyPerson;
import models.retrofit_models.___global.EmployeeSender;

@Keep
public class DocumentPaymentPurpSender {

    /**
     * Null after parsing when the key is missing; getAccount supplies and stores an empty Account
     * on first read.
     */
    @SerializedName("account")
    @Expose
    private Account account;
    @SerializedName("accountant")
    @Expose
    private CompanyPerson accountant;
    /**
     * Amount, commission and vat are plain text with no parsing or validation here; any numeric
     * use needs the caller to parse and handle null.
     */
    @SerializedName("amount")
    @Expose
    private String amount;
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
    @SerializedName("commission")
    @Expose
    private String commission;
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
    @SerializedName("employees")
    @Expose
    private List<EmployeeSender> employees;
    @SerializedName("info")
    @Expose
    private String info;
    /**
     * isTemplate and priority are Boolean wrappers, so null means the value was never given.
     * Unboxing them directly throws a NullPointerException in that case.
     */
    @SerializedName("isTemplate")
    @Expose
    private Boolean isTemplate;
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
    @SerializedName("templateName")
    @Expose
    private String templateName;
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
     * Creates the Account only when the field is null and stores it, so every later call returns
     * that same instance. Merely reading an unset account makes a later Gson serialization include
     * an empty "account" object, because Gson omits null fields by default.
     */
    public Account getAccount() {
        if (account == null) {
            account = new Account();
        }
        return account;
    }

    /**
     * Same lazy fill as getAccount; edits to the returned CompanyPerson stay in this document.
     */
    public CompanyPerson getAccountant() {
        if (accountant == null) {
            accountant = new CompanyPerson();
        }
        return accountant;
    }

    public String getAmount() {
        return amount;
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

    public String getCommission() {
        return commission;
    }

    /**
     * Lazily creates and stores the director entry, matching getAccountant.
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
     * Creates and stores an empty ArrayList when none is set, so getEmployees().add(e) adds to the
     * list this document holds and serializes.
     */
    public List<EmployeeSender> getEmployees() {
        if (employees == null) {
            employees = new ArrayList<>();
        }
        return employees;
    }

    public String getInfo() {
        return info;
    }

    /**
     * Returns null, not false, when no value was set or parsed.
     */
    public Boolean getIsTemplate() {
        return isTemplate;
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

    public String getTemplateName() {
        return templateName;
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
     * Null is allowed here; the next getAccount call will replace it with a fresh empty Account.
     */
    public void setAccount(Account account) {
        this.account = account;
    }

    public void setAccountant(CompanyPerson accountant) {
        this.accountant = accountant;
    }

    public void setAmount(String amount) {
        this.amount = amount;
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

    public void setCommission(String commission) {
        this.commission = commission;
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
     * Stores the caller's list reference rather than a copy, so later changes to that list are
     * visible through getEmployees. A null here is replaced by an empty list on the next read.
     */
    public void setEmployees(List<EmployeeSender> employees) {
        this.employees = employees;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setIsTemplate(Boolean isTemplate) {
        this.isTemplate = isTemplate;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    /**
     * Stores true, false or null unchanged; getPriority returns exactly that value.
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

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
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
