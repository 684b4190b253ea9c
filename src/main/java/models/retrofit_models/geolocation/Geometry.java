/*
 * Groups the location, viewport and location type read from a geolocation JSON object; the getters
 * return the fields as stored, so each may be null when its key is missing.
 */
package models.retrofit_models.geolocation;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class Geometry {

    @Expose
    @SerializedName("location_type")
    private String localType;

    @Expose
    @SerializedName("location")
    private Location location;

    @Expose
    @SerializedName("viewport")
    private Viewport viewport;

    /**
     * @return The localType
     */
    public String getLocalType() {
        return localType;
    }

    /**
     * @param localType The location_type
     */
    public void setLocalType(String localType) {
        this.localType = localType;
    }

    /**
     * @return The location
     */
    public Location getLocation() {
        return location;
    }

    /**
     * @param location The location
     */
    public void setLocation(Location location) {
        this.location = location;
    }

    /**
     * @return The viewport
     */
    public Viewport getViewport() {
        return viewport;
    }

    /**
     * @param viewport The viewport
     */
    public void setViewport(Viewport viewport) {
        this.viewport = viewport;
    }

}
