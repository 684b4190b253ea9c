package models.retrofit_models.directory_customer;

import androidx.annotation.Keep;

import h.d.b.x.a;
import h.d.b.x.c;

import models.retrofit_models.___global.Country;

@Keep
public class Counterparty {
    @a
    @c("address")
    private String address;
    @a
    @c("beneficiaryCode")
    private String beneficiaryCode;
    @a
    @c("bin")
    private String bin;
    @a
    @c("city")
    private String city;
    /**
     * This is the only field with a fallback. The other getters may return null.
     */
    @a
    @c("country")
    private Country country;
    @a
    @c("deleted")
    private boolean deleted;
    @a
    @c("id")
    private String id;
    @a
    @c("internationalName")
    private String internationalName;
    /**
     * Primitive, so false when never set. The accessors drop the prefix: isNational() and
     * setNational().
     */
    @a
    @c("isNational")
    private boolean isNational;
    @a
    @c("kpp")
    private String kpp;
    @a
    @c("name")
    private String name;
    @a
    @c("notes")
    private String notes;

    public String getAddress() {
        return address;
    }

    public String getBeneficiaryCode() {
        return beneficiaryCode;
    }

    public String getBin() {
        return bin;
    }

    public String getCity() {
        return city;
    }

    /**
     * Creates and keeps a new Country on the first access when none is set, so changes made to it
     * stay with this object. Calling setCountry(null) brings this back on the next read.
     */
    public Country getCountry() {
        if (country == null){
            country = new Country();
        }
        return country;
    }

    public String getId() {
        return id;
    }

    public String getInternationalName() {
        return internationalName;
    }

    public String getKpp() {
        return kpp;
    }

    public String getName() {
        return name;
    }

    public String getNotes() {
        return notes;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public boolean isNational() {
        return isNational;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBeneficiaryCode(String beneficiaryCode) {
        this.beneficiaryCode = beneficiaryCode;
    }

    public void setBin(String bin) {
        this.bin = bin;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(Country country) {
        this.country = country;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInternationalName(String internationalName) {
        this.internationalName = internationalName;
    }

    public void setKpp(String kpp) {
        this.kpp = kpp;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNational(boolean national) {
        isNational = national;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }
}
