/*
 * Maps one entry of an invoice list. Amounts, dates and texts stay as unparsed strings, state is a
 * nested State object, and actions is a two-level map of string lists. Only getState and
 * getActions fall back to new objects; every other getter can return null.
 */
package models.retrofit_models.documents.document_invoice;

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
     * The amount is kept as text, so parsing, rounding and formatting are left to callers.
     */
    @Expose
    @SerializedName("amount")
    private String amount;
    @Expose
    @SerializedName("created")
    private String created;
    @Expose
    @SerializedName("documentNumber")
    private String documentNumber;
    @Expose
    @SerializedName("expireDate")
    private String expireDate;
    @Expose
    @SerializedName("id")
    private String id;
    /**
     * Like the other scalar fields, knp is copied from its JSON key as a raw string and is never
     * checked here.
     */
    @Expose
    @SerializedName("knp")
    private String knp;
    @Expose
    @SerializedName("purpose")
    private String purpose;
    @Expose
    @SerializedName("senderName")
    private String senderName;
    /**
     * This is a typed State object, unlike the plain String state in DocumentInvoiceFilled, so
     * code that handles both shapes must read them differently.
     */
    @Expose
    @SerializedName("state")
    private State state;
    /**
     * Each outer key maps to an inner map of keys to string lists. The initializer ensures objects
     * built through the constructor start with a non-null, insertion-ordered map. A deserialized
     * actions value replaces this map outright.
     */
    @Expose
    @SerializedName("actions")
    private Map<String, Map<String, List<String>>> actions = new LinkedHashMap<>();

    /**
     * The replacement map is stored in the field, so entries put through the returned reference
     * stay on this row.
     */
    public Map<String, Map<String, List<String>>> getActions() {
        if (actions == null) actions = new LinkedHashMap<>();
        return actions;
    }

    public String getAmount() {
        return amount;
    }

    public String getCreated() {
        return created;
    }

    public String getDocumentNumber() {
        return documentNumber;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public String getId() {
        return id;
    }

    public String getKnp() {
        return knp;
    }

    public String getPurpose() {
        return purpose;
    }

    public String getSenderName() {
        return senderName;
    }

    /**
     * A new State is created only while the field is null and is kept after that. Repeated calls
     * therefore return the same object.
     */
    public State getState() {
        if (state == null) state = new State();
        return state;
    }

    /**
     * The caller's map reference is stored as is, so later changes on either side are shared.
     * Passing null makes getActions create a new empty map.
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

    public void setDocumentNumber(String documentNumber) {
        this.documentNumber = documentNumber;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setKnp(String knp) {
        this.knp = knp;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public void setState(State state) {
        this.state = state;
    }
}
