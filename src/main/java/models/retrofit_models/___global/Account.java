/*
 * Gson model of one account, including a nested Bank, that can also be passed through Java
 * serialization. Besides getters and setters it has two partial constructors for building accounts
 * in code. It also has a bank getter that creates the bank on first use, and convert(), which
 * copies five of its fields into a ProductItem.
 */
package models.retrofit_models.___global;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Keep
public class Account implements ProductItem.ProductItemConverter, Serializable {

    @Expose
    @SerializedName("iban")
    private String iban;
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("number")
    private String number;
    @Expose
    @SerializedName("currency")
    private String currency;
    @Expose
    @SerializedName("alias")
    private String alias;
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("balance")
    private String balance;
    @Expose
    @SerializedName("plannedBalance")
    private String plannedBalance;
    @Expose
    @SerializedName("bank")
    private Bank bank;

    /**
     * Sets only number and balance; every other field, including id and currency, stays null.
     */
    public Account(String number, String balance) {
        this.number = number;
        this.balance = balance;
    }

    /**
     * Fills every field except iban, plannedBalance and bank, which stay null. The parameter order
     * puts balance before alias and type, which differs from the field order.
     */
    public Account(String id, String number, String currency, String balance, String alias, String type) {
        this.id = id;
        this.number = number;
        this.currency = currency;
        this.balance = balance;
        this.alias = alias;
        this.type = type;
    }

    public Account() {

    }

    /**
     * Returns the account number alone, so anything that prints the account shows only its number;
     * for an account built with the no-argument constructor this is null.
     */
    @Override
    public String toString() {
        return number;
    }

    public String getAlias() {
        return alias;
    }

    public String getBalance() {
        return balance;
    }

    /**
     * Never returns null: when no bank was deserialized or set, an empty Bank is created and
     * stored, so later calls return that same instance and it becomes part of this account's
     * state.
     */
    public Bank getBank() {
        if (bank == null) {
            bank = new Bank();
        }
        return bank;
    }

    public String getCurrency() {
        return currency;
    }

    public String getIban() {
        return iban;
    }

    public String getId() {
        return id;
    }

    public String getNumber() {
        return number;
    }

    public String getPlannedBalance() {
        return plannedBalance;
    }

    public String getType() {
        return type;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setBank(Bank bank) {
        this.bank = bank;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setIban(String iban) {
        this.iban = iban;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setPlannedBalance(String plannedBalance) {
        this.plannedBalance = plannedBalance;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Passes id, number, balance, currency and alias to the ProductItem constructor in that order;
     * iban, type, plannedBalance and bank are not carried over.
     */
    @Override
    public ProductItem convert() {
        ProductItem productItem = new ProductItem(id, number,balance,currency,alias);
        return productItem;
    }
}
