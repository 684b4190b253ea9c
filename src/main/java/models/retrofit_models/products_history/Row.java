/*
 * Holds one entry of a products history response as Gson fills it from JSON, keeping each value as
 * the raw string, boxed Boolean or nested Account the server sent. Three getters reshape their
 * field for display: getAmount and getAmountNational pass non-empty text through
 * UiHelpers.formatMoney, and getDate passes non-null text through UiHelpers.isoDateToDisplay.
 * Every other getter returns its stored value untouched. compareTo parses processingDate as
 * day.month.year so that lists of rows sort newest first, with missing or unparseable dates at the
 * end. Setters write fields directly with no checks, so they can be called in any order.
 */
package models.retrofit_models.products_history;

import androidx.annotation.Keep;

import app.network2.UiHelpers;

import models.retrofit_models.___global.Account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

@Keep
public class Row implements Comparable<Row> {

    /**
     * Nested object that Gson builds from the "account" JSON object; it stays null when the key is
     * absent.
     */
    @SerializedName("account")
    @Expose
    private Account account;
    @SerializedName("accountId")
    @Expose
    private String accountId;
    /**
     * Kept exactly as received, so Gson serialization writes the raw text back out, while
     * getAmount hands callers the formatted form instead.
     */
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("amountCurrency")
    @Expose
    private String amountCurrency;
    @SerializedName("amountNational")
    @Expose
    private String amountNational;
    @SerializedName("budgetCode")
    @Expose
    private String budgetCode;
    @SerializedName("cardId")
    @Expose
    private String cardId;
    @SerializedName("creatingDate")
    @Expose
    private String creatingDate;
    @SerializedName("currency")
    @Expose
    private String currency;
    @SerializedName("currentAccount")
    @Expose
    private String currentAccount;
    /**
     * Unlike valueDate, creatingDate and processingDate, this one is converted on read by getDate
     * rather than returned as stored.
     */
    @SerializedName("date")
    @Expose
    private String date;
    /**
     * Boxed so that a key missing from the JSON stays null; unboxing it in a plain if test would
     * throw a NullPointerException, and the same holds for income and isCredit.
     */
    @SerializedName("deleted")
    @Expose
    private Boolean deleted;
    @SerializedName("detail")
    @Expose
    private String detail;
    @SerializedName("documentNumber")
    @Expose
    private String documentNumber;
    @SerializedName("externalId")
    @Expose
    private String externalId;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("income")
    @Expose
    private Boolean income;
    @SerializedName("inputBalance")
    @Expose
    private String inputBalance;
    @SerializedName("isCredit")
    @Expose
    private Boolean isCredit;
    @SerializedName("knpDesc")
    @Expose
    private String knpDesc;
    @SerializedName("operationPlace")
    @Expose
    private String operationPlace;
    @SerializedName("operationType")
    @Expose
    private String operationType;
    @SerializedName("orderPayer")
    @Expose
    private String orderPayer;
    @SerializedName("orderReceiver")
    @Expose
    private String orderReceiver;
    @SerializedName("outputBalance")
    @Expose
    private String outputBalance;
    @SerializedName("payer")
    @Expose
    private String payer;
    @SerializedName("payerAccount")
    @Expose
    private String payerAccount;
    @SerializedName("payerBank")
    @Expose
    private String payerBank;
    @SerializedName("payerBankBik")
    @Expose
    private String payerBankBik;
    @SerializedName("payerBankPlace")
    @Expose
    private String payerBankPlace;
    @SerializedName("payerBankPlaceType")
    @Expose
    private String payerBankPlaceType;
    @SerializedName("payerBankType")
    @Expose
    private String payerBankType;
    @SerializedName("payerBin")
    @Expose
    private String payerBin;
    @SerializedName("payerCorrAccount")
    @Expose
    private String payerCorrAccount;
    @SerializedName("payerPropertyType")
    @Expose
    private String payerPropertyType;
    @SerializedName("payerResidencyCode")
    @Expose
    private String payerResidencyCode;
    @SerializedName("paymentPurpose")
    @Expose
    private String paymentPurpose;
    /**
     * The only field compareTo reads; it must be in day.month.year form with dots for the row to
     * take part in date ordering.
     */
    @SerializedName("processingDate")
    @Expose
    private String processingDate;
    @SerializedName("purposeCode")
    @Expose
    private String purposeCode;
    @SerializedName("receiver")
    @Expose
    private String receiver;
    @SerializedName("receiverAccount")
    @Expose
    private String receiverAccount;
    @SerializedName("receiverAccountBik")
    @Expose
    private String receiverAccountBik;
    @SerializedName("receiverBank")
    @Expose
    private String receiverBank;
    @SerializedName("receiverBankPlace")
    @Expose
    private String receiverBankPlace;
    @SerializedName("receiverBankPlaceType")
    @Expose
    private String receiverBankPlaceType;
    @SerializedName("receiverBankType")
    @Expose
    private String receiverBankType;
    @SerializedName("receiverBin")
    @Expose
    private String receiverBin;
    @SerializedName("receiverCorrAccount")
    @Expose
    private String receiverCorrAccount;
    @SerializedName("receiverPropertyType")
    @Expose
    private String receiverPropertyType;
    @SerializedName("receiverResidencyCode")
    @Expose
    private String receiverResidencyCode;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("transactionCurrency")
    @Expose
    private String transactionCurrency;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("valueDate")
    @Expose
    private String valueDate;

