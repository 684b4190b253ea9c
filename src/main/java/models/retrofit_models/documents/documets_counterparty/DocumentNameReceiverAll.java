/*
 * Holds one counterparty record as Gson maps it from JSON: names, identification codes, address
 * and city, two flags, and nested Country and Customer objects. getCountry and getCustomer replace
 * a null with an empty instance and store it, so callers can read nested fields without null
 * checks; every other getter may return null. Setters store what they are given, null included.
 */
package models.retrofit_models.documents.documets_counterparty;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import models.retrofit_models.___global.Country;
import models.retrofit_models.___global.Customer;

@Keep
public class DocumentNameReceiverAll {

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
     * Null when the key is absent, until getCountry first replaces it with an empty Country.
     */
    @Expose
    @SerializedName("country")
    private Country country;
    @Expose
    @SerializedName("customer")
    private Customer customer;
    /**
     * Boxed Boolean with three states: true, false, or null when absent; unboxing null throws
     * NullPointerException.
     */
    @Expose
    @SerializedName("deleted")
    private Boolean deleted;
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("internationalName")
    private String internationalName;
    /**
     * Same three-state rule as deleted.
     */
    @Expose
    @SerializedName("isNational")
    private Boolean isNational;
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
     * Lazy default: the empty Country stored here is the one later calls return, so edits to it
     * persist, and a serialized record then carries a country entry it did not have before.
     */
    public Country getCountry() {
        if (country == null) {
            country = new Country();
        }
        return country;
    }

    /**
     * Same lazy default as getCountry, for Customer.
     */
    public Customer getCustomer() {
        if (customer == null) {
            customer = new Customer();
        }
        return customer;
    }

    public Boolean getDeleted() {
        return deleted;
    }

    public String getId() {
        return id;
    }

    public String getInternationalName() {
        return internationalName;
    }

    public Boolean getIsNational() {
        return isNational;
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
     * Setting null is allowed; the next getCountry creates a new empty Country.
     */
    public void setCountry(Country country) {
        this.country = country;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInternationalName(String internationalName) {
        this.internationalName = internationalName;
    }

    public void setIsNational(Boolean isNational) {
        this.isNational = isNational;
    }

    public void setKpp(String kpp) {
        this.kpp = kpp;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }
}
