package models.retrofit_models.documents.document_withdraw_detail;

import androidx.annotation.Keep;

import h.d.b.x.a;
import h.d.b.x.c;

import models.retrofit_models.___global.CompanyPerson;
import models.retrofit_models.___global.State;
import models.retrofit_models.___global.Type;

/**
 * The document being withdrawn. It has the same fields as DocumentsWithdrawFilled minus reason,
 * withdrawInfo, custTaxCode, documentId, originalDocument and actions. None of its getters
 * substitute empty objects, so getState, getType, getDirector and getAccountant can all return
 * null.
 */
@Keep
public class OriginalDocument {

    @c("number")
    @a
    private String number;
    @c("created")
    @a
    private String created;
    @c("state")
    @a
    private State state;
    @c("type")
    @a
    private Type type;
    @c("bankResponse")
    @a
    private String bankResponse;
    /**
     * Director and accountant stay null when unset. Code that moves from the parent's getters to
     * these must add its own null checks.
     */
    @c("director")
    @a
    private CompanyPerson director;
    @c("accountant")
    @a
    private CompanyPerson accountant;
    @c("id")
    @a
    private String id;
   @c("manager")
    @a
    private String manager;

    //------------------------------------------------------------ Getters & Setters --------------------------------------------------------------------------------

    public CompanyPerson getAccountant() {
        return accountant;
    }

    public String getBankResponse() {
        return bankResponse;
    }

    public String getCreated() {
        return created;
    }

    public CompanyPerson getDirector() {
        return director;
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

    public State getState() {
        return state;
    }

    public Type getType() {
        return type;
    }

    public void setAccountant(CompanyPerson accountant) {
        this.accountant = accountant;
    }

    public void setBankResponse(String bankResponse) {
        this.bankResponse = bankResponse;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setDirector(CompanyPerson director) {
        this.director = director;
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

    public void setState(State state) {
        this.state = state;
    }

    public void setType(Type type) {
        this.type = type;
    }
}
