/*
 * Keeps, in one lazily created shared instance, the state of a currency-conversion document while
 * it is viewed and edited. setConvertingDocumentAllData stores the reference data and derives from
 * it the currency list and the account-number, signer-name and purpose-value lists. The holder
 * also keeps the selected accounts, templates, states, the filled document and two amounts.
 * computeCalculatedAmount and computeAmount keep those two amounts in step: each either rounds one
 * amount into the other or passes it through the first or second OnAmountConverter. Callers set
 * converters, amounts and the currency label before computing, and clearInstance discards
 * everything.
 */
package data_managers;

import interfaces.OnAmountConverter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import models.retrofit_models.___global.Account;
import models.retrofit_models.___global.CompanyPerson;
import models.retrofit_models.documents.DocumentStatesAll;
import models.retrofit_models.documents.DocumentTemplate;
import models.retrofit_models.documents.document_convert_details.ConvertingDocumentFilled;
import models.retrofit_models.documents.document_convert_info.ConvertingDocumentAllData;
import models.retrofit_models.documents.document_convert_info.NationalAccountsView;
import models.retrofit_models.documents.document_order_data_set.PurposeCode;
import models.retrofit_models.documents.documents_convert.ConvertingDocuments;

public class ConvertingDocumentHolder {

    /**
     * Created on the first getInstance call and dropped by clearInstance; every caller shares this
     * one object in between.
     */
    private static ConvertingDocumentHolder instance = null;
    /**
     * The two accounts chosen in the form; clearSelection sets both back to null.
     */
    private Account account, secondAccount;
    private List<Account> accounts = new ArrayList<>();
    private List<String> currencies = new ArrayList<>();
    private List<DocumentTemplate> templates = new ArrayList<>();
    private ConvertingDocuments convertingDocuments;
    private ConvertingDocumentAllData convertingDocumentAllData;
    /**
     * Starts as an empty document, so getConvertingDocumentFilled has an object to return before
     * any setter runs.
     */
    ConvertingDocumentFilled convertingDocumentFilled = new ConvertingDocumentFilled();
    /**
     * The first converter maps amount to calculatedAmount in computeCalculatedAmount, and the
     * second maps back in computeAmount. While a converter is null, its method falls back to the
     * currency-label rule.
     */
    private OnAmountConverter firstConverter, secondConverter;
    private List<DocumentStatesAll> states = new ArrayList<>();
    String prefix;
    String suffix;
    String currencyCode;
    String currencyName;
    private String customerId,
            customerName;
    private List<String> firstSignerNames = new ArrayList<>(),
            secondSignerNames = new ArrayList<>(),
            accountNumbers = new ArrayList<>(),
            nationalAccountNumbers = new ArrayList<>();
    /**
     * Both start at zero, so the compute methods have a value to round or convert before setAmount
     * or setCalculatedAmount is called.
     */
    BigDecimal amount = new BigDecimal(0),
            calculatedAmount = new BigDecimal(0);
    /**
     * An empty label stands for no chosen currency: with no converter set, the compute methods
     * then reset their result to zero.
     */
    String currencyLabel = "";
    private List<String> purposeValues = new ArrayList<>();

    private ConvertingDocumentHolder() {}

    /**
     * Only drops the reference; the next getInstance builds a new holder with empty lists and zero
     * amounts.
     */
    public static void clearInstance() {
        instance = null;
    }

    /**
     * Empties both number lists before refilling them in view order, so getAccountNumbers reflects
     * only the latest data.
     */
    private void fillAccounts() {

        accountNumbers.clear();
        nationalAccountNumbers.clear();
        for (Account account: convertingDocumentAllData.getAccountsViews())
            accountNumbers.add(account.getNumber());
        for (NationalAccountsView nationalAccountsView: convertingDocumentAllData.getNationalAccountsViews())
            nationalAccountNumbers.add(nationalAccountsView.getNumber());
    }

    private void fillPurposeValues() {

        for (PurposeCode purposeCode: convertingDocumentAllData.getPurposeCodes())
            purposeValues.add(purposeCode.getValue());
    }

    /**
     * Reads exactly two groups of persons: full names from the first go to firstSignerNames and
     * from the second to secondSignerNames. With any other group count, both lists are left as
     * they are.
     */
    private void fillSignerNames() {
        List<List<CompanyPerson>> signatories = convertingDocumentAllData.getCompanyPersons();
        if (signatories.size() == 2) {
            for (CompanyPerson companyPerson : signatories.get(0))
                firstSignerNames.add(companyPerson.getFullName());
            for (CompanyPerson companyPerson : signatories.get(1))
                secondSignerNames.add(companyPerson.getFullName());
        }
    }

    public static ConvertingDocumentHolder getInstance( ) {
        if (instance==null)
            instance = new ConvertingDocumentHolder();
        return instance;
    }

