/*
 * Holds the fee account attached to a conversion document, bound to JSON keys by @SerializedName,
 * with getters and setters that pass values through unchanged. No field has an initializer, so a
 * new instance, such as the one getFeeAccount creates for a null field, has every field null.
 */
package models.retrofit_models.documents.document_convert_details;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class FeeAccount {

    @Expose
    @SerializedName("balance")
    private String balance;
    @Expose
    @SerializedName("currency")
    private String currency;
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("number")
    private String number;
    /**
     * Text like balance, so comparing the two needs parsing first; as Strings, "10" sorts before
     * "9".
     */
    @Expose
    @SerializedName("plannedBalance")
    private String plannedBalance;

    public String getBalance() {
        return balance;
    }

    public String getCurrency() {
        return currency;
    }

    public Integer getId() {
        return id;
    }

    public String getNumber() {
        return number;
    }

    public String getPlannedBalance() {
        return plannedBalance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setPlannedBalance(String plannedBalance) {
        this.plannedBalance = plannedBalance;
    }
}
