/*
 * Describes one counterparty record from the customer directory as Gson reads it from JSON,
 * including a nested Country object. Every field is tied to its JSON key by @SerializedName, so
 * accessor names such as isNational() and setNational() play no part in parsing.
 */
package models.retrofit_models.directory_customer;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import models.retrofit_models.___global.Country;

@Keep
public class Counterparty {
    @Expose
    @SerializedName("address")
    private String address;
    @Expose
    @SerializedName("beneficiaryCode")
    private String beneficiaryCode;
    @Expose
    @SerializedName("bin")
    private String bin;
    @Expose
    @SerializedName("city")
    private String city;
    /**
     * A nested object parsed as a Country; it stays null when the key is absent or null until
     * getCountry() is called.
     */
    @Expose
    @SerializedName("country")
    private Country country;
    /**
     * A primitive, so a missing or null key reads as false.
     */
    @Expose
    @SerializedName("deleted")
    private boolean deleted;
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("internationalName")
    private String internationalName;
    /**
     * Also a primitive, so an absent flag cannot be told apart from false.
     */
    @Expose
    @SerializedName("isNational")
    private boolean isNational;
    @Expose
    @SerializedName("kpp")
    private String kpp;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("notes")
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
     * When nothing was parsed, creates and stores an empty Country on first access, so callers can
     * chain into the result without a null check. Because the new instance is stored, later calls
     * return the same object, and only setCountry(null) brings back the null state until the next
     * call.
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

    /**
     * Accepts null; the next getCountry() call then replaces it with a fresh empty Country.
     */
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
