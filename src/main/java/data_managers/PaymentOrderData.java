/*
 * Holds, as one process-wide instance, the state of a payment order form. That covers the loaded
 * PaymentOrderAll, the chosen account, the number, date, status and remark, and string lists
 * derived for pickers. setPaymentOrder stores the data set and fills the derived lists through
 * three private loaders that read the stored field. Every list starts empty in the constructor and
 * the loaders only append, so reset() followed by getInstance() is what gives empty lists again.
 * Getters return the stored lists themselves.
 */
package data_managers;

import java.util.ArrayList;
import java.util.List;

import models.retrofit_models.___global.Account;
import models.retrofit_models.___global.Bank;
import models.retrofit_models.___global.CompanyPerson;
import models.retrofit_models.documents.DocumentStatesAll;
import models.retrofit_models.documents.DocumentTemplate;
import models.retrofit_models.documents.document_exposeorder.ExposeOrder;
import models.retrofit_models.documents.document_exposeorder_details.ExposeOrderFilled;
import models.retrofit_models.documents.document_invoice.Invoice;
import models.retrofit_models.documents.document_order_data_set.AccountList;
import models.retrofit_models.documents.document_order_data_set.BudgetCode;
import models.retrofit_models.documents.document_order_data_set.Counterparty;
import models.retrofit_models.documents.document_order_data_set.PaymentOrderAll;
import models.retrofit_models.documents.document_order_data_set.PurposeCode;
import models.retrofit_models.documents.documents_counter_count.DocumentAccountReceiverAll;
import models.retrofit_models.documents.documets_counterparty.DocumentNameReceiverAll;

public class PaymentOrderData {
    private static PaymentOrderData instance;

    /**
     * Starts as an empty object, so getExposeOrderFilled() is non-null until a null is set.
     */
    ExposeOrderFilled exposeOrderFilled = new ExposeOrderFilled();

    private ExposeOrder exposeOrder;
    private Invoice invoice;
    private List<DocumentStatesAll> documentStates;
    /**
     * Package-private; setPaymentOrder sets it and also loads the lists derived from it.
     */
    PaymentOrderAll paymentOrder;

    private List<DocumentNameReceiverAll> nameReceivers;
    private List<Account> accounts;
    private List<DocumentAccountReceiverAll> accountReceivers;
    private List<String> accountNumbers;
    private List<String> counterpartyNames;
    private List<String> counterpartyBins;
    private List<String> counterpartyBeneficiaryCodes;
    private List<List<AccountList>> counterpartyAccountLists;
    private List<String> bankBiks;
    private List<String> bankNames;
    private List<String> budgetCodeLabels;
    private List<String> budgetCodeValues;
    private List<String> purposeLabels;
    private List<String> purposeValues;
    private List<String> firstPersonNames;
    private List<String> secondPersonNames;
    private Account account;
    private String number;
    private String date;
    private String status;
    private String remark;

    /**
     * Every list field gets an empty list here, so list getters return non-null until a setter is
     * given null.
     */
    private PaymentOrderData() {
        documentStates = new ArrayList<>();
        nameReceivers = new ArrayList<>();
        accounts = new ArrayList<>();
        accountReceivers = new ArrayList<>();
        accountNumbers = new ArrayList<>();
        counterpartyNames = new ArrayList<>();
        counterpartyBins = new ArrayList<>();
        counterpartyBeneficiaryCodes = new ArrayList<>();
        counterpartyAccountLists = new ArrayList<>();
        bankBiks = new ArrayList<>();
        bankNames = new ArrayList<>();
        budgetCodeLabels = new ArrayList<>();
        budgetCodeValues = new ArrayList<>();
        purposeLabels = new ArrayList<>();
        purposeValues = new ArrayList<>();
        firstPersonNames = new ArrayList<>();
        secondPersonNames = new ArrayList<>();
    }

    /**
     * Drops only the static reference; the next getInstance() runs the constructor again and so
     * starts with empty lists.
     */
    public static void reset() {
        instance = null;
    }

    public static PaymentOrderData getInstance() {
        if (instance == null) {
            instance = new PaymentOrderData();
        }
        return instance;
    }

    public void setAccount(Account account) {
        this.account = account;
    }

    public void setAccounts(List<Account> accounts) {
        this.accounts = accounts;
    }

    public void setAccountReceivers(List<DocumentAccountReceiverAll> accountReceivers) {
        this.accountReceivers = accountReceivers;
    }

    public void setNameReceiverFirst(DocumentNameReceiverAll nameReceiver) {

    }

    public void setNameReceivers(List<DocumentNameReceiverAll> nameReceivers) {
        this.nameReceivers = nameReceivers;
    }

    public void setDocumentStates(List<DocumentStatesAll> documentStates) {
        this.documentStates = documentStates;
    }

    public void setTemplates(List<DocumentTemplate> templates) {
    }

