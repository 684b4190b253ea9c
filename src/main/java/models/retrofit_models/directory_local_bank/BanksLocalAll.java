package models.retrofit_models.directory_local_bank;

import androidx.annotation.Keep;

import h.d.b.x.a;
import h.d.b.x.c;

import models.retrofit_models.___global.Country;

@Keep()
public class BanksLocalAll {

    @a
    @c("id")
    private String id;

    @a
    @c("country")
    private Country country;

    @a
    @c("bankCode")
    private String bankCode;

    @a
    @c("bankName")
    private String bankName;

    /**
     * Primitive boolean, so it reads false until set and cannot express an unknown state.
     */
    @a
    @c("deleted")
    private boolean deleted;
    @a
    @c("city")
    private String city;
    @a
    @c("locality")
    private String locality;
    @a
    @c("nationalBankBik")
    private String nationalBankBik;
    @a
    @c("corrBankAccount")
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
     * Never returns null. A missing country is replaced by an empty Country and stored, so even
     * after setCountry(null) the next call yields a usable object.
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
