/*
 * Holds one cash-machine record as Gson fills it from JSON, each field bound to the key named in
 * its @SerializedName, with @Keep keeping the class and its fields through code shrinking so
 * reflective binding still finds them. Getters and setters pass values through unchanged, except
 * getPhoneNumbers, which turns the stored list into one display string. No method depends on
 * another or on call order.
 */
package models.retrofit_models.departments;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@Keep
public class ATM {

    @SerializedName("addInfo")
    @Expose
    private String addInfo;
    @SerializedName("additionalInfo")
    @Expose
    private String additionalInfo;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("geoposition")
    @Expose
    private String geoposition;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Starts as an empty list, so when Gson builds the object through its no-argument constructor
     * and the JSON has no phoneNumbers key, getPhoneNumbers still has a list to walk.
     */
    @SerializedName("phoneNumbers")
    @Expose
    private List<String> phoneNumbers = new ArrayList<>();
    @SerializedName("region")
    @Expose
    private String region;
    /**
     * Bound to the JSON key isRoundTheClock; as a primitive it reads false when that key is
     * absent.
     */
    @SerializedName("isRoundTheClock")
    @Expose
    private boolean roundTheClock;
    @SerializedName("schedule")
    @Expose
    private Map<String, String> schedule;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("warning")
    @Expose
    private String warning;

    public String getAddInfo() {
        return addInfo;
    }

    public String getAdditionalInfo() {
        return additionalInfo;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getGeoposition() {
        return geoposition;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns text, not the list: the fixed label, then each number on its own line in list order,
     * so numbers 111 and 222 give the label, a newline, 111, a newline, 222, and an empty list
     * gives the label alone.
     */
    public String getPhoneNumbers() {
        String result = "Телефоны: ";
        for (String phone :
                phoneNumbers) {
            result += String.format("\n%s", phone);
        }
        return result;
    }

    public String getRegion() {
        return region;
    }

    public Map<String, String> getSchedule() {
        return schedule;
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

    public void setAdditionalInfo(String additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setGeoposition(String geoposition) {
        this.geoposition = geoposition;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Replaces the list outright; the stored reference is what getPhoneNumbers later iterates.
     */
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

    public void setType(String type) {
        this.type = type;
    }

    public void setWarning(String warning) {
        this.warning = warning;
    }
}
