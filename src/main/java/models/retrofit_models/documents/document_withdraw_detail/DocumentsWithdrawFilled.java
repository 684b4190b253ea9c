package models.retrofit_models.documents.document_withdraw_detail;

import androidx.annotation.Keep;

import h.d.b.x.a;
import h.d.b.x.c;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import models.retrofit_models.___global.CompanyPerson;
import models.retrofit_models.___global.State;
import models.retrofit_models.___global.Type;

/**
 * Detailed view of a withdrawal document, holding the document it refers to in originalDocument.
 * The getters for accountant, director, state, type and actions never return null. Every other
 * getter, including getOriginalDocument, can return null.
 */
@Keep
public class DocumentsWithdrawFilled {

    @c("number")
    @a
    private String number;
    @c("created")
    @a
    private String created;
    @c("reason")
    @a
    private String reason;
    @c("type")
    @a
    private Type type;
    @c("withdrawInfo")
    @a
    private String withdrawInfo;
    @c("custTaxCode")
    @a
    private String custTaxCode;
    @c("state")
    @a
    private State state;
    @c("bankResponse")
    @a
    private String bankResponse;
    @c("director")
    @a
    private CompanyPerson director;
    @c("accountant")
    @a
    private CompanyPerson accountant;
    @c("id")
    @a
    private String id;
    @c("originalDocument")
    @a
    private OriginalDocument originalDocument;

        /**
         * documentId is kept apart from id. The two getters read different fields, and neither
         * value is derived from the other.
         */
        @c("documentId")
    @a
    private String documentId;

    @c("manager")
    @a
    private String manager;

    private Map<String, Map<String, List<String>>> actions = new LinkedHashMap<>();

    /**
     * The CompanyPerson created here is stored, so later calls return the same object and edits to
     * it stay on this document.
     */
    public CompanyPerson getAccountant() {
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
     * No null substitution happens here, so check for null before reading the nested document.
     */
    public OriginalDocument getOriginalDocument() {
        return originalDocument;
    }

    public String getReason() {
        return reason;
    }

    public State getState() {
        if (state == null) {
            state = new State();
        }
        return state;
    }

    /**
     * Type, State and CompanyPerson come from ___global, not from the standing-order package's
     * Type.
     */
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