    public void setCalculatedAmount(BigDecimal calculatedAmount) {
        this.calculatedAmount = calculatedAmount;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public void setCurrencyName(String currencyName) {
        this.currencyName = currencyName;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    /**
     * Stores the data and, when it is non-null, replaces the currency list with the one it carries
     * and derives the signer, account-number and purpose lists. Passing null keeps every derived
     * list unchanged.
     */
    public void setConvertingDocumentAllData(ConvertingDocumentAllData convertingDocumentAllData) {
        this.convertingDocumentAllData = convertingDocumentAllData;
        if (convertingDocumentAllData!=null) {
            currencies = convertingDocumentAllData.getCurrensies();
            fillSignerNames();
            fillAccounts();
            fillPurposeValues();
        }
    }

    public void setConvertingDocuments(ConvertingDocuments convertingDocuments) {
        this.convertingDocuments = convertingDocuments;
    }

    public void setCurrencies(List<String> currencies) {
        this.currencies = currencies;
    }

    public void setAccount(Account a) {
        account = a;
    }

    public void setSecondAccount(Account a) {
        secondAccount = a;
    }

    public void setAccounts(List<Account> accounts) {
        this.accounts = accounts;
    }

    public void setConvertingDocumentFilled(ConvertingDocumentFilled convertingDocumentFilled) {
        this.convertingDocumentFilled = convertingDocumentFilled;
    }

    public void setStates(List<DocumentStatesAll> states) {
        this.states = states;
    }

    public void setTemplates(List<DocumentTemplate> templates) {
        this.templates = templates;
    }

    public void setFirstConverter(OnAmountConverter converter) {
        firstConverter = converter;
    }

    public void setSecondConverter(OnAmountConverter converter) {
        secondConverter = converter;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    // Purpose codes are not stored.
    public void setPurposeCodes(List<PurposeCode> purposeCodes) {
    }

    public void setCurrencyLabel(String currencyLabel) {
        this.currencyLabel = currencyLabel;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setCustomerId(String customerId) { this.customerId = customerId; }

    public BigDecimal getCalculatedAmount() {
        return calculatedAmount;
    }

    /**
     * With plusMinus true, the amount is copied at scale 2 rounding half up, e.g. 12.345 gives
     * 12.35 and 12.344 gives 12.34. Otherwise the first converter maps the amount; with no
     * converter, an empty currency label gives zero and a non-empty one keeps the previous value.
     * Any exception, such as from a null amount, returns zero and leaves calculatedAmount
     * untouched.
     */
    public BigDecimal computeCalculatedAmount(boolean plusMinus) {
        if (plusMinus)
            try {
                calculatedAmount = amount.divide(new BigDecimal(1), 2, BigDecimal.ROUND_HALF_UP);
            } catch (Exception e) { return BigDecimal.valueOf(0); }
        else if (firstConverter!=null)
            try {
                calculatedAmount = firstConverter.convert(amount);
            } catch (Exception e) { return BigDecimal.valueOf(0); }
        else if (currencyLabel.isEmpty())
            calculatedAmount = BigDecimal.valueOf(0);
        return calculatedAmount;
    }

    /**
     * Works like computeCalculatedAmount in the other direction: amount is derived from
     * calculatedAmount, through the second converter, with the same rounding, fallback and
     * exception rules.
     */
    public BigDecimal computeAmount(boolean plusMinus) {
        if (plusMinus)
            try {
                amount = calculatedAmount.divide(new BigDecimal(1), 2, BigDecimal.ROUND_HALF_UP);
            } catch (Exception e) { return BigDecimal.valueOf(0); }
        else if (secondConverter!=null)
            try {
                amount = secondConverter.convert(calculatedAmount);
            } catch (Exception e) { return BigDecimal.valueOf(0); }
        else if (currencyLabel.isEmpty())
            amount = BigDecimal.valueOf(0);
        return amount;
    }

    public String getSuffix() {
        return suffix;
    }

    public String getPrefix() {
        return prefix;
    }

    public String getCurrencyName() {
        return currencyName;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public ConvertingDocumentAllData getConvertingDocumentAllData() {
        return convertingDocumentAllData;
    }

    public ConvertingDocuments getConvertingDocuments() {
        return convertingDocuments;
    }

    public List<String> getCurrencies() {
        return currencies;
    }

    public Account getAccount() {
        return account;
    }

    public Account getSecondAccount() {
        return secondAccount;
    }

    public List<Account> getAccounts() {
        return accounts;
    }

    public ConvertingDocumentFilled getConvertingDocumentFilled() {
        return convertingDocumentFilled;
    }

    public List<DocumentStatesAll> getStates() {
        return states;
    }

    public List<DocumentTemplate> getTemplates() {
        return templates;
    }

    public String getCustomerName() { return customerName; }

    public List<String> getAccountNumbers() {
        return accountNumbers;
    }

    public String getCurrencyLabel() {
        return currencyLabel;
    }

    public BigDecimal getAmount() { return amount; }

    public String getCustomerId() { return customerId; }

    /**
     * Resets only the form selection: both accounts become null and every state entry is
     * unchecked, while loaded data and amounts stay.
     */
    public void clearSelection() {
        account = null;
        secondAccount = null;
        for (DocumentStatesAll d : states)
            d.setChecked(false);
    }
}
