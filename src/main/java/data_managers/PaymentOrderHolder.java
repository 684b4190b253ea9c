/*
 * Keeps, in one lazily created shared instance, the state of a payment order being prepared: the
 * reference data from setPaymentOrderAll and the user's chosen account, receivers, states and
 * templates. Loading the reference data fans it out into parallel label and value lists
 * (counterparties, banks, kbe groups, budget and purpose codes, signers), where the same index in
 * a pair describes the same item. setInvoice turns an invoice into a new filled payment order and
 * takes its number from the reference data only if that was loaded first. reset discards
 * everything.
 */
package data_managers;

import java.util.ArrayList;
import java.util.List;

import models.retrofit_models.___global.Account;
import models.retrofit_models.___global.Bank;
import models.retrofit_models.___global.CompanyPerson;
import models.retrofit_models.___global.ValueLabel;
import models.retrofit_models.documents.DocumentStandingRequisites;
import models.retrofit_models.documents.DocumentStatesAll;
import models.retrofit_models.documents.DocumentTemplate;
import models.retrofit_models.documents.document_invoice_details.DocumentInvoiceFilled;
import models.retrofit_models.documents.document_order_data_set.AccountList;
import models.retrofit_models.documents.document_order_data_set.BudgetCode;
import models.retrofit_models.documents.document_order_data_set.Counterparty;
import models.retrofit_models.documents.document_order_data_set.PaymentOrderAll;
import models.retrofit_models.documents.document_order_data_set.PurposeCode;
import models.retrofit_models.documents.document_payment_order.DocumentPaymentOrderFilled;
import models.retrofit_models.documents.document_standing_order.StandingOrdersAll;
import models.retrofit_models.documents.documents_counter_count.DocumentAccountReceiverAll;
import models.retrofit_models.documents.documents_transfer_type.DocumentTransferTypesAll;
import models.retrofit_models.documents.documets_counterparty.DocumentNameReceiverAll;

import app.network2.UiHelpers;

public class PaymentOrderHolder {

    /**
     * Created on the first getInstance call and dropped by reset; all callers share it in between.
     */
    private static PaymentOrderHolder instance = null;
    private String purposeText;
    private String senderName,
            customerName,
            documentTitle;
    /**
     * Both start as empty objects, so getPaymentOrderFilled and getInvoice have something to
     * return before any setter runs; setInvoice replaces both.
     */
    DocumentPaymentOrderFilled paymentOrderFilled = new DocumentPaymentOrderFilled();
    DocumentInvoiceFilled invoiceFilled = new DocumentInvoiceFilled();
    private PaymentOrderAll paymentOrder;
    private Account account;
    private DocumentStandingRequisites standingRequisites;
    private DocumentAccountReceiverAll accountReceiver;
    private DocumentNameReceiverAll nameReceiver;
    private List<DocumentStatesAll> states = new ArrayList<>();
    private StandingOrdersAll standingOrders = new StandingOrdersAll();
    private List<DocumentTransferTypesAll> transferTypes = new ArrayList<>();
    private List<DocumentAccountReceiverAll> accountReceivers = new ArrayList<>();
    private List<DocumentNameReceiverAll> nameReceivers = new ArrayList<>();
    private List<ValueLabel> valueLabels = new ArrayList<>();
    private List<Account> accounts = new ArrayList<>();
    /**
     * Rebuilt by setValueLabels, which clears and refills these same two list objects, so
     * references already held by callers see the new contents.
     */
    private List<String> valueLabelTexts = new ArrayList<>(),
            valueLabelValues = new ArrayList<>();
    private List<DocumentTemplate> templates = new ArrayList<>();
    /**
     * counterpartyNames, counterpartyBins and beneficiaryCodes line up by index with
     * counterpartyAccountLists, one entry per counterparty.
     */
    private List<String> accountNumbers = new ArrayList<>(),
            firstSignerNames = new ArrayList<>(),
            secondSignerNames = new ArrayList<>(),
            counterpartyNames = new ArrayList<>(),
            counterpartyBins = new ArrayList<>(),
            beneficiaryCodes = new ArrayList<>();
    private List<List<AccountList>> counterpartyAccountLists = new ArrayList<>();
    /**
     * Each label list is paired with the value list of the same name and filled in the same order.
     * bikList, bankCodes and bankNames also line up, one entry per bank. The kbe subgroups are
     * split by code in fillCounterpartiesAndKbe.
     */
    private List<String> bikList = new ArrayList<>(),
            bankCodes = new ArrayList<>(),
            bankNames = new ArrayList<>(),
            kbeLabels = new ArrayList<>(),
            kbeValues = new ArrayList<>(),
            budgetLabels = new ArrayList<>(),
            budgetValues = new ArrayList<>(),
            purposeLabels = new ArrayList<>(),
            purposeValues = new ArrayList<>(),
            kbe19Labels = new ArrayList<>(),
            kbe19Values = new ArrayList<>(),
            kbe29Labels = new ArrayList<>(),
            kbe29Values = new ArrayList<>(),
            kbe1xLabels = new ArrayList<>(),
            kbe1xValues = new ArrayList<>(),
            otherKbeLabels = new ArrayList<>(),
            otherKbeValues = new ArrayList<>(),
            individualPurposeLabels = new ArrayList<>(),
            individualPurposeValues = new ArrayList<>(),
            legalPurposeLabels = new ArrayList<>(),
            legalPurposeValues = new ArrayList<>();

