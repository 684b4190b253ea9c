/*
 * Holds, as one process-wide instance, the state of an international transfer form. That state
 * covers the loaded reference data, the chosen account and receivers, and flat string lists
 * derived from that data for pickers. setDataSource stores a DocumentInternationalDataAll and
 * rebuilds the derived lists by running five private loaders in turn, each reading the stored
 * source. Currency labels and values are built separately: setCurrencies supplies the list and
 * loadCurrencyLists fills them. Getters hand out the lists themselves, so callers see later
 * reloads and any change a caller makes lands here.
 */
package data_managers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import models.retrofit_models.___global.Account;
import models.retrofit_models.___global.CompanyPerson;
import models.retrofit_models.___global.Country;
import models.retrofit_models.___global.ValueLabel;
import models.retrofit_models.documents.DocumentStatesAll;
import models.retrofit_models.documents.DocumentTemplate;
import models.retrofit_models.documents.documents_counter_count.DocumentAccountReceiverAll;
import models.retrofit_models.documents.documets_counterparty.DocumentNameReceiverAll;
import models.retrofit_models.documents_international_transfer.Currency;
import models.retrofit_models.documents_international_transfer.document_international.InternationalTransferDocuments;
import models.retrofit_models.documents_international_transfer.document_international_data.AccountList;
import models.retrofit_models.documents_international_transfer.document_international_data.Counterparties;
import models.retrofit_models.documents_international_transfer.document_international_data.DocumentInternationalDataAll;
import models.retrofit_models.documents_international_transfer.document_international_data.FeeType;
import models.retrofit_models.documents_international_transfer.document_international_data.PurposeCode;
import models.retrofit_models.documents_international_transfer.document_international_transfer_detail.DocumentInternationalFilled;

public class InternationalTransferData {
    /**
     * Created on the first getInstance() call and set back to null by reset().
     */
    private static InternationalTransferData instance;

    /**
     * Starts as an empty document, so getFilledDocument() returns non-null until setFilledDocument
     * is given null.
     */
    DocumentInternationalFilled filledDocument = new DocumentInternationalFilled();

    private String documentNumber;
    private String comment;

    private InternationalTransferDocuments transferDocuments;
    private List<DocumentStatesAll> documentStates = new ArrayList<>();
    private List<Account> accounts = new ArrayList<>();
    private List<Currency> currencies = new ArrayList<>();
    private List<DocumentAccountReceiverAll> accountReceivers = new ArrayList<>();
    private List<DocumentNameReceiverAll> nameReceivers = new ArrayList<>();

    private List<String> currencyLabels = new ArrayList<>();
    private List<String> currencyValues = new ArrayList<>();

    private List<DocumentTemplate> templates = new ArrayList<>();

    private Account account;

    private DocumentAccountReceiverAll accountReceiver;
    private DocumentNameReceiverAll nameReceiver;

    /**
     * Stored and returned as given; no method here checks it against the size of any list.
     */
    private int selectedIndex;

    private List<String> foreignAccountNumbers = new ArrayList<>();
    private List<String> firstPersonNames = new ArrayList<>();
    private List<String> secondPersonNames = new ArrayList<>();

    private List<String> counterpartyNames = new ArrayList<>();
    private List<String> counterpartyBins = new ArrayList<>();
    private List<String> kbeCodes = new ArrayList<>();
    /**
     * Gets one entry per counterparty whose account list is non-null, in counterparty order.
     */
    private List<List<AccountList>> counterpartyAccountLists = new ArrayList<>();
    private List<String> counterpartyCities = new ArrayList<>();
    private List<String> counterpartyAddresses = new ArrayList<>();
    private List<String> countryCodes = new ArrayList<>();
    private List<String> countryNames = new ArrayList<>();

    /**
     * Package-private, unlike its neighbours, so other classes in data_managers can reach it
     * directly as well as through getBankSwifts().
     */
    List<String> bankSwifts = new ArrayList<>();

    private List<String> purposeCodes = new ArrayList<>();

    private List<String> selectedItems = new ArrayList<>();
    private List<String> feeTypes = new ArrayList<>();

    /**
     * Each load replaces this rather than clearing it: it becomes the source's own counterparty
     * list.
     */
    private List<Counterparties> counterpartyList = new ArrayList<>();

    private List<String> operationTypeValues = new ArrayList<>();
    private List<String> operationTypeLabels = new ArrayList<>();
    private List<String> operationTypeDisplays = new ArrayList<>();

    /**
     * Last value passed to setDataSource, null included; the private loaders read this field, so
     * they can only run after it is set.
     */
    private DocumentInternationalDataAll dataSource;

    /**
     * Private, so instances come only from getInstance().
     */
    private InternationalTransferData() {

    }

