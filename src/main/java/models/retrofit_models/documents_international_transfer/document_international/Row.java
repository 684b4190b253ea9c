/*
 * Models one transfer document as Gson maps it from JSON. Amount, currency and the payer and
 * receiver fields are plain strings, state is a State object, and actions is a nested map with no
 * @Expose. Only getActions supplies a default; every other getter may return null.
 */
package models.retrofit_models.documents_international_transfer.document_international;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import models.retrofit_models.___global.State;

@Keep
public class Row {

    private Map<String, Map<String, List<String>>> actions = new LinkedHashMap();

    /**
     * amount is a String, not a number, so no parsing or rounding happens here; any arithmetic
     * must parse it first.
     */
    @Expose
    @SerializedName("amount")
    private String amount;

    @Expose
    @SerializedName("created")
    private String created;

    @Expose
    @SerializedName("currency")
    private String currency;

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("number")
    private String number;

    @Expose
    @SerializedName("payerAccount")
    private String payerAccount;

    @Expose
    @SerializedName("payerName")
    private String payerName;

    @Expose
    @SerializedName("purpose")
    private String purpose;

    @Expose
    @SerializedName("receiverAccount")
    private String receiverAccount;

    @Expose
    @SerializedName("receiverName")
    private String receiverName;

    @Expose
    @SerializedName("state")
    private State state;

    @Expose
    @SerializedName("templateName")
    private String templateName;

    /**
     * Restores an empty LinkedHashMap when actions was set to null and stores it, so later
     * additions remain visible through this row.
     */
    public Map<String, Map<String, List<String>>> getActions() {
        if (this.actions == null) {
            this.actions = new LinkedHashMap();
        }
        return this.actions;
    }

    public String getAmount() {
        return this.amount;
    }

    public String getCreated() {
        return this.created;
    }

    public String getCurrency() {
        return this.currency;
    }

    public String getId() {
        return this.id;
    }

    public String getNumber() {
        return this.number;
    }

    public String getPayerAccount() {
        return this.payerAccount;
    }

    public String getPayerName() {
        return this.payerName;
    }

    public String getPurpose() {
        return this.purpose;
    }

    public String getReceiverAccount() {
        return this.receiverAccount;
    }

    public String getReceiverName() {
        return this.receiverName;
    }

    public State getState() {
        return this.state;
    }

    public String getTemplateName() {
        return this.templateName;
    }

    /**
     * Stores the caller's map by reference, so later changes to that map show through getActions.
     * Null is allowed and is replaced on the next getActions call.
     */
    public void setActions(Map<String, Map<String, List<String>>> actions) {
        this.actions = actions;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCreated(String created) {
        this.created = created;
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

    public void setPayerAccount(String payerAccount) {
        this.payerAccount = payerAccount;
    }

    public void setPayerName(String payerName) {
        this.payerName = payerName;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public void setReceiverAccount(String receiverAccount) {
        this.receiverAccount = receiverAccount;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public void setState(State state) {
        this.state = state;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }
}