    private PaymentOrderHolder() {
    }

    /**
     * Copies budget codes into paired label and value lists, skipping a null list. Each purpose
     * code goes into the individual or the legal pair by its individuals flag, and also into the
     * combined purpose pair.
     */
    private void fillBudgetAndPurposeCodes() {

        if (paymentOrder.getBudgetCodes()!=null)
            for (BudgetCode budgetCode: paymentOrder.getBudgetCodes()) {
                budgetLabels.add(budgetCode.getLabel());
                budgetValues.add(budgetCode.getValue());
            }
        if (paymentOrder.getPurposeCodes()!=null)
            for (PurposeCode purposeCode: paymentOrder.getPurposeCodes()) {
                if (purposeCode.getForIndividuals()) {
                    individualPurposeValues.add(purposeCode.getValue());
                    individualPurposeLabels.add(purposeCode.getLabel());
                }
                else {
                    legalPurposeValues.add(purposeCode.getValue());
                    legalPurposeLabels.add(purposeCode.getLabel());
                }
                purposeLabels.add(purposeCode.getLabel());
                purposeValues.add(purposeCode.getValue());
            }
    }

    /**
     * Collects account numbers in view order. When there are exactly two groups of company
     * persons, it adds the first group's full names to firstSignerNames and the second's to
     * secondSignerNames; any other group count leaves both signer lists untouched.
     */
    private void fillAccountsAndSignatories() {
        for (Account account : paymentOrder.getAccountViews())
            accountNumbers.add(account.getNumber());
        List<List<CompanyPerson>> signatories = paymentOrder.getCompanyPersons();
        if (signatories.size() == 2) {
            for (CompanyPerson companyPerson : signatories.get(0))
                firstSignerNames.add(companyPerson.getFullName());
            for (CompanyPerson companyPerson : signatories.get(1))
                secondSignerNames.add(companyPerson.getFullName());
        }
    }

    private void fillCounterpartiesAndKbe() {

        // One entry is appended to each of the four counterparty lists per counterparty, keeping
        // them aligned by index.
        if (paymentOrder.getCounterparties() != null)
            for (Counterparty counterParty : paymentOrder.getCounterparties()) {
                counterpartyNames.add(counterParty.getCounterparty().getName());
                counterpartyBins.add(counterParty.getCounterparty().getBin());
                counterpartyAccountLists.add(counterParty.getAccountList());
                beneficiaryCodes.add(counterParty.getCounterparty().getBeneficiaryCode());
            }

        // Banks without a bik are skipped entirely, so bank codes and names stay aligned with
        // bikList.
        if (paymentOrder.getLocalBanks() != null)
            for (Bank bank : paymentOrder.getLocalBanks())
                if (bank.getNationalBankBik() != null) {
                    bikList.add(bank.getNationalBankBik());
                    bankCodes.add(bank.getBankCode());
                    bankNames.add(bank.getBankName());
                }

        // Every kbe goes into kbeLabels and kbeValues, with a label made of the code, a line
        // break, then the text. Each code also lands in one subgroup: "19" and "29" in their own,
        // other codes starting with 1 in 1x, the rest in other. E.g. "17" goes to 1x, "21" to
        // other, and "19" only to kbe19 until the step below.
        List <PurposeCode> kbeList = paymentOrder.getKbe();
        if (kbeList!=null)
            for (PurposeCode kbe : kbeList) {
                String value = kbe.getValue();
                kbeLabels.add(value + "\n" + kbe.getLabel());
                kbeValues.add(value);
                if (value.equals("19")) {
                    kbe19Labels.add(value + "\n" + kbe.getLabel());
                    kbe19Values.add(value);
                }
                else if (value.equals("29")) {
                    kbe29Labels.add(value + "\n" + kbe.getLabel());
                    kbe29Values.add(value);
                }
                else if (value.substring(0,1).equals("1")) {
                    kbe1xLabels.add(value + "\n" + kbe.getLabel());
                    kbe1xValues.add(value);
                }
                else {
                    otherKbeLabels.add(value + "\n" + kbe.getLabel());
                    otherKbeValues.add(value);
                }
            }
        // Also offer code 19 among the 1x codes and code 29 among the others.
        if (!kbe19Labels.isEmpty()) {
            kbe1xLabels.add(kbe19Labels.get(0));
            kbe1xValues.add(kbe19Values.get(0));
        }
        if (!kbe29Labels.isEmpty()) {
            otherKbeLabels.add(kbe29Labels.get(0));
            otherKbeValues.add(kbe29Values.get(0));
        }
    }

