/*
 * Holds one employee record as Gson maps it: id, the customer as a string, first, last and father
 * names, iin, birth date and a deleted flag. Each accessor reads or writes its field directly with
 * no validation, so any field except deleted may be null.
 */
package models.retrofit_models.___global;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class Employee {

    @Expose
    @SerializedName("id")
    private String id;
    /**
     * customer is a plain string rather than a nested object, so no customer fields are parsed
     * here.
     */
    @Expose
    @SerializedName("customer")
    private String customer;
    @Expose
    @SerializedName("firstName")
    private String firstName;
    @Expose
    @SerializedName("lastName")
    private String lastName;
    @Expose
    @SerializedName("fatherName")
    private String fatherName;
    @Expose
    @SerializedName("iin")
    private String iin;
    /**
     * Kept as text as received; no date parsing or format check happens here.
     */
    @Expose
    @SerializedName("birthDate")
    private String birthDate;
    /**
     * A primitive, so it defaults to false when the key is absent and is always serialized.
     */
    @Expose
    @SerializedName("deleted")
    private boolean deleted;


    public String getBirthDate() {
        return birthDate;
    }

    public String getCustomer() {
        return customer;
    }

    public String getFatherName() {
        return fatherName;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getId() {
        return id;
    }

    public String getIin() {
        return iin;
    }

    public String getLastName() {
        return lastName;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public void setCustomer(String customer) {
        this.customer = customer;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public void setFatherName(String fatherName) {
        this.fatherName = fatherName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIin(String iin) {
        this.iin = iin;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }
}
