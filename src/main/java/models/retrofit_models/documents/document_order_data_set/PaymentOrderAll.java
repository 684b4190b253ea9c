/*
 * Collects in one Gson-bound response the reference data for filling in a payment order. It holds
 * the customer's accounts and view, counterparties with their accounts, local banks, and the
 * budget, purpose and KBE codes. It also holds pay days, payment purposes, employee transfer
 * categories, company persons, transfer requisites and a document number. Most getters replace a
 * missing list or object with an empty one and store it, so form code can iterate without null
 * checks. getLocalBanks and getCounterparties skip this and return the raw field, which is null
 * until the key arrives or their lazy twins getBank and getCounterparty have run.
 */
package models.retrofit_models.documents.document_order_data_set;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import models.retrofit_models.___global.Account;
import models.retrofit_models.___global.Bank;
import models.retrofit_models.___global.CompanyPerson;

@Keep
public class PaymentOrderAll {

    @SerializedName("accountViews")
    @Expose
    private List<Account> accountViews;
    @SerializedName("budgetCodes")
    @Expose
    private List<BudgetCode> budgetCodes;
    /**
     * The JSON value is an array of arrays of CompanyPerson. The lazy getter creates only the
     * outer list, never any inner one.
     */
    @SerializedName("companyPersons")
    @Expose
    private List<List<CompanyPerson>> companyPersons;
    @SerializedName("counterparties")
    @Expose
    private List<Counterparty> counterparties;
    @SerializedName("customerView")
    @Expose
    private CustomerView customerView;
    @SerializedName("documentNumber")
    @Expose
    private String documentNumber;
    @SerializedName("employeeTransferCategory")
    @Expose
    private List<EmployeeTransferCategory> employeeTransferCategory;
    /**
     * The uppercase JSON key KBE maps to the lowercase field kbe. Its entries reuse the
     * PurposeCode shape of label, value and forIndividuals, and getKbe returns null when the key
     * is absent.
     */
    @SerializedName("KBE")
    @Expose
    private List<PurposeCode> kbe;
    @SerializedName("localBanks")
    @Expose
    private List<Bank> localBanks;
    @SerializedName("payDays")
    @Expose
    private List<String> payDays;
    @SerializedName("paymentPurposes")
    @Expose
    private List<String> paymentPurposes;
    @SerializedName("purposeCodes")
    @Expose
    private List<PurposeCode> purposeCodes;
    @SerializedName("transferRequisites")
    @Expose
    private TransferRequisites transferRequisites;

    public List<Account> getAccountViews() {
        if (accountViews == null) accountViews = new ArrayList<>();
        return accountViews;
    }

    /**
     * Reads the same localBanks field as getLocalBanks but creates and stores an empty list when
     * it is null. After one call here, getLocalBanks also returns that list instead of null.
     */
    public List<Bank> getBank() {
        if (localBanks == null) localBanks = new ArrayList<>();
        return localBanks;
    }

    public List<BudgetCode> getBudgetCodes() {
        if (budgetCodes == null) budgetCodes = new ArrayList<>();
        return budgetCodes;
    }

    public List<List<CompanyPerson>> getCompanyPersons() {
        if (companyPersons == null) companyPersons = new ArrayList<>();
        return companyPersons;
    }

    /**
     * Unlike getCounterparty, this returns the field untouched, so it yields null when the server
     * sent no counterparties and getCounterparty has not yet been called.
     */
    public List<Counterparty> getCounterparties() {
        return counterparties;
    }

    public List<Counterparty> getCounterparty() {
        if (counterparties == null) counterparties = new ArrayList<>();
        return counterparties;
    }

    public CustomerView getCustomerView() {
        if (customerView == null) customerView = new CustomerView();
        return customerView;
    }

    public String getDocumentNumber() {
        return documentNumber;
    }

    public List<EmployeeTransferCategory> getEmployeeTransferCategory() {
        if (employeeTransferCategory == null) employeeTransferCategory = new ArrayList<>();
        return employeeTransferCategory;
    }

    public List<PurposeCode> getKbe() {
        return kbe;
    }

    public List<Bank> getLocalBanks() {
        return localBanks;
    }

    public List<String> getPayDays() {
        if (payDays == null) payDays = new ArrayList<>();
        return payDays;
    }

    public List<String> getPaymentPurposes() {
        if (paymentPurposes == null) paymentPurposes = new ArrayList<>();
        return paymentPurposes;
    }

    public List<PurposeCode> getPurposeCodes() {
        if (purposeCodes == null) purposeCodes = new ArrayList<>();
        return purposeCodes;
    }

    public TransferRequisites getTransferRequisites() {
        // The default TransferRequisites is stored, so later reads and serialization see this same
        // object.
        if (transferRequisites == null) transferRequisites = new TransferRequisites();
        return transferRequisites;
    }

    public void setAccountViews(List<Account> accountViews) {
        this.accountViews = accountViews;
    }

    public void setBudgetCodes(List<BudgetCode> budgetCodes) {
        this.budgetCodes = budgetCodes;
    }

    public void setCompanyPersons(List<List<CompanyPerson>> companyPersons) {
        this.companyPersons = companyPersons;
    }

    public void setCounterparties(List<Counterparty> counterparties) {
        this.counterparties = counterparties;
    }

    public void setCustomerView(CustomerView customerView) {
        this.customerView = customerView;
    }

    public void setDocumentNumber(String documentNumber) {
        this.documentNumber = documentNumber;
    }

    public void setEmployeeTransferCategory(List<EmployeeTransferCategory> employeeTransferCategory) {
        this.employeeTransferCategory = employeeTransferCategory;
    }

    public void setKbe(List<PurposeCode> kbe) {
        this.kbe = kbe;
    }

    public void setLocalBanks(List<Bank> localBanks) {
        this.localBanks = localBanks;
    }

    public void setPayDays(List<String> payDays) {
        this.payDays = payDays;
    }

    public void setPaymentPurposes(List<String> paymentPurposes) {
        this.paymentPurposes = paymentPurposes;
    }

    public void setPurposeCodes(List<PurposeCode> purposeCodes) {
        this.purposeCodes = purposeCodes;
    }

    public void setTransferRequisites(TransferRequisites transferRequisites) {
        this.transferRequisites = transferRequisites;
    }
}
