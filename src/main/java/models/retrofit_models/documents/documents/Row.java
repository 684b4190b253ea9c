/*
 * Describes one payment document as Gson reads it: payer and receiver names and accounts, amount
 * and currency as text, purpose, number, template name, a deleted flag, a State, a SubType and a
 * nested map of actions. The getters for state, subType and actions create and store an empty
 * object when the field is null, so callers can chain calls on them without null checks. The other
 * getters return their fields as they are.
 */
package models.retrofit_models.documents.documents;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import models.retrofit_models.___global.State;

@Keep
public class Row {

    /**
     * amount is held as text rather than a number, so any arithmetic or formatting must parse it
     * first.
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

    /**
     * A primitive, so a missing deleted key leaves it false, and an absent key cannot be told
     * apart from false.
     */
    @Expose
    @SerializedName("deleted")
    private boolean deleted;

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
    @SerializedName("subType")
    private SubType subType;

    @Expose
    @SerializedName("templateName")
    private String templateName;

    /**
     * Nested as outer key, then inner key, then a list of strings: for the JSON {"a":{"b":["c"]}},
     * getActions().get("a").get("b") is ["c"]. The initializer gives an empty map when the key is
     * absent, but an explicit JSON null still overwrites it with null.
     */
    @Expose
    @SerializedName("actions")
    private Map<String, Map<String, List<String>>> actions = new LinkedHashMap<>();

    public Map<String, Map<String, List<String>>> getActions() {
        // Only the outer map is guarded here. A get on a missing outer key still returns null, and
        // inner maps and lists are never created.
        if (actions == null) {
            actions = new LinkedHashMap<>();
        }
        return actions;
    }

    public String getAmount() {
        return amount;
    }

    public String getCreated() {
        return created;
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

    public String getPayerAccount() {
        return payerAccount;
    }

    public String getPayerName() {
        return payerName;
    }

    public String getPurpose() {
        return purpose;
    }

    public String getReceiverAccount() {
        return receiverAccount;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public State getState() {
        // The new State is stored, so later calls return the same object and changes made to it
        // stay with this row.
        if (state == null) {
            state = new State();
        }
        return state;
    }

    public SubType getSubType() {
        // Same lazy default as getState; what an empty SubType holds depends on its own field
        // defaults.
        if (subType == null) {
            subType = new SubType();
        }
        return subType;
    }

    public String getTemplateName() {
        return templateName;
    }

    public boolean isDeleted() {
        return deleted;
    }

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

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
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

    /**
     * Null is accepted; the next getState call replaces it with a new empty State.
     */
    public void setState(State state) {
        this.state = state;
    }

    public void setSubType(models.retrofit_models.documents.documents.SubType subType) {
        this.subType = subType;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }
}