    /**
     * The field is set before the loaders because they read it rather than a parameter. A null
     * order is stored and loads nothing. The loaders append to whatever earlier calls left in the
     * lists.
     */
    public void setPaymentOrder(PaymentOrderAll paymentOrder) {
        this.paymentOrder = paymentOrder;

        if (paymentOrder != null) {
            // If a loader throws, the loaders after it do not run.
            loadCounterpartiesAndBanks();
            loadAccountsAndPersons();
            loadBudgetAndPurposeCodes();
        }
    }

    private void loadCounterpartiesAndBanks() {
        // Either source list may be null; a null one is skipped and its target lists stay as they
        // were.
        if (paymentOrder.getCounterparties() != null) {
            for (Counterparty counterparty : paymentOrder.getCounterparties()) {
                // All four lists get one entry per counterparty, null values included, so index i
                // in each refers to the same counterparty.
                counterpartyNames.add(counterparty.getCounterparty().getName());
                counterpartyBins.add(counterparty.getCounterparty().getBin());
                counterpartyAccountLists.add(counterparty.getAccountList());
                counterpartyBeneficiaryCodes.add(counterparty.getCounterparty().getBeneficiaryCode());
            }
        }

        if (paymentOrder.getLocalBanks() != null) {
            for (Bank bank : paymentOrder.getLocalBanks()) {
                // BIK and name are appended together, so one index picks the same bank in both
                // lists.
                bankBiks.add(bank.getNationalBankBik());
                bankNames.add(bank.getBankName());
            }
        }
    }

    private void loadAccountsAndPersons() {
        // Unlike the other loaders, this one reads the account views and company persons without a
        // null check, so the data set must supply both.
        for (Account account : paymentOrder.getAccountViews()) {
            accountNumbers.add(account.getNumber());
        }

        List<List<CompanyPerson>> persons = paymentOrder.getCompanyPersons();
        // Person names are read only when exactly two groups arrive: the first group fills
        // firstPersonNames and the second fills secondPersonNames. For groups [[A], [B, C]] the
        // lists become the name of A and the names of B and C.
        if (persons.size() == 2) {
            for (CompanyPerson person : persons.get(0)) {
                firstPersonNames.add(person.getFullName());
            }

            for (CompanyPerson person : persons.get(1)) {
                secondPersonNames.add(person.getFullName());
            }
        }
    }

    private void loadBudgetAndPurposeCodes() {
        // Label and value are appended in pairs, so the same index gives a code's label in one
        // list and its value in the other; a null code list is skipped.
        if (paymentOrder.getBudgetCodes() != null) {
            for (BudgetCode budgetCode : paymentOrder.getBudgetCodes()) {
                budgetCodeLabels.add(budgetCode.getLabel());
                budgetCodeValues.add(budgetCode.getValue());
            }
        }

        if (paymentOrder.getPurposeCodes() != null) {
            for (PurposeCode purposeCode : paymentOrder.getPurposeCodes()) {
                purposeLabels.add(purposeCode.getLabel());
                purposeValues.add(purposeCode.getValue());
            }
        }
    }

    public void setExposeOrder(ExposeOrder exposeOrder) {
        this.exposeOrder = exposeOrder;
    }

    public void setExposeOrderFilled(ExposeOrderFilled exposeOrderFilled) {
        this.exposeOrderFilled = exposeOrderFilled;
    }

    public void setAccountReceiver(DocumentAccountReceiverAll accountReceiver) {
    }

    public void setInvoice(Invoice invoice) {
        this.invoice = invoice;
    }

    public void setNameReceiverSecond(DocumentNameReceiverAll nameReceiver) {
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    // ---- Getters

    public Account getAccount() {
        return account;
    }

    public List<Account> getAccounts() {
        return accounts;
    }

    public List<DocumentAccountReceiverAll> getAccountReceivers() {
        return accountReceivers;
    }

    public List<DocumentNameReceiverAll> getNameReceivers() {
        return nameReceivers;
    }

    public List<DocumentStatesAll> getDocumentStates() {
        return documentStates;
    }

    public PaymentOrderAll getPaymentOrder() {
        return paymentOrder;
    }

    public ExposeOrder getExposeOrder() {
        return exposeOrder;
    }

    public ExposeOrderFilled getExposeOrderFilled() {
        return exposeOrderFilled;
    }

    public Invoice getInvoice() {
        return invoice;
    }

    public String getNumber() {
        return number;
    }

    public String getDate() {
        return date;
    }

    public String getStatus() {
        return status;
    }

    public List<List<AccountList>> getCounterpartyAccountLists() {
        return counterpartyAccountLists;
    }

    public List<String> getCounterpartyBins() {
        return counterpartyBins;
    }

    public List<String> getCounterpartyBeneficiaryCodes() {
        return counterpartyBeneficiaryCodes;
    }

    public List<String> getCounterpartyNames() {
        return counterpartyNames;
    }

    public List<String> getPurposeValues() {
        return purposeValues;
    }

    public List<String> getSecondPersonNames() {
        return secondPersonNames;
    }

    public List<String> getAccountNumbers() {
        return accountNumbers;
    }

    public List<String> getFirstPersonNames() {
        return firstPersonNames;
    }

    public String getRemark() {
        return remark;
    }

    public void setAccountReceiverSecond(DocumentAccountReceiverAll accountReceiver) {
    }
}
