/*
 * Holds one service point as Gson binds it from JSON, each field tied to the key in its
 * @SerializedName and kept through code shrinking by @Keep. City lists these objects under
 * servicePoints. Values go in and out unchanged, except getPhoneNumbers, which renders the list as
 * one display string and tolerates a missing list. Location arrives both as the geoposition string
 * and as separate lat and lng numbers.
 */
package models.retrofit_models.departments;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

@Keep
public class Department {

    @SerializedName("addInfo")
    @Expose
    private String addInfo;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("externalId")
    @Expose
    private String externalId;
    @SerializedName("geoposition")
    @Expose
    private String geoposition;
    /**
     * Wrapper types here and for lat, lng and localBankId leave null when a key is absent, so
     * unboxing them needs a null check first.
     */
    @SerializedName("id")
    @Expose
    private Long id;
    @SerializedName("lat")
    @Expose
    private Double lat;
    @SerializedName("lng")
    @Expose
    private Double lng;
    @SerializedName("localBankId")
    @Expose
    private Long localBankId;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Unlike the ATM model this list has no initial value, so it is null whenever the JSON omits
     * the key or it was never set.
     */
    @SerializedName("phoneNumbers")
    @Expose
    private List<String> phoneNumbers;
    @SerializedName("region")
    @Expose
    private String region;
    /**
     * Primitive, so a missing isRoundTheClock key leaves false rather than null.
     */
    @SerializedName("isRoundTheClock")
    @Expose
    private boolean roundTheClock;
    @SerializedName("schedule")
    @Expose
    private Map<String, String> schedule;
    @SerializedName("timezone")
    @Expose
    private String timezone;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("warning")
    @Expose
    private String warning;

    public String getAddInfo() {
        return addInfo;
    }

    public String getAddress() {
        return address;
    }

    public String getExternalId() {
        return externalId;
    }

    public String getGeoposition() {
        return geoposition;
    }

    public Long getId() {
        return id;
    }

    public Double getLat() {
        return lat;
    }

    public Double getLng() {
        return lng;
    }

    public Long getLocalBankId() {
        return localBankId;
    }

    public String getName() {
        return name;
    }

    /**
     * Builds the label followed by one newline-prefixed line per number in list order: numbers 111
     * and 222 give the label, a newline, 111, a newline, 222; a null or empty list yields the
     * label alone.
     */
    public String getPhoneNumbers() {
        String result = "Телефоны: ";
        // the list is absent when the response carries no phone numbers
        if (phoneNumbers == null) {
            return result;
        }
        for (String phone :
                phoneNumbers) {
            result += String.format("\n%s", phone);
        }
        return result;
    }

    public String getRegion() {
        return region;
    }

    /**
     * Returns the stored map itself, so changes made by the caller show up in this object; null
     * when the schedule key is absent.
     */
    public Map<String, String> getSchedule() {
        return schedule;
    }

    public String getTimezone() {
        return timezone;
    }

    public String getType() {
        return type;
    }

    public String getWarning() {
        return warning;
    }

    public boolean isRoundTheClock() {
        return roundTheClock;
    }

    public void setAddInfo(String addInfo) {
        this.addInfo = addInfo;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public void setGeoposition(String geoposition) {
        this.geoposition = geoposition;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }

    public void setLocalBankId(Long localBankId) {
        this.localBankId = localBankId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoneNumbers(List<String> phoneNumbers) {
        this.phoneNumbers = phoneNumbers;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setRoundTheClock(boolean roundTheClock) {
        this.roundTheClock = roundTheClock;
    }

    public void setSchedule(Map<String, String> schedule) {
        this.schedule = schedule;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWarning(String warning) {
        this.warning = warning;
    }
}
