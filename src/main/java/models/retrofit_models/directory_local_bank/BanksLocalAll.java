/*
 * Holds one bank entry from a bank directory response, which Gson fills by mapping each JSON key
 * named in @SerializedName onto the matching field. Callers read and edit it through plain getters
 * and setters. Only getCountry does more than pass the field through: it creates an empty Country
 * when none is set, so the caller never receives null.
 */
package models.retrofit_models.directory_local_bank;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import models.retrofit_models.___global.Country;

@Keep()
public class BanksLocalAll {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("country")
    private Country country;

    @Expose
    @SerializedName("bankCode")
    private String bankCode;

    @Expose
    @SerializedName("bankName")
    private String bankName;

    /**
     * A primitive, so an entry whose JSON lacks this key reads as false rather than null.
     */
    @Expose
    @SerializedName("deleted")
    private boolean deleted;
    @Expose
    @SerializedName("city")
    private String city;
    @Expose
    @SerializedName("locality")
    private String locality;
    @Expose
    @SerializedName("nationalBankBik")
    private String nationalBankBik;
    @Expose
    @SerializedName("corrBankAccount")
    private String corrBankAccount;

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCorrBankAccount() {
        return corrBankAccount;
    }

    public void setCorrBankAccount(String corrBankAccount) {
        this.corrBankAccount = corrBankAccount;
    }

    /**
     * Creates and stores an empty Country on first access when the field is null, so repeated
     * calls return the same instance and edits to it persist; setCountry(null) makes the next call
     * create a fresh one.
     */
    public Country getCountry() {

        if(country == null) {
            country = new Country();
        }

        return country;
    }

    public void setCountry(Country country) {
        this.country = country;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLocality() {
        return locality;
    }

    public void setLocality(String locality) {
        this.locality = locality;
    }

    public String getNationalBankBik() {
        return nationalBankBik;
    }

    public void setNationalBankBik(String nationalBankBik) {
        this.nationalBankBik = nationalBankBik;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }
}
