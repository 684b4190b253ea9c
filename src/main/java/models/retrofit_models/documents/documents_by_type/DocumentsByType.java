package models.retrofit_models.documents.documents_by_type;

import androidx.annotation.Keep;

import h.d.b.x.a;
import h.d.b.x.c;

import models.retrofit_models.___global.CompanyPerson;
import models.retrofit_models.___global.State;
import models.retrofit_models.___global.Type;

/**
 * Same header fields as DocumentsWithdrawSubDocument but without the transfer views. There, the
 * accountant and director getters can return null; here they cannot.
 */
@Keep
public class DocumentsByType {

    @a
    @c("accountant")
    private CompanyPerson accountant;

    @a
    @c("bankResponse")
    private String bankResponse;

    @a
    @c("created")
    private String created;

    @a
    @c("director")
    private CompanyPerson director;

    @a
    @c("id")
    private String id;

    @a
    @c("manager")
    private String manager;

    @a
    @c("number")
    private String number;

    @a
    @c("state")
    private State state;

    @a
    @c("type")
    private Type type;

    /**
     * Never returns null: a missing accountant is replaced by an empty CompanyPerson that is
     * stored, so later calls return the same object. getDirector does the same.
     */
    public CompanyPerson getAccountant() {
        if (accountant == null) {
            accountant = new CompanyPerson();
        }
        return accountant;
    }

    public String getBankResponse() {
        return bankResponse;
    }

    public String getCreated() {
        return created;
    }

    public CompanyPerson getDirector() {
        if (director == null) {
            director = new CompanyPerson();
        }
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

    /**
     * state and type have no such default and may return null.
     */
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
