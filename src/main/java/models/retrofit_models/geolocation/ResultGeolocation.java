/*
 * Holds a geolocation response: a status string, a list of Geolocation results and an optional
 * error message. Callers can compare getStatus with OK to tell success from failure, using equals
 * since both are strings.
 */
package models.retrofit_models.geolocation;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class ResultGeolocation {

    public static final String OK = "OK";

    @Expose
    @SerializedName("error_message")
    private String errorMessage;

    @Expose
    @SerializedName("results")
    private List<Geolocation> geolocations;

    /**
     * Package-private rather than private, so classes in this package can read status directly;
     * Gson still fills it from the status key.
     */
    @Expose
    @SerializedName("status")
    String status;

    /**
     * @return The errorMessage
     */
    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * @param errorMessage The error_message
     */
    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     * @return The geolocations
     */
    public List<Geolocation> getGeolocations() {
        return geolocations;
    }

    /**
     * @param geolocations The geolocations
     */
    public void setGeolocations(List<Geolocation> geolocations) {
        this.geolocations = geolocations;
    }

    /**
     * @return The status
     */
    public String getStatus() {
        return status;
    }

    /**
     * @param status The status
     */
    public void setStatus(String status) {
        this.status = status;
    }

}