    /**
     * Drops only the static reference, so a caller still holding the old instance keeps its data.
     * The next getInstance() starts with empty lists and an empty filled document.
     */
    public static void reset() {
        instance = null;
    }

    /**
     * A null source is stored but nothing is loaded. Otherwise the lists are emptied before the
     * loaders append, so a source passed again (a late answer, a second form) lists each item once.
     */
    public void setDataSource(DocumentInternationalDataAll dataSource) {
        // Assigned before the loaders run because each of them reads this field rather than taking
        // a parameter.
        this.dataSource = dataSource;

        if (dataSource != null) {
            // Currency labels and values are not in this group. They come from setCurrencies and
            // loadCurrencyLists and are kept across a reload.
            for (List<?> list : Arrays.asList(foreignAccountNumbers, firstPersonNames, secondPersonNames,
                    counterpartyNames, counterpartyBins, counterpartyAccountLists, counterpartyCities,
                    counterpartyAddresses, kbeCodes, countryCodes, countryNames, bankSwifts, purposeCodes,
                    operationTypeDisplays, operationTypeValues, operationTypeLabels, feeTypes)) {
                list.clear();
            }
            // The loaders fill disjoint lists, so their order does not change the result; if one
            // throws, the lists of the loaders after it stay empty.
            loadAccountsAndPersons();
            loadCounterpartiesAndCountries();
            loadBankSwifts();
            loadPurposeAndOperationTypes();
            loadFeeTypes();
        }
    }

    /**
     * Copies each foreign account's number in order, then the full names of the two company-person
     * groups.
     */
    private void loadAccountsAndPersons() {
        for (Account account : dataSource.getForeignAccountViews()) {
            foreignAccountNumbers.add(account.getNumber());
        }

        List<List<CompanyPerson>> persons = dataSource.getCompanyPersons();
        // Names are taken only when exactly two groups arrive; with one or three groups both name
        // lists stay empty after the clear. For groups [[A, B], [C]] the first list gets the full
        // names of A and B, the second that of C.
        if (persons.size() == 2) {
            for (CompanyPerson person : persons.get(0)) {
                firstPersonNames.add(person.getFullName());
            }
            for (CompanyPerson person : persons.get(1)) {
                secondPersonNames.add(person.getFullName());
            }
        }
    }

    private void loadCounterpartiesAndCountries() {
        for (Counterparties data : dataSource.getCounterparties()) {
            // Name, city and address are appended for every counterparty, so index i in these
            // three lists refers to the same counterparty.
            counterpartyNames.add(data.getCounterparty().getInternationalName());

            String bin = data.getCounterparty().getBin();
            // A null bin adds no entry, so this list holds only the bins that are present and can
            // be shorter than the name list.
            if (bin != null) {
                counterpartyBins.add(bin);
            }

            List<AccountList> accList = data.getAccountList();
            if (accList != null) {
                counterpartyAccountLists.add(accList);
            }

            counterpartyCities.add(data.getCounterparty().getCity());
            counterpartyAddresses.add(data.getCounterparty().getAddress());
        }

        for (ValueLabel kbe : dataSource.getKbe()) {
            kbeCodes.add(kbe.getValue());
        }

        // Stores the source's list itself, not a copy, so later changes to it show through
        // getCounterpartyList().
        counterpartyList = dataSource.getCounterparties();

        for (Country country : dataSource.getCountries()) {
            // Code and name are appended together, so one index picks the same country in both
            // lists.
            countryCodes.add(country.getTwoLetterCode());
            countryNames.add(country.getCountryName());
        }
    }

    private void loadBankSwifts() {
        // Only the value of each entry is kept; its label is not stored.
        for (ValueLabel bankSwift : dataSource.getBanksSwifts()) {
            bankSwifts.add(bankSwift.getValue());
        }
    }

    private void loadPurposeAndOperationTypes() {
        for (PurposeCode code : dataSource.getPurposeCodes()) {
            purposeCodes.add(code.getValue());
        }

        for (ValueLabel operation : dataSource.getCurrencyOperationTypes()) {
            // The picker text is the value, a line break, then the label. The value and label
            // lists get their entries at the same index, so a position chosen in the display list
            // reads back its value and label from the other two.
            operationTypeDisplays.add(operation.getValue() + "\n" + operation.getLabel());
            operationTypeValues.add(operation.getValue());
            operationTypeLabels.add(operation.getLabel());
        }
    }

    private void loadFeeTypes() {
        for (FeeType type : dataSource.getFeeTypes()) {
            feeTypes.add(type.getValue());
        }
    }

    /**
     * Returns the same object on every call until reset(), creating it on the first call.
     */
    public static InternationalTransferData getInstance() {
        if (instance == null) {
            instance = new InternationalTransferData();
        }
        return instance;
    }

