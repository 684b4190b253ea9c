package models.retrofit_models.geolocation;

import androidx.annotation.Keep;

import h.d.b.x.a;
import h.d.b.x.c;

/**
 * No getter supplies a default, so location and viewport stay null until they are set.
 */
@Keep
public class Geometry {

    /**
     * The field and its accessors are named localType while the annotation value is
     * "location_type". Renaming one does not rename the other.
     */
    @a
    @c("location_type")
    private String localType;

    @a
    @c("location")
    private Location location;

    @a
    @c("viewport")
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
