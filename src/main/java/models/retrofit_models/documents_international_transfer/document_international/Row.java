package models.retrofit_models.documents_international_transfer.document_international;

import androidx.annotation.Keep;

import h.d.b.x.a;
import h.d.b.x.c;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import models.retrofit_models.___global.State;

/**
 * One transfer document in a list. Apart from actions, every getter can return null.
 */
@Keep
public class Row {

    private Map<String, Map<String, List<String>>> actions = new LinkedHashMap();

    @a
    @c("amount")
    private String amount;

    @a
    @c("created")
    private String created;

    @a
    @c("currency")
    private String currency;

    @a
    @c("id")
    private String id;

    @a
    @c("number")
    private String number;

    @a
    @c("payerAccount")
    private String payerAccount;

    @a
    @c("payerName")
    private String payerName;

    @a
    @c("purpose")
    private String purpose;

    @a
    @c("receiverAccount")
    private String receiverAccount;

    @a
    @c("receiverName")
    private String receiverName;

    @a
    @c("state")
    private State state;

    @a
    @c("templateName")
    private String templateName;

    /**
     * After setActions(null), this puts a fresh LinkedHashMap back in the field, so callers never
     * see null here.
     */
    public Map<String, Map<String, List<String>>> getActions() {
        if (this.actions == null) {
            this.actions = new LinkedHashMap();
        }
        return this.actions;
    }

    /**
     * The amount is kept as an unparsed String, so no rounding or number parsing happens in this
     * class.
     */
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

    /**
     * May return null, because state is not created on demand the way actions is.
     */
    public State getState() {
        return this.state;
    }

    public String getTemplateName() {
        return this.templateName;
    }

    /**
     * Stores the given map itself, not a copy, so later changes to the caller's map show through.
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
