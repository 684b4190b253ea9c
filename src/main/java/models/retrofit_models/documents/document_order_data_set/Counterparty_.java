/*
 * Describes the counterparty party itself as Gson binds it from the nested "counterparty" object
 * of a Counterparty entry: name, international name, address, city, country and several codes. Its
 * getters return fields as stored, except getCountry. That getter creates and stores an empty
 * Country when none was sent, so the country can always be dereferenced.
 */
package models.retrofit_models.documents.document_order_data_set;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import models.retrofit_models.___global.Country;

@Keep
public class Counterparty_ {
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("beneficiaryCode")
    @Expose
    private String beneficiaryCode;
    @SerializedName("bin")
    @Expose
    private String bin;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("country")
    @Expose
    private Country country;
    /**
     * Both deleted and isNational are Boolean wrappers, so null means the key was missing, and
     * auto-unboxing a null into a boolean throws a NullPointerException.
     */
    @SerializedName("deleted")
    @Expose
    private Boolean deleted;
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("internationalName")
    @Expose
    private String internationalName;
    /**
     * The JSON key isNational maps here, and its accessors are named getIsNational and
     * setIsNational after the field rather than with a plain is-prefix.
     */
    @SerializedName("isNational")
    @Expose
    private Boolean isNational;
    @SerializedName("kpp")
    @Expose
    private String kpp;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("notes")
    @Expose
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

    public Country getCountry() {
        // Creating the Country here changes the object, so after this call a serialization of it
        // includes a country entry even if the server sent none.
        if (country == null) country = new Country();
        return country;
    }

    public Boolean getDeleted() {
        return deleted;
    }

    public Integer getId() {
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

    public void setCountry(Country country) {
        this.country = country;
    }

    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
    }

    public void setId(Integer id) {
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
