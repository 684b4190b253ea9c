/*
 * Maps the nested fee account JSON object of DocumentInternationalFilled through Gson, binding
 * each field to its @SerializedName key. Getters and setters pass values through without defaults
 * or checks, so absent keys read as null.
 */
package models.retrofit_models.documents_international_transfer.document_international_transfer_detail;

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
    @SerializedName("number")
    private String number;
    /**
     * A numeric id, unlike the document's String id, so a JSON id that is not an integer makes
     * Gson fail while parsing the object.
     */
    @Expose
    @SerializedName("id")
    private Integer id;
    /**
     * Like balance, this is kept as text, so comparing the two balances requires parsing both
     * first.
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
