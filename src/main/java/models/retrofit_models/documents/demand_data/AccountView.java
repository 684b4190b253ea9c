/*
 * Holds one account entry from the demand dictionary response, read by Gson from JSON keys of the
 * same names, and turns itself into a ProductItem through the converter interface.
 * DemandDictionaryDataAll carries a list of these entries. convert() is the only method with
 * logic, and it copies five of the ten fields into the new item.
 */
package models.retrofit_models.documents.demand_data;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import models.retrofit_models.___global.ProductItem;

@Keep
public class AccountView implements ProductItem.ProductItemConverter {

    @SerializedName(value = "id")
    @Expose
    private String id;
    @SerializedName(value = "number")
    @Expose
    private String number;
    @SerializedName(value = "currency")
    @Expose
    private String currency;
    /**
     * Balance is a boxed Double, so a missing or JSON-null balance stays null rather than 0.0, and
     * convert() turns that null into the text "null".
     */
    @SerializedName(value = "balance")
    @Expose
    private Double balance;
    @SerializedName(value = "plannedBalance")
    @Expose
    private Double plannedBalance;
    @SerializedName(value = "type")
    @Expose
    private String type;
    @SerializedName(value = "currencyDigital")
    @Expose
    private String currencyDigital;
    @SerializedName(value = "expirationDate")
    @Expose
    private String expirationDate;
    @SerializedName(value = "alias")
    @Expose
    private String alias;
    @SerializedName(value = "cardNumber")
    @Expose
    private String cardNumber;

    /**
     * Assigns every field in parameter order when an account is built in code; no argument is
     * checked, so nulls are stored as given.
     */
    public AccountView(String id, String number, String currency, Double balance,
                       Double plannedBalance, String type, String currencyDigital,
                       String expirationDate, String alias, String cardNumber) {
        this.id = id;
        this.number = number;
        this.currency = currency;
        this.balance = balance;
        this.plannedBalance = plannedBalance;
        this.type = type;
        this.currencyDigital = currencyDigital;
        this.expirationDate = expirationDate;
        this.alias = alias;
        this.cardNumber = cardNumber;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public Double getBalance() {
        return balance;
    }

    public void setBalance(Double balance) {
        this.balance = balance;
    }

    public Double getPlannedBalance() {
        return plannedBalance;
    }

    public void setPlannedBalance(Double plannedBalance) {
        this.plannedBalance = plannedBalance;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCurrencyDigital() {
        return currencyDigital;
    }

    public void setCurrencyDigital(String currencyDigital) {
        this.currencyDigital = currencyDigital;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    /**
     * Passes id, number, balance as text, currency and alias, in that order, to the ProductItem
     * constructor, and drops plannedBalance, type, currencyDigital, expirationDate and cardNumber.
     * The balance text comes from Double.toString, so 1500.0 becomes "1500.0", 12000000.0 becomes
     * "1.2E7", and a null balance becomes "null".
     */
    @Override
    public ProductItem convert() {
        return new ProductItem(id, number, String.valueOf(balance), currency, alias);
    }
}