    public InternationalTransferDocuments getTransferDocuments() {
        return transferDocuments;
    }

    public String getDocumentNumber() {
        return documentNumber;
    }

    public List<String> getSelectedItems() {
        return selectedItems;
    }

    public List<String> getForeignAccountNumbers() {
        return foreignAccountNumbers;
    }

    public List<String> getPurposeCodes() {
        return purposeCodes;
    }

    public List<List<AccountList>> getCounterpartyAccountLists() {
        return counterpartyAccountLists;
    }

    public List<String> getCounterpartyBins() {
        return counterpartyBins;
    }

    public List<String> getKbeCodes() {
        return kbeCodes;
    }

    public List<String> getCounterpartyNames() {
        return counterpartyNames;
    }

    public List<String> getBankSwifts() {
        return bankSwifts;
    }

    public String getComment() {
        return comment;
    }

    /**
     * Clears the chosen account and name receiver and unchecks every document state;
     * accountReceiver, selectedIndex and selectedItems keep their values.
     */
    public void clearSelection() {
        account = null;
        nameReceiver = null;

        for (DocumentStatesAll state : documentStates) {
            state.setChecked(false);
        }

    }

    public void setCurrencies(List<Currency> currencies) {
        this.currencies = currencies;
    }

    /**
     * Appends the label and value of each currency given to setCurrencies in list order, so index
     * i in both lists names the same currency. That list must be non-null.
     */
    public void loadCurrencyLists() {
        for (Currency currency : currencies) {
            currencyLabels.add(currency.getLabel());
            currencyValues.add(currency.getValue());
        }
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public void setAccount(Account account) {
        this.account = account;
    }

    public void setAccountReceiver(DocumentAccountReceiverAll accountReceiver) {
        this.accountReceiver = accountReceiver;
    }

    public void setDescription(String description) {
    }

    public void setAccountReceivers(List<DocumentAccountReceiverAll> accountReceivers) {
        this.accountReceivers = accountReceivers;
    }

    public void setAccounts(List<Account> accounts) {
        this.accounts = accounts;
    }

    public void setFilledDocument(DocumentInternationalFilled filledDocument) {
        this.filledDocument = filledDocument;
    }

    public void setNameReceiver(DocumentNameReceiverAll nameReceiver) {
        this.nameReceiver = nameReceiver;
    }

    public void setNameReceivers(List<DocumentNameReceiverAll> nameReceivers) {
        this.nameReceivers = nameReceivers;
    }

    public void setDocumentStates(List<DocumentStatesAll> documentStates) {
        this.documentStates = documentStates;
    }

    public void setTemplates(List<DocumentTemplate> templates) {
        this.templates = templates;
    }

    public void setTransferDocuments(InternationalTransferDocuments transferDocuments) {
        this.transferDocuments = transferDocuments;
    }

    public void setDocumentNumber(String documentNumber) {
        this.documentNumber = documentNumber;
    }

    public void setSelectedItems(List<String> selectedItems) {
        this.selectedItems = selectedItems;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    /**
     * Returns the position of the first equal entry, or -1 when the code is absent, as
     * List.indexOf does. Matching uses String.equals, so case matters.
     */
    public int indexOfBankSwift(String listSwift) {
        return bankSwifts.indexOf(listSwift);
    }

    public List<Counterparties> getCounterpartyList() {
        return counterpartyList;
    }

    public List<String> getCountryNames() {
        return countryNames;
    }

    public List<String> getCountryCodes() {
        return countryCodes;
    }

    // ------ Getters
    public List<String> getCurrencyLabels() {
        return currencyLabels;
    }

    public List<String> getOperationTypeLabels() {
        return operationTypeLabels;
    }

    public List<String> getOperationTypeValues() {
        return operationTypeValues;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public List<String> getCurrencyValues() {
        return currencyValues;
    }

    public Account getAccount() {
        return account;
    }

    public DocumentAccountReceiverAll getAccountReceiver() {
        return accountReceiver;
    }

    public List<DocumentAccountReceiverAll> getAccountReceivers() {
        return accountReceivers;
    }

    public List<Account> getAccounts() {
        return accounts;
    }

    public DocumentInternationalFilled getFilledDocument() {
        return filledDocument;
    }

    public DocumentNameReceiverAll getNameReceiver() {
        return nameReceiver;
    }

    public List<DocumentNameReceiverAll> getNameReceivers() {
        return nameReceivers;
    }

    public List<DocumentStatesAll> getDocumentStates() {
        return documentStates;
    }

    public List<DocumentTemplate> getTemplates() {
        return templates;
    }

    public List<String> getFeeTypes() {
        return feeTypes;
    }

    public DocumentInternationalDataAll getDataSource() {
        return dataSource;
    }
}
