/*
 * Holds the header of one document as Gson reads it: id, number, created text, bankResponse,
 * manager, state, type, and accountant and director as CompanyPerson objects. It uses the same
 * fields and JSON keys as the withdraw sub-document class, minus its four view fields. Only the
 * accountant and director getters supply defaults; the rest return their fields as they are.
 */
package models.retrofit_models.documents.documents_by_type;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import models.retrofit_models.___global.CompanyPerson;
import models.retrofit_models.___global.State;
import models.retrofit_models.___global.Type;

@Keep
public class DocumentsByType {

    @Expose
    @SerializedName("accountant")
    private CompanyPerson accountant;

    @Expose
    @SerializedName("bankResponse")
    private String bankResponse;

    @Expose
    @SerializedName("created")
    private String created;

    @Expose
    @SerializedName("director")
    private CompanyPerson director;

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("manager")
    private String manager;

    @Expose
    @SerializedName("number")
    private String number;

    @Expose
    @SerializedName("state")
    private State state;

    @Expose
    @SerializedName("type")
    private Type type;

    public CompanyPerson getAccountant() {
        // Creates and stores an empty CompanyPerson when the JSON had none. The same object comes
        // back on later calls, so edits made to it persist.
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
     * Unlike the two person getters, state and type can come back null.
     */
    public State getState() {
        return state;
    }

    public Type getType() {
        return type;
    }

    /**
     * Setting null only lasts until the next getAccountant call, which returns a new empty
     * CompanyPerson.
     */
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
