// Gson model of one geocoding result (ResultGeolocation, IRetrofitService.getCityByLatlng).
package models.retrofit_models.geolocation;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class Geolocation {

    @SerializedName("place_id")
    @Expose
    private String placeId;

    public String getPlaceId() {
        return placeId;
    }
}