    /**
     * Drops the shared instance; the next getInstance starts with empty lists and fresh filled
     * documents.
     */
    public static void reset() {
        instance = null;
    }

    public static PaymentOrderHolder getInstance() {
        if (instance == null)
            instance = new PaymentOrderHolder();
        return instance;
    }

    public List<String> getIndividualPurposeLabels() {
        return individualPurposeLabels;
    }

    public List<String> getLegalPurposeLabels() {
        return legalPurposeLabels;
    }

    public List<String> getIndividualPurposeValues() {
        return individualPurposeValues;
    }

    public List<String> getLegalPurposeValues() {
        return legalPurposeValues;
    }

    public List<List<AccountList>> getCounterpartyAccountLists() {
        return counterpartyAccountLists;
    }

    public List<String> getBikList() {
        return bikList;
    }

    public List<String> getBankCodes() {
        return bankCodes;
    }

    public List<String> getBankNames() { return bankNames; }

    public List<String> getCounterpartyBins() { return counterpartyBins; }

    public List<String> getKbeLabels() {
        return kbeLabels;
    }

    public List<String> getKbe29Labels() {
        return kbe29Labels;
    }

    public List<String> getKbe19Labels() { return kbe19Labels; }

    public List<String> getOtherKbeLabels() { return otherKbeLabels; }

    public List<String> getKbe1xLabels() { return kbe1xLabels; }

    public List<String> getBeneficiaryCodes() {
        return beneficiaryCodes;
    }

    public List<String> getCounterpartyNames() {
        return counterpartyNames;
    }

    public List<ValueLabel> getValueLabels(){return valueLabels;}

    public List<String> getValueLabelTexts(){return valueLabelTexts;}

    public List<String> getValueLabelValues(){return valueLabelValues;}

    public String getPurposeText() { return purposeText; }

    public String getDocumentTitle() { return documentTitle; }

    /**
     * Clears the user's choices: the account and name receiver become null and every state is
     * unchecked, while the loaded reference lists remain.
     */
    public void clearSelection() {
        account = null;
        nameReceiver = null;
        for (DocumentStatesAll d : states)
            d.setChecked(false);
    }

    public void setAccount(Account a) {
        account = a;
    }

    public void setAccountReceiver(DocumentAccountReceiverAll a) {
        accountReceiver = a;
    }

    public void setAccountReceivers(List<DocumentAccountReceiverAll> accountReceivers) {
        this.accountReceivers = accountReceivers;
    }

    public void setAccounts(List<Account> accounts) {
        this.accounts = accounts;
    }

    /**
     * Stores the invoice and replaces the filled payment order with a new one built from it, so
     * earlier edits to the old one are dropped. Customer data, amount, purpose and state are
     * copied, and the invoice sender becomes the beneficiary. The created date is today in
     * dd.MM.yyyy form. The invoice and its sender must be non-null, since their getters are called
     * directly.
     */
    public void setInvoice(DocumentInvoiceFilled invoice) {
        invoiceFilled = invoice;
        paymentOrderFilled = new DocumentPaymentOrderFilled();
        paymentOrderFilled.setCustId(invoice.getCustId());
        paymentOrderFilled.setCustName(invoice.getCustName());
        paymentOrderFilled.setCustTaxCode(invoice.getCustTaxCode());
        paymentOrderFilled.setCustId(invoice.getCustId());
        paymentOrderFilled.setCustResidencyCode(invoice.getCustResidencyCode());
        paymentOrderFilled.setAccount(invoice.getAccount());
        paymentOrderFilled.setAccountant(invoice.getAccountant());
        paymentOrderFilled.setActions(invoice.getActions());
        paymentOrderFilled.setDirector(invoice.getDirector());
        paymentOrderFilled.setAmount(invoice.getAmount());
        paymentOrderFilled.setId(invoice.getId());
        paymentOrderFilled.setBenefName(invoice.getSender().getName());
        paymentOrderFilled.setBenefAccount(invoice.getSender().getAccount());
        paymentOrderFilled.setBenefBankCode(invoice.getSender().getBankCode());
        paymentOrderFilled.setBenefResidencyCode(invoice.getSender().getResidencyAndEconomicCode());
        paymentOrderFilled.setBenefTaxCode(invoice.getSender().getTaxCode());
        paymentOrderFilled.setInfo(invoice.getInfo());
        paymentOrderFilled.setTemplateName(invoice.getTemplateName());
        paymentOrderFilled.setPurposeCode(invoice.getPurposeCode());
        paymentOrderFilled.setPurpose(invoice.getPurpose());
        paymentOrderFilled.setState(invoice.getState());
        paymentOrderFilled.setPriority(invoice.getPriority());
        paymentOrderFilled.setCreated(UiHelpers.formatCurrentDate("dd.MM.yyyy"));
        // The document number comes from the reference data, so it is set only if
        // setPaymentOrderAll already stored a payment order.
        if (paymentOrder != null)
            paymentOrderFilled.setNumber(paymentOrder.getDocumentNumber());
    }

