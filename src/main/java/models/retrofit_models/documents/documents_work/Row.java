/*
 * Holds one document row as Gson maps it from JSON, with each field bound to the key in its
 * @SerializedName. Most getters and setters pass fields straight through. getActions, getState and
 * getType differ: they replace a null with an empty object and store it, so they never return null
 * and the row changes on first read. getAmount returns display text through UiHelpers.formatMoney,
 * while setAmount stores raw text, so the two are not inverses.
 */
package models.retrofit_models.documents.documents_work;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import models.retrofit_models.___global.State;

import app.network2.UiHelpers;

@Keep
public class Row {

    /**
     * Raw amount text as received; only getAmount formats it.
     */
    @Expose
    @SerializedName("amount")
    String amount;

    @Expose
    @SerializedName("creation")
    String creation;

    @Expose
    @SerializedName("currency")
    String currency;

    @Expose
    @SerializedName("id")
    String id;

    /**
     * Primitive, so a missing key leaves false, whereas the boxed isFavourite and isTemplate stay
     * null.
     */
    @Expose
    @SerializedName("isChecked")
    boolean isChecked;

    @Expose
    @SerializedName("isFavourite")
    Boolean isFavourite;

    @Expose
    @SerializedName("isTemplate")
    Boolean isTemplate;

    @Expose
    @SerializedName("number")
    String number;

    @Expose
    @SerializedName("payer")
    String payer;

    @Expose
    @SerializedName("payerAcc")
    String payerAcc;

    @Expose
    @SerializedName("payerCard")
    String payerCard;

    @Expose
    @SerializedName("receiver")
    String receiver;

    @Expose
    @SerializedName("receiverAcc")
    String receiverAcc;

    @Expose
    @SerializedName("receiverBank")
    String receiverBank;

    @Expose
    @SerializedName("receiverBankCode")
    String receiverBankCode;

    @Expose
    @SerializedName("receiverCard")
    String receiverCard;

    @Expose
    @SerializedName("state")
    State state;

    @Expose
    @SerializedName("templateName")
    String templateName;

    @Expose
    @SerializedName("type")
    Type type;

    /**
     * Starts as an empty LinkedHashMap, which keeps keys in insertion order; a JSON null or
     * setActions(null) can still leave it null, which getActions repairs.
     */
    @Expose
    @SerializedName("actions")
    Map<String, Map<String, List<String>>> actions = new LinkedHashMap<>();

    /**
     * Returns the live map, not a copy, so callers that add or remove entries change this row.
     */
    public Map<String, Map<String, List<String>>> getActions() {
        if (actions == null) {
            actions = new LinkedHashMap<>();
        }
        return actions;
    }

    /**
     * A null or empty amount gives an empty string without calling formatMoney; any other text
     * goes through formatMoney, so feeding this result back into setAmount stores formatted rather
     * than raw text.
     */
    public String getAmount() {
        return (amount != null && !amount.isEmpty()) ? UiHelpers.formatMoney(amount) : "";
    }

    public String getCreation() {
        return creation;
    }

    public String getCurrency() {
        return currency;
    }

    /**
     * Returns null when the key was absent or was set to null.
     */
    public Boolean getFavourite() {
        return isFavourite;
    }

    public String getId() {
        return id;
    }

    /**
     * Boxes the primitive field, so this is never null.
     */
    public Boolean getIsChecked() {
        return isChecked;
    }

    /**
     * Returns the same field as getTemplate, null included.
     */
    public Boolean getIsTemplatee() {
        return isTemplate;
    }

    public String getNumber() {
        return number;
    }

    public String getPayer() {
        return payer;
    }

    public String getPayerAcc() {
        return payerAcc;
    }

    public String getPayerCard() {
        return payerCard;
    }

    public String getReceiver() {
        return receiver;
    }

    public String getReceiverAcc() {
        return receiverAcc;
    }

    public String getReceiverBank() {
        return receiverBank;
    }

    public String getReceiverBankCode() {
        return receiverBankCode;
    }

    public String getReceiverCard() {
        return receiverCard;
    }

    /**
     * Creates and stores a default State when none is set, so repeated calls return the same
     * object, and a later serialization of this row includes a state entry that was absent.
     */
    public State getState() {
        if (state == null) {
            state = new State();
        }
        return state;
    }

    public Boolean getTemplate() {
        return isTemplate;
    }

    public String getTemplateName() {
        return templateName;
    }

    /**
     * Same lazy default as getState, here an empty Type whose fields are all null.
     */
    public Type getType() {
        if (type == null) {
            type = new Type();
        }
        return type;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setActions(Map<String, Map<String, List<String>>> actions) {
        this.actions = actions;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    /**
     * Both this and setIsChecked write the same primitive; setIsChecked unboxes its Boolean, so
     * passing null throws NullPointerException.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setCreation(String creation) {
        this.creation = creation;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setFavourite(Boolean favourite) {
        isFavourite = favourite;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsChecked(Boolean checked) {
        isChecked = checked;
    }

    /**
     * Writes isFavourite, the same field as setFavourite.
     */
    public void setIsFavouritee(Boolean favourite) {
        isFavourite = favourite;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setPayer(String payer) {
        this.payer = payer;
    }

    public void setPayerAcc(String payerAcc) {
        this.payerAcc = payerAcc;
    }

    public void setPayerCard(String payerCard) {
        this.payerCard = payerCard;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public void setReceiverAcc(String receiverAcc) {
        this.receiverAcc = receiverAcc;
    }

    public void setReceiverBank(String receiverBank) {
        this.receiverBank = receiverBank;
    }

    public void setReceiverBankCode(String receiverBankCode) {
        this.receiverBankCode = receiverBankCode;
    }

    public void setReceiverCard(String receiverCard) {
        this.receiverCard = receiverCard;
    }

    /**
     * Null is accepted; the next getState call then creates a fresh default.
     */
    public void setState(State state) {
        this.state = state;
    }

    public void setTemplate(Boolean template) {
        isTemplate = template;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public void setType(Type type) {
        this.type = type;
    }

}
