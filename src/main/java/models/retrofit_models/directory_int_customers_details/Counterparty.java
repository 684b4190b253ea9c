/*
 * Describes one counterparty of an international customer as Gson reads it from JSON, with the
 * country flattened into id, name and two-letter code fields rather than a nested object. Getters
 * and setters pass values through unchanged, and any key absent from the JSON reads back as null.
 */
package models.retrofit_models.directory_int_customers_details;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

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
     * The three country fields are independent strings, with no check that they describe the same
     * country.
     */
    @Expose
    @SerializedName("countryId")
    private String countryId;
    @Expose
    @SerializedName("countryName")
    private String countryName;
    @Expose
    @SerializedName("countryTwoLetterCode")
    private String countryTwoLetterCode;
    /**
     * A String id, so a JSON number such as 12 is read as "12".
     */
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("internationalName")
    private String internationalName;
    /**
     * A boxed Boolean, so it has three states: true, false, and null when the key is missing or
     * JSON null.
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

    public String getCountryId() {
        return countryId;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getCountryTwoLetterCode() {
        return countryTwoLetterCode;
    }

    public String getId() {
        return id;
    }

    public String getInternationalName() {
        return internationalName;
    }

    /**
     * May return null: an expression such as if (getIsNational()) unboxes the value and throws
     * NullPointerException on a missing flag, so compare with Boolean.TRUE.equals(...) instead.
     */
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

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setCountryTwoLetterCode(String countryTwoLetterCode) {
        this.countryTwoLetterCode = countryTwoLetterCode;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInternationalName(String internationalName) {
        this.internationalName = internationalName;
    }

    /**
     * Passing null clears the flag back to the unknown state, and with Gson's default settings a
     * null field is omitted from serialized JSON.
     */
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
