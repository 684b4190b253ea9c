/*
 * Groups the service points of one named city, as bound by Gson from the keys googleId, name and
 * servicePoints.
 */
package models.retrofit_models.departments;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@Keep
public class City {

    @SerializedName("googleId")
    @Expose
    private String googleId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("servicePoints")
    @Expose
    private List<Department> servicePoints;

    public String getGoogleId() {
        return googleId;
    }

    public String getName() {
        return name;
    }

    /**
     * Substitutes and stores an empty list when servicePoints was absent, so callers can iterate
     * without a null check and every later call returns that same list instance, meaning additions
     * made through it stay on this City.
     */
    public List<Department> getServicePoints() {
        if (this.servicePoints == null)
            this.servicePoints = new ArrayList<>();
        return servicePoints;
    }

    public void setGoogleId(String googleId) {
        this.googleId = googleId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setServicePoints(List<Department> servicePoints) {
        this.servicePoints = servicePoints;
    }
}
