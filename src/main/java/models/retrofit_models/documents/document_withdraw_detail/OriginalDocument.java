/*
 * Carries the fields of the document a withdraw request targets, decoded by Gson as the
 * originalDocument object inside DocumentsWithdrawFilled. Its keys mirror the matching ones in
 * that class, and it uses the same ___global State, Type and CompanyPerson types. Unlike the outer
 * class, no getter here supplies a default: each returns the decoded value or null, so the caller
 * must check for a missing state, type, director or accountant.
 */
package models.retrofit_models.documents.document_withdraw_detail;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import models.retrofit_models.___global.CompanyPerson;
import models.retrofit_models.___global.State;
import models.retrofit_models.___global.Type;

@Keep
public class OriginalDocument {

    @SerializedName("number")
    @Expose
    private String number;
    @SerializedName("created")
    @Expose
    private String created;
    @SerializedName("state")
    @Expose
    private State state;
    @SerializedName("type")
    @Expose
    private Type type;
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
    * Manager is a plain string here, not a CompanyPerson like director and accountant.
    */
   @SerializedName("manager")
    @Expose
    private String manager;

    //------------------------------------------------------------ Getters & Setters --------------------------------------------------------------------------------

    public CompanyPerson getAccountant() {
        // May be null; no blank CompanyPerson is substituted, unlike in DocumentsWithdrawFilled.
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

    /**
     * Returns null when the nested object had no state key.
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