    // Orders rows by processing date, newest first.
    @Override
    public int compareTo(Row other) {
        // Built fresh on each call, so no SimpleDateFormat instance, which is not thread-safe, is
        // shared between concurrent sorts; the cost is one allocation per comparison.
        SimpleDateFormat format = new SimpleDateFormat("dd.MM.yyyy");

        // Stay null unless parsing succeeds, and the null check further down treats a null value
        // as no date at all.
        Date left = null;
        Date right = null;

        // Shortcut for two rows with no processing date: they compare as equal without building
        // any Date. Passing a null other throws a NullPointerException here, so callers must
        // compare only non-null rows.
        if (other.getProcessingDate() == null && this.getProcessingDate() == null) {
            return 0;
        }

        // A parse failure is swallowed and leaves left null, so a malformed string ranks the same
        // as a missing one instead of aborting the sort.
        try {
            if (getProcessingDate() != null) left = format.parse(getProcessingDate());
        } catch (ParseException ignored) {
        }
        try {
            if (other.getProcessingDate() != null) right = format.parse(other.getProcessingDate());
        } catch (ParseException ignored) {

        }

        // Rows without a readable processing date count as equal to each other and go last.
        if (left == null || right == null) {
            // Trace: this row unparsed and other parsed gives 1, placing this row after other;
            // this row parsed and other unparsed gives -1, placing this row first; both unparsed
            // gives 0.
            return left == null ? (right == null ? 0 : 1) : -1;
        }

        // Arguments are reversed from natural order. If this row holds 10.05.2023 and other holds
        // 01.05.2023, right (1 May) is before left (10 May), so the result is negative and this
        // later row sorts first. Rows on the same day return 0, and a stable sort such as
        // Collections.sort keeps them in their input order.
        return right.compareTo(left);
    }

