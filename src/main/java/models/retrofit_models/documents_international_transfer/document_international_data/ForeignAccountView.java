// Gson model of the payer account sent with an international transfer (DocumentInternationalTransferSender).
package models.retrofit_models.documents_international_transfer.document_international_data;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The class has only setters and no getters. It is filled in code and then serialized, with Gson
 * reading the fields directly by reflection.
 */
@Keep
public class ForeignAccountView {

    /**
     * balance and plannedBalance are strings, passed on exactly as the caller sets them.
     */
    @SerializedName("balance")
    @Expose
    private String balance;
    @SerializedName("currency")
    @Expose
    private String currency;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("number")
    @Expose
    private String number;
    @SerializedName("plannedBalance")
    @Expose
    private String plannedBalance;

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * Every setter only assigns its field, and any field that is never set stays null.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setPlannedBalance(String plannedBalance) {
        this.plannedBalance = plannedBalance;
    }
}
