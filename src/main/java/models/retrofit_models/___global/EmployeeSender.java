// Gson model of an employee line in a payment order (IRetrofitService.getEmployeesForDocument, putEmployeeFromDoc).
package models.retrofit_models.___global;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class EmployeeSender {

    @SerializedName("account")
    @Expose
    private String account;
    /**
     * The amount travels as text: nothing here parses or formats it, so the JSON carries exactly
     * the string that was set.
     */
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("birthDate")
    @Expose
    private String birthDate;
    /**
     * A primitive, so it stays false when the JSON lacks the key and is always written out, never
     * as null.
     */
    @SerializedName("checked")
    @Expose
    private boolean checked;
    @SerializedName("firstName")
    @Expose
    private String firstName;
    @SerializedName("lastName")
    @Expose
    private String lastName;
    @SerializedName("middleName")
    @Expose
    private String middleName;
    @SerializedName("period")
    @Expose
    private String period;
    /**
     * Plain text like the other fields, and its format is not checked here.
     */
    @SerializedName("taxCode")
    @Expose
    private String taxCode;

    /**
     * The accessors copy nothing and check nothing; a null set here is written to the JSON only if
     * Gson is configured to serialize nulls.
     */
    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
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

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getTaxCode() {
        return taxCode;
    }

    public void setTaxCode(String taxCode) {
        this.taxCode = taxCode;
    }
}