    public Account getAccount() {
        return account;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getAmount() {
        // Null and empty text both come back as "" rather than being passed to formatMoney, so
        // callers can show the result directly without a null check.
        return amount != null && !amount.isEmpty() ? UiHelpers.formatMoney(amount) : "";
    }

    public String getAmountCurrency() {
        return amountCurrency;
    }

    public String getAmountNational() {
        // Follows the same rule as getAmount: null or empty gives "", and anything else goes
        // through UiHelpers.formatMoney.
        return amountNational != null && !amountNational.isEmpty() ? UiHelpers.formatMoney(amountNational) : "";
    }

    public String getBudgetCode() {
        return budgetCode;
    }

    public String getCardId() {
        return cardId;
    }

    public String getCreatingDate() {
        return creatingDate;
    }

    public String getCurrency() {
        return currency;
    }

    public String getCurrentAccount() {
        return currentAccount;
    }

    public String getDate() {
        // Only null is turned into ""; an empty string is still handed to
        // UiHelpers.isoDateToDisplay, unlike the amount getters, which also skip empty text.
        return date == null ? "" : UiHelpers.isoDateToDisplay(date);
    }

    public Boolean getDeleted() {
        return deleted;
    }

    public String getDetail() {
        return detail;
    }

    public String getDocumentNumber() {
        return documentNumber;
    }

    public String getExternalId() {
        return externalId;
    }

    public String getId() {
        return id;
    }

    public Boolean getIncome() {
        return income;
    }

    public String getInputBalance() {
        return inputBalance;
    }

    public Boolean getIsCredit() {
        return isCredit;
    }

    public String getKnpDesc() {
        return knpDesc;
    }

    public String getOperationPlace() {
        return operationPlace;
    }

    public String getOperationType() {
        return operationType;
    }

    public String getOrderPayer() {
        return orderPayer;
    }

    public String getOrderReceiver() {
        return orderReceiver;
    }

    public String getOutputBalance() {
        return outputBalance;
    }

    public String getPayer() {
        return payer;
    }

    public String getPayerAccount() {
        return payerAccount;
    }

    public String getPayerBank() {
        return payerBank;
    }

    public String getPayerBankBik() {
        return payerBankBik;
    }

    public String getPayerBankPlace() {
        return payerBankPlace;
    }

    public String getPayerBankPlaceType() {
        return payerBankPlaceType;
    }

    public String getPayerBankType() {
        return payerBankType;
    }

    public String getPayerBin() {
        return payerBin;
    }

    public String getPayerCorrAccount() {
        return payerCorrAccount;
    }

    public String getPayerPropertyType() {
        return payerPropertyType;
    }

    public String getPayerResidencyCode() {
        return payerResidencyCode;
    }

    public String getPaymentPurpose() {
        return paymentPurpose;
    }

    /**
     * Returns the raw stored string, and compareTo calls it on both rows, so changing what it
     * returns changes how history lists sort.
     */
    public String getProcessingDate() {
        return processingDate;
    }

    public String getPurposeCode() {
        return purposeCode;
    }

    public String getReceiver() {
        return receiver;
    }

    public String getReceiverAccount() {
        return receiverAccount;
    }

    public String getReceiverAccountBik() {
        return receiverAccountBik;
    }

    public String getReceiverBank() {
        return receiverBank;
    }

    public String getReceiverBankPlace() {
        return receiverBankPlace;
    }

    public String getReceiverBankPlaceType() {
        return receiverBankPlaceType;
    }

    public String getReceiverBankType() {
        return receiverBankType;
    }

    public String getReceiverBin() {
        return receiverBin;
    }

    public String getReceiverCorrAccount() {
        return receiverCorrAccount;
    }

    public String getReceiverPropertyType() {
        return receiverPropertyType;
    }

    public String getReceiverResidencyCode() {
        return receiverResidencyCode;
    }

    public String getStatus() {
        return status;
    }

    public String getTransactionCurrency() {
        return transactionCurrency;
    }

    public String getType() {
        return type;
    }

    public String getValueDate() {
        // Returned raw with no display conversion, unlike getDate.
        return valueDate;
    }

    public void setAccount(Account account) {
        this.account = account;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    /**
     * Stores the value unformatted. Feeding getAmount's output back in, as setAmount(getAmount()),
     * stores formatted text that the next getAmount call passes through formatMoney again.
     */
    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAmountCurrency(String amountCurrency) {
        this.amountCurrency = amountCurrency;
    }

    /**
     * Same round-trip rule as setAmount: getAmountNational formats on read, so pass the raw server
     * value here, not the displayed one.
     */
    public void setAmountNational(String amountNational) {
        this.amountNational = amountNational;
    }

    public void setBudgetCode(String budgetCode) {
        this.budgetCode = budgetCode;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setCreatingDate(String creatingDate) {
        this.creatingDate = creatingDate;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCurrentAccount(String currentAccount) {
        this.currentAccount = currentAccount;
    }

    /**
     * Expects the form that UiHelpers.isoDateToDisplay reads, since getDate converts on every
     * call; null makes getDate return "".
     */
    public void setDate(String date) {
        this.date = date;
    }

    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setDocumentNumber(String documentNumber) {
        this.documentNumber = documentNumber;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIncome(Boolean income) {
        this.income = income;
    }

    public void setInputBalance(String inputBalance) {
        this.inputBalance = inputBalance;
    }

    public void setIsCredit(Boolean isCredit) {
        this.isCredit = isCredit;
    }

    public void setKnpDesc(String knpDesc) {
        this.knpDesc = knpDesc;
    }

    public void setOperationPlace(String operationPlace) {
        this.operationPlace = operationPlace;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    public void setOrderPayer(String orderPayer) {
        this.orderPayer = orderPayer;
    }

    public void setOrderReceiver(String orderReceiver) {
        this.orderReceiver = orderReceiver;
    }

    public void setOutputBalance(String outputBalance) {
        this.outputBalance = outputBalance;
    }

    public void setPayer(String payer) {
        this.payer = payer;
    }

    public void setPayerAccount(String payerAccount) {
        this.payerAccount = payerAccount;
    }

    public void setPayerBank(String payerBank) {
        this.payerBank = payerBank;
    }

    public void setPayerBankBik(String payerBankBik) {
        this.payerBankBik = payerBankBik;
    }

    public void setPayerBankPlace(String payerBankPlace) {
        this.payerBankPlace = payerBankPlace;
    }

    public void setPayerBankPlaceType(String payerBankPlaceType) {
        this.payerBankPlaceType = payerBankPlaceType;
    }

    public void setPayerBankType(String payerBankType) {
        this.payerBankType = payerBankType;
    }

    public void setPayerBin(String payerBin) {
        this.payerBin = payerBin;
    }

    public void setPayerCorrAccount(String payerCorrAccount) {
        this.payerCorrAccount = payerCorrAccount;
    }

    public void setPayerPropertyType(String payerPropertyType) {
        this.payerPropertyType = payerPropertyType;
    }

    public void setPayerResidencyCode(String payerResidencyCode) {
        this.payerResidencyCode = payerResidencyCode;
    }

    public void setPaymentPurpose(String paymentPurpose) {
        this.paymentPurpose = paymentPurpose;
    }

    /**
     * A value outside the day.month.year layout, or null, moves this row to the end of any list
     * sorted with compareTo.
     */
    public void setProcessingDate(String processingDate) {
        this.processingDate = processingDate;
    }

    public void setPurposeCode(String purposeCode) {
        this.purposeCode = purposeCode;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public void setReceiverAccount(String receiverAccount) {
        this.receiverAccount = receiverAccount;
    }

    public void setReceiverAccountBik(String receiverAccountBik) {
        this.receiverAccountBik = receiverAccountBik;
    }

    public void setReceiverBank(String receiverBank) {
        this.receiverBank = receiverBank;
    }

    public void setReceiverBankPlace(String receiverBankPlace) {
        this.receiverBankPlace = receiverBankPlace;
    }

    public void setReceiverBankPlaceType(String receiverBankPlaceType) {
        this.receiverBankPlaceType = receiverBankPlaceType;
    }

    public void setReceiverBankType(String receiverBankType) {
        this.receiverBankType = receiverBankType;
    }

    public void setReceiverBin(String receiverBin) {
        this.receiverBin = receiverBin;
    }

    public void setReceiverCorrAccount(String receiverCorrAccount) {
        this.receiverCorrAccount = receiverCorrAccount;
    }

    public void setReceiverPropertyType(String receiverPropertyType) {
        this.receiverPropertyType = receiverPropertyType;
    }

    public void setReceiverResidencyCode(String receiverResidencyCode) {
        this.receiverResidencyCode = receiverResidencyCode;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTransactionCurrency(String transactionCurrency) {
        this.transactionCurrency = transactionCurrency;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Stored and returned as is; no method here parses or converts it.
     */
    public void setValueDate(String valueDate) {
        this.valueDate = valueDate;
    }

}
