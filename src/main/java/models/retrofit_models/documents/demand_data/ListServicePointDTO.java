/*
 * Describes one service point from the demand dictionary: its address and location text, contact
 * and time zone strings, a type, a warning, an inoperability flag, and the currencies it issues
 * and receives. Gson reads the values from JSON keys of the same names, and the plain accessors
 * hold no logic. Unlike the dictionary models, the two currency lists are created empty when the
 * object is built rather than in their getters. The inoperability flag is a primitive, so it is
 * never null.
 */
package models.retrofit_models.documents.demand_data;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@Keep
public class ListServicePointDTO {

    @SerializedName(value = "addInfo")
    @Expose
    private String addInfo;
    @SerializedName(value = "address")
    @Expose
    private String address;
    @SerializedName(value = "city")
    @Expose
    private String city;
    /**
     * Starts as an empty list, because the implicit no-argument constructor runs this initializer,
     * so a response without this key leaves it empty rather than null.
     */
    @SerializedName(value = "currencyIssuance")
    @Expose
    private List<String> currencyIssuance = new ArrayList<>();
    /**
     * Starts empty in the same way as currencyIssuance; the two lists are independent and may hold
     * different currency strings.
     */
    @SerializedName(value = "currencyReception")
    @Expose
    private List<String> currencyReception = new ArrayList<>();
    @SerializedName(value = "externalId")
    @Expose
    private String externalId;
    /**
     * Kept as one raw string, and nothing here parses it.
     */
    @SerializedName(value = "geoposition")
    @Expose
    private String geoposition;
    @SerializedName(value = "id")
    @Expose
    private String id;
    /**
     * A primitive boolean, so it reads false when the key is absent and has no null state, unlike
     * the Boolean flags elsewhere in this package.
     */
    @SerializedName(value = "inoperability")
    @Expose
    private boolean inoperability;
    @SerializedName(value = "localBank")
    @Expose
    private String localBank;
    @SerializedName(value = "localName")
    @Expose
    private String localName;
    @SerializedName(value = "name")
    @Expose
    private String name;
    /**
     * All phone numbers arrive in one string, and nothing here splits them apart.
     */
    @SerializedName(value = "phoneNumbers")
    @Expose
    private String phoneNumbers;
    @SerializedName(value = "region")
    @Expose
    private String region;
    @SerializedName(value = "timezone")
    @Expose
    private String timezone;
    @SerializedName(value = "type")
    @Expose
    private String type;
    @SerializedName(value = "warning")
    @Expose
    private String warning;

    public String getAddInfo() {
        return addInfo;
    }

    public void setAddInfo(String addInfo) {
        this.addInfo = addInfo;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * Returns the stored list itself, so callers that add to it change this object. It can be null
     * after setCurrencyIssuance(null), because this getter has no lazy default.
     */
    public List<String> getCurrencyIssuance() {
        return currencyIssuance;
    }

    /**
     * Replaces the list outright, and a null argument is stored as it is.
     */
    public void setCurrencyIssuance(List<String> currencyIssuance) {
        this.currencyIssuance = currencyIssuance;
    }

    public List<String> getCurrencyReception() {
        return currencyReception;
    }

    public void setCurrencyReception(List<String> currencyReception) {
        this.currencyReception = currencyReception;
    }

    public String getExternalId() {
        return externalId;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public String getGeoposition() {
        return geoposition;
    }

    public void setGeoposition(String geoposition) {
        this.geoposition = geoposition;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isInoperability() {
        return inoperability;
    }

    public void setInoperability(boolean inoperability) {
        this.inoperability = inoperability;
    }

    public String getLocalBank() {
        return localBank;
    }

    public void setLocalBank(String localBank) {
        this.localBank = localBank;
    }

    public String getLocalName() {
        return localName;
    }

    public void setLocalName(String localName) {
        this.localName = localName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoneNumbers() {
        return phoneNumbers;
    }

    public void setPhoneNumbers(String phoneNumbers) {
        this.phoneNumbers = phoneNumbers;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getTimezone() {
        return timezone;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getWarning() {
        return warning;
    }

    public void setWarning(String warning) {
        this.warning = warning;
    }
}
