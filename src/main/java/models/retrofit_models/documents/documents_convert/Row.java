// Gson model of one currency conversion document in the list (ConvertingDocuments).
package models.retrofit_models.documents.documents_convert;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

import models.retrofit_models.___global.State;

@Keep
public class Row {

    /**
     * The creation time stays the server's string and is not parsed into a date.
     */
    @SerializedName("created")
    @Expose
    private String created;
    @SerializedName("creditAccount")
    @Expose
    private String creditAccount;
    @SerializedName("creditCurrency")
    @Expose
    private String creditCurrency;
    /**
     * creditSum, debitSum and exchangeRate are strings as sent, so turning them into numbers for
     * display or arithmetic is up to the caller.
     */
    @SerializedName("creditSum")
    @Expose
    private String creditSum;
    @SerializedName("debitAccount")
    @Expose
    private String debitAccount;
    @SerializedName("debitCurrency")
    @Expose
    private String debitCurrency;
    @SerializedName("debitSum")
    @Expose
    private String debitSum;
    @SerializedName("exchangeRate")
    @Expose
    private String exchangeRate;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("number")
    @Expose
    private String number;
    /**
     * Here the state is parsed into the shared State model, while the demands Row keeps its state
     * as a plain string.
     */
    @SerializedName("state")
    @Expose
    private State state;
    @SerializedName("templateName")
    @Expose
    private String templateName;
    /**
     * Gson builds this as an outer map whose values are inner maps, and each inner key maps to a
     * list of strings. A missing "actions" key leaves the field null.
     */
    @SerializedName("actions")
    @Expose
    private Map<String, Map<String, List<String>>> actions;

    public String getCreated() {
        return created;
    }

    public String getCreditAccount() {
        return creditAccount;
    }

    public String getCreditCurrency() {
        return creditCurrency;
    }

    public String getCreditSum() {
        return creditSum;
    }

    public String getDebitAccount() {
        return debitAccount;
    }

    public String getDebitCurrency() {
        return debitCurrency;
    }

    public String getDebitSum() {
        return debitSum;
    }

    public String getExchangeRate() {
        return exchangeRate;
    }

    public String getId() {
        return id;
    }

    public String getNumber() {
        return number;
    }

    public State getState() {
        return state;
    }

    public String getTemplateName() {
        return templateName;
    }

    /**
     * Unlike the page models' row getters, this has no empty default, so it returns null when
     * "actions" is absent. Otherwise it returns the field's own map, so a change made by a caller
     * shows in this row.
     */
    public Map<String, Map<String, List<String>>> getActions() {
        return actions;
    }
}
