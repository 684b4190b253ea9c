/*
 * Gson model of a bank nested inside an Account, holding codes, name, locality, a Country and a
 * deletion flag, with plain getters and setters. Account.getBank can create an empty instance, so
 * every field here may be null.
 */
package models.retrofit_models.___global;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class Bank {

    @Expose
    @SerializedName("bankCode")
    private String bankCode;
    /**
     * deleted is a boxed Boolean, unlike the primitive flag in BankBranch and Country. It stays
     * null when the JSON omits it, and unboxing that null throws a NullPointerException.
     */
    @Expose
    @SerializedName("deleted")
    private Boolean deleted;
    @Expose
    @SerializedName("corrBankAccount")
    private String corrBankAccount;
    @Expose
    @SerializedName("bankName")
    private String bankName;
    /**
     * id is a boxed Integer and is likewise null when the key is absent.
     */
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("locality")
    private String locality;
    @Expose
    @SerializedName("nationalBankBik")
    private String nationalBankBik;
    /**
     * country is a nested object and is null unless the JSON carries it; getCountry does not
     * create one the way Account.getBank does.
     */
    @Expose
    @SerializedName("country")
    private Country country;

    public String getBankCode() {
        return bankCode;
    }

    public String getBankName() {
        return bankName;
    }

    public String getCorrBankAccount() {
        return corrBankAccount;
    }

    public Country getCountry() {
        return country;
    }

    public Boolean getDeleted() {
        return deleted;
    }

    public Integer getId() {
        return id;
    }

    public String getLocality() {
        return locality;
    }

    public String getNationalBankBik() {
        return nationalBankBik;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setCorrBankAccount(String corrBankAccount) {
        this.corrBankAccount = corrBankAccount;
    }

    public void setCountry(Country country) {
        this.country = country;
    }

    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLocality(String locality) {
        this.locality = locality;
    }

    public void setNationalBankBik(String nationalBankBik) {
        this.nationalBankBik = nationalBankBik;
    }

}
