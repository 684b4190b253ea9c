/*
 * Holds the full detail of one withdraw document as Gson maps it from JSON. It includes the
 * director and accountant, the bank response, and a nested OriginalDocument describing the record
 * being withdrawn. State, Type and CompanyPerson come from the shared ___global package. The
 * getters for accountant, director, state, type and actions build and store an empty object when
 * the field is null, so screens can read nested values without null checks; originalDocument and
 * every string field are returned as decoded and can be null.
 */
package models.retrofit_models.documents.document_withdraw_detail;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import models.retrofit_models.___global.CompanyPerson;
import models.retrofit_models.___global.State;
import models.retrofit_models.___global.Type;

@Keep
public class DocumentsWithdrawFilled {

    @SerializedName("number")
    @Expose
    private String number;
    @SerializedName("created")
    @Expose
    private String created;
    @SerializedName("reason")
    @Expose
    private String reason;
    /**
     * This is the global Type, not the standing-order Type of the same simple name.
     */
    @SerializedName("type")
    @Expose
    private Type type;
    @SerializedName("withdrawInfo")
    @Expose
    private String withdrawInfo;
    @SerializedName("custTaxCode")
    @Expose
    private String custTaxCode;
    @SerializedName("state")
    @Expose
    private State state;
    @SerializedName("bankResponse")
    @Expose
    private String bankResponse;
    @SerializedName("director")
    @Expose
    private CompanyPerson director;
    @SerializedName("accountant")
    @Expose
    private CompanyPerson accountant;
    @SerializedName("id")
    @Expose
    private String id;
    /**
     * Nested object with the withdrawn document's own fields; see getOriginalDocument for its null
     * case.
     */
    @SerializedName("originalDocument")
    @Expose
    private OriginalDocument originalDocument;

        @SerializedName("documentId")
    @Expose
    private String documentId;

    @SerializedName("manager")
    @Expose
    private String manager;

    private Map<String, Map<String, List<String>>> actions = new LinkedHashMap<>();

    public CompanyPerson getAccountant() {
        // Creates a blank CompanyPerson once and keeps it, the same way getDirector does, so every
        // later call returns that stored object.
        if (accountant == null) {
            accountant = new CompanyPerson();
        }
        return accountant;
    }

    public Map<String, Map<String, List<String>>> getActions() {
        if (actions == null) {
            actions = new LinkedHashMap<>();
        }
        return actions;
    }

    public String getBankResponse() {
        return bankResponse;
    }

    public String getCreated() {
        return created;
    }

    public String getCustTaxCode() {
        return custTaxCode;
    }

    public CompanyPerson getDirector() {
        if (director == null) {
            director = new CompanyPerson();
        }
        return director;
    }

    public String getDocumentId() {
        return documentId;
    }

    public String getId() {
        return id;
    }

    public String getManager() {
        return manager;
    }

    public String getNumber() {
        return number;
    }

    /**
     * There is no default: it returns null when the JSON had no originalDocument, so callers must
     * check before reading its fields.
     */
    public OriginalDocument getOriginalDocument() {
        return originalDocument;
    }

    public String getReason() {
        return reason;
    }

    /**
     * A blank State is created once and kept; setState(null) clears it, so the next call builds a
     * new one.
     */
    public State getState() {
        if (state == null) {
            state = new State();
        }
        return state;
    }

    public Type getType() {
        if (type == null) {
            type = new Type();
        }
        return type;
    }

    public String getWithdrawInfo() {
        return withdrawInfo;
    }

    public void setAccountant(CompanyPerson accountant) {
        this.accountant = accountant;
    }

    public void setActions(Map<String, Map<String, List<String>>> actions) {
        this.actions = actions;
    }

    public void setBankResponse(String bankResponse) {
        this.bankResponse = bankResponse;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setCustTaxCode(String custTaxCode) {
        this.custTaxCode = custTaxCode;
    }

    public void setDirector(CompanyPerson director) {
        this.director = director;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setManager(String manager) {
        this.manager = manager;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setOriginalDocument(OriginalDocument originalDocument) {
        this.originalDocument = originalDocument;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setState(State state) {
        this.state = state;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public void setWithdrawInfo(String withdrawInfo) {
        this.withdrawInfo = withdrawInfo;
    }
}
