// Gson model of one employee of the employees directory (EmployesAll, IRetrofitService.postDirEmployee).
package models.retrofit_models.directory_employees;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Every field except id has a setter, so a form can fill in or edit an employee while the id stays
 * as parsed.
 */
@Keep
public class Row {

    @SerializedName("account")
    @Expose
    private String account;
    /**
     * birthDate and taxCode are plain strings. No date or format check happens here, so whatever a
     * setter receives is what the object holds.
     */
    @SerializedName("birthDate")
    @Expose
    private String birthDate;
    @SerializedName("firstName")
    @Expose
    private String firstName;
    /**
     * There is no setter, so a row built with new keeps id null until Gson parses one into it.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("lastName")
    @Expose
    private String lastName;
    @SerializedName("middleName")
    @Expose
    private String middleName;
    @SerializedName("taxCode")
    @Expose
    private String taxCode;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getId() {
        return id;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public String getTaxCode() {
        return taxCode;
    }

    public void setTaxCode(String taxCode) {
        this.taxCode = taxCode;
    }
}
