/*
 * Holds an organization's registration and address data as Gson maps it. This covers names in
 * local and international form, local and international address, city, district and zip, region,
 * country, bank branch, ownership, registration, tax and residency codes, and a blocked flag. The
 * class is marked @Deprecated, so the compiler warns wherever it is used. The getters for
 * bankBranch and country store a new empty object when the field is null; every other getter
 * returns its field as read.
 */
package models.retrofit_models.___global;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Deprecation only affects compiler warnings; Gson still reads and writes the class.
 */
@Deprecated
@Keep
public class Organization {

    @Expose
    @SerializedName("address")
    private String address;
    /**
     * A nested BankBranch object; getBankBranch() never returns null.
     */
    @Expose
    @SerializedName("bankBranch")
    private BankBranch bankBranch;
    /**
     * A boxed Boolean that is null when the key is absent, so using it as a boolean needs a null
     * check.
     */
    @Expose
    @SerializedName("blocked")
    private Boolean blocked;
    @Expose
    @SerializedName("city")
    private String city;
    /**
     * A nested Country object, filled lazily by getCountry().
     */
    @Expose
    @SerializedName("country")
    private Country country;
    @Expose
    @SerializedName("district")
    private String district;
    @Expose
    @SerializedName("fullName")
    private String fullName;
    /**
     * The intl fields hold the name, address, city, district and zip as separate values; nothing
     * here copies or derives one set from the other.
     */
    @Expose
    @SerializedName("intlAddress")
    private String intlAddress;
    @Expose
    @SerializedName("intlCity")
    private String intlCity;
    @Expose
    @SerializedName("intlDistrict")
    private String intlDistrict;
    @Expose
    @SerializedName("intlName")
    private String intlName;
    @Expose
    @SerializedName("intlZip")
    private String intlZip;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("ownership")
    private String ownership;
    @Expose
    @SerializedName("region")
    private String region;
    /**
     * registered is kept as text, with no date parsing.
     */
    @Expose
    @SerializedName("registered")
    private String registered;
    @Expose
    @SerializedName("residencyAndEconomicCode")
    private String residencyAndEconomicCode;
    @Expose
    @SerializedName("taxCode")
    private String taxCode;
    @Expose
    @SerializedName("zip")
    private String zip;

    public String getAddress() {
        return address;
    }

    /**
     * On the first call with no branch set, stores a new BankBranch, so the caller can set its
     * fields in place and they go out with this object. Example: an organization parsed without
     * bankBranch returns an empty BankBranch here, and serializing it afterward includes that
     * empty object.
     */
    public BankBranch getBankBranch() {
        if (bankBranch == null) bankBranch = new BankBranch();
        return bankBranch;
    }

    public Boolean getBlocked() {
        return blocked;
    }

    public String getCity() {
        return city;
    }

    /**
     * Follows the same lazy pattern as getBankBranch(), for the country field.
     */
    public Country getCountry() {
        if (country == null) country = new Country();
        return country;
    }

    public String getDistrict() {
        return district;
    }

    public String getFullName() {
        return fullName;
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


    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Passing null clears the branch; the next getBankBranch() call then creates a fresh empty
     * one.
     */
    public void setBankBranch(BankBranch bankBranch) {
        this.bankBranch = bankBranch;
    }

    public void setBlocked(Boolean blocked) {
        this.blocked = blocked;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(Country country) {
        this.country = country;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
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
