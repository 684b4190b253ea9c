/*
 * Models a counterparty as Gson maps it. It holds name and internationalName, the strings bin, kpp
 * and beneficiaryCode, address, city and notes, a nested Country, and the boxed flags deleted and
 * isNational. Only getCountry supplies a default; the rest return null for absent keys.
 */
package models.retrofit_models.documents_international_transfer.document_international_data;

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

    @Expose
    @SerializedName("country")
    private Country country;

    @Expose
    @SerializedName("deleted")
    private Boolean deleted;

    @Expose
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("internationalName")
    private String internationalName;

    /**
     * isNational is a Boolean wrapper, and null means the key was missing. Code that tests it in
     * an if must handle null to avoid a NullPointerException on unboxing.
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
        return this.address;
    }

    public String getBeneficiaryCode() {
        return this.beneficiaryCode;
    }

    public String getBin() {
        return this.bin;
    }

    public String getCity() {
        return this.city;
    }

    /**
     * A null country becomes a new empty Country stored in the field, so callers can read through
     * it without a null check and their edits persist.
     */
    public Country getCountry() {
        if (this.country == null) {
            this.country = new Country();
        }
        return this.country;
    }

    public Boolean getDeleted() {
        return this.deleted;
    }

    public Integer getId() {
        return this.id;
    }

    public String getInternationalName() {
        return this.internationalName;
    }

    public Boolean getIsNational() {
        return this.isNational;
    }

    public String getKpp() {
        return this.kpp;
    }

    public String getName() {
        return this.name;
    }

    public String getNotes() {
        return this.notes;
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
     * Setting null is allowed; getCountry then replaces it with an empty Country on the next call.
     */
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