    public void setNameReceiver(DocumentNameReceiverAll n) {
        nameReceiver = n;
    }

    public void setNameReceivers(List<DocumentNameReceiverAll> nameReceivers) {
        this.nameReceivers = nameReceivers;
    }

    public List<String> getBudgetLabels() {
        return budgetLabels;
    }

    public void setPaymentOrderFilled(DocumentPaymentOrderFilled paymentOrderFilled) {
        this.paymentOrderFilled = paymentOrderFilled;
    }

    public List<String> getBudgetValues() {
        return budgetValues;
    }

    public void setStandingRequisites(DocumentStandingRequisites o) { standingRequisites = o; }

    /**
     * Reads straight from the loaded payment order, so setPaymentOrderAll must already have been
     * called with a non-null value.
     */
    public List<Counterparty> getCounterparties() {
        return paymentOrder.getCounterparties();
    }

    public void setStates(List<DocumentStatesAll> states) {
        this.states = states; }

    public Account getAccount() {
        return account; }

    public void setTemplates(List<DocumentTemplate> templates) {
        this.templates = templates;
    }

    public DocumentAccountReceiverAll getAccountReceiver() {
        return accountReceiver;
    }

    public void setTransferTypes(List<DocumentTransferTypesAll> transferTypes) {
        this.transferTypes = transferTypes;
    }

    public List<DocumentAccountReceiverAll> getAccountReceivers() {
        return accountReceivers;
    }

    public List<Account> getAccounts() {
        return accounts;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public DocumentInvoiceFilled getInvoice() { return invoiceFilled; }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public DocumentNameReceiverAll getNameReceiver() {
        return nameReceiver;
    }

    /**
     * Stores the reference data and, when it is non-null, derives the counterparty, bank, kbe,
     * account, signer, budget and purpose lists; null skips all derivation.
     */
    public void setPaymentOrderAll(PaymentOrderAll paymentOrder) {
        this.paymentOrder = paymentOrder;
        if (paymentOrder!=null) {
            fillCounterpartiesAndKbe();
            fillAccountsAndSignatories();
            fillBudgetAndPurposeCodes();
        }
    }

    public List<DocumentNameReceiverAll> getNameReceivers() { return nameReceivers; }

    /**
     * Replaces the stored list and rebuilds the text and value lists from it in the same order, so
     * index i in each refers to the same entry.
     */
    public void setValueLabels(List<ValueLabel> valueLabels){
        this.valueLabels = valueLabels;
        valueLabelTexts.clear();
        valueLabelValues.clear();
        for (ValueLabel valueLabel : valueLabels) {
            valueLabelTexts.add(valueLabel.getLabel());
            valueLabelValues.add(valueLabel.getValue());
        }
    }

    public DocumentPaymentOrderFilled getPaymentOrderFilled() {
        return paymentOrderFilled; }

    public void setPurposeText(String purposeText) {
        this.purposeText = purposeText;
    }

    public StandingOrdersAll getStandingOrders() { return standingOrders; }

    public void setDocumentTitle(String documentTitle) {
        this.documentTitle = documentTitle; }

    public DocumentStandingRequisites getStandingRequisites() { return standingRequisites; }

    public List<DocumentStatesAll> getStates() { return states; }

    public List<DocumentTemplate> getTemplates() { return templates; }

    public List<DocumentTransferTypesAll> getTransferTypes() { return transferTypes; }

    public String getSenderName() {
        return senderName;
    }

    public String getCustomerName() {
        return customerName;
    }

    public List<String> getAccountNumbers() {
        return accountNumbers;
    }

    public PaymentOrderAll getPaymentOrderAll() {
        return paymentOrder;
    }

    public List<String> getPurposeLabels() {
        return purposeLabels;
    }

    public List<String> getPurposeValues() {
        return purposeValues;
    }
}
