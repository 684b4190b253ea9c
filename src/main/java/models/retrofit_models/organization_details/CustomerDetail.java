/*
 * Holds one customer record that Gson fills from a JSON object, with each field bound to the JSON
 * key named in its @SerializedName. Every member is a plain field with a getter and setter that
 * store and return the value as is, with no checks, copying or defaults, so a key missing from the
 * JSON leaves its field null. @Keep stops the Android code shrinker from removing or renaming the
 * class and its members, which name-based reflective parsing relies on.
 */
package models.retrofit_models.organization_details;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class CustomerDetail {

    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("bankBranchFullName")
    @Expose
    private String bankBranchFullName;
    @SerializedName("bankBranchId")
    @Expose
    private String bankBranchId;
    /**
     * Boxed Boolean, so a missing or null key leaves it null rather than false; unboxing it in an
     * if or into a boolean variable throws NullPointerException, so test it with
     * Boolean.TRUE.equals(...).
     */
    @SerializedName("blocked")
    @Expose
    private Boolean blocked;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("countryId")
    @Expose
    private String countryId;
    /**
     * Same null rule as blocked: a record without this key reads as null, not false.
     */
    @SerializedName("deleted")
    @Expose
    private Boolean deleted;
    @SerializedName("district")
    @Expose
    private String district;
    @SerializedName("externalId")
    @Expose
    private String externalId;
    @SerializedName("fullCountryName")
    @Expose
    private String fullCountryName;
    @SerializedName("fullName")
    @Expose
    private String fullName;
    /**
     * The id is held as text, so compare it with equals rather than ==, since two equal ids in
     * different String objects fail ==.
     */
    @SerializedName("id")
    @Expose
    private String id;
    /**
     * The intl-prefixed fields are separate keys from address, city, district, name and zip;
     * nothing here fills one set from the other, so either set can be null while the other is
     * filled.
     */
    @SerializedName("intlAddress")
    @Expose
    private String intlAddress;
    @SerializedName("intlCity")
    @Expose
    private String intlCity;
    @SerializedName("intlDistrict")
    @Expose
    private String intlDistrict;
    @SerializedName("intlName")
    @Expose
    private String intlName;
    @SerializedName("intlZip")
    @Expose
    private String intlZip;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("ownership")
    @Expose
    private String ownership;
    @SerializedName("personType")
    @Expose
    private String personType;
    @SerializedName("region")
    @Expose
    private String region;
    /**
     * Kept as raw text with no date or flag parsing here, so callers must interpret it themselves.
     */
    @SerializedName("registered")
    @Expose
    private String registered;
    @SerializedName("residencyAndEconomicCode")
    @Expose
    private String residencyAndEconomicCode;
    @SerializedName("taxCode")
    @Expose
    private String taxCode;
    @SerializedName("zip")
    @Expose
    private String zip;

    public String getAddress() {
        return address;
    }

    public String getBankBranchFullName() {
        return bankBranchFullName;
    }

    public String getBankBranchId() {
        return bankBranchId;
    }

    public Boolean getBlocked() {
        return blocked;
    }

    public String getCity() {
        return city;
    }

    public String getCountryId() {
        return countryId;
    }

    public Boolean getDeleted() {
        return deleted;
    }

    public String getDistrict() {
        return district;
    }

    public String getExternalId() {
        return externalId;
    }

    public String getFullCountryName() {
        return fullCountryName;
    }

    public String getFullName() {
        return fullName;
    }

    public String getId() {
        return id;
    }

    public String getIntlAddress() {
        return intlAddress;
    }

    public String getIntlCity() {
        return intlCity;
    }

    public String getIntlDistrict() {
        return intlDistrict;
    }

    public String getIntlName() {
        return intlName;
    }

    public String getIntlZip() {
        return intlZip;
    }

    public String getName() {
        return name;
    }

    public String getOwnership() {
        return ownership;
    }

    public String getPersonType() {
        return personType;
    }

    public String getRegion() {
        return region;
    }

    public String getRegistered() {
        return registered;
    }

    public String getResidencyAndEconomicCode() {
        return residencyAndEconomicCode;
    }

    public String getTaxCode() {
        return taxCode;
    }

    public String getZip() {
        return zip;
    }

    /**
     * Setters only assign the argument, with no validation, trimming or null check, so a null or
     * empty value is stored as given and written back out if the object is serialized again.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setBankBranchFullName(String bankBranchFullName) {
        this.bankBranchFullName = bankBranchFullName;
    }

    public void setBankBranchId(String bankBranchId) {
        this.bankBranchId = bankBranchId;
    }

    /**
     * Accepts null, which restores the same unknown state that a missing key gives.
     */
    public void setBlocked(Boolean blocked) {
        this.blocked = blocked;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public void setFullCountryName(String fullCountryName) {
        this.fullCountryName = fullCountryName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIntlAddress(String intlAddress) {
        this.intlAddress = intlAddress;
    }

    public void setIntlCity(String intlCity) {
        this.intlCity = intlCity;
    }

    public void setIntlDistrict(String intlDistrict) {
        this.intlDistrict = intlDistrict;
    }

    public void setIntlName(String intlName) {
        this.intlName = intlName;
    }

    public void setIntlZip(String intlZip) {
        this.intlZip = intlZip;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOwnership(String ownership) {
        this.ownership = ownership;
    }

    public void setPersonType(String personType) {
        this.personType = personType;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setRegistered(String registered) {
        this.registered = registered;
    }

    public void setResidencyAndEconomicCode(String residencyAndEconomicCode) {
        this.residencyAndEconomicCode = residencyAndEconomicCode;
    }

    public void setTaxCode(String taxCode) {
        this.taxCode = taxCode;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }
}
