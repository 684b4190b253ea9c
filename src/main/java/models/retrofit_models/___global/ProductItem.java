/*
 * Holds one product entry of id, number, balance, currency and alias, all as Strings set through
 * the five-argument constructor and read or replaced through accessors. The nested
 * ProductItemConverter lets another type turn itself into a ProductItem through convert().
 */
package models.retrofit_models.___global;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class ProductItem {
    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("number")
    private String number;

    /**
     * Balance is text, so arithmetic or ordering by amount needs parsing first; comparing the
     * strings puts "10" before "9".
     */
    @Expose
    @SerializedName("balance")
    private String balance;

    @Expose
    @SerializedName("currency")
    private String currency;

    @Expose
    @SerializedName("alias")
    private String alias;

    /**
     * Arguments are stored as given, null included, in the order id, number, balance, currency,
     * alias; since all five are Strings, swapping two still compiles.
     */
    public ProductItem(String id, String number, String balance, String currency, String alias) {
        this.id = id;
        this.number = number;
        this.balance = balance;
        this.currency = currency;
        this.alias = alias;
    }

    public String getAlias() {
        return alias;
    }

    public String getBalance() {
        return balance;
    }

    public String getCurrency() {
        return currency;
    }

    public String getId() {
        return id;
    }

    public String getNumber() {
        return number;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public interface ProductItemConverter {
        ProductItem convert();
    }
}
