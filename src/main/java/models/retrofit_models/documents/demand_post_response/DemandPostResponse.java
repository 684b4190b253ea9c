// Gson model of the answer to a saved demand, its id (IRetrofitService.saveNewDemand, saveOldDemand).
package models.retrofit_models.documents.demand_post_response;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class DemandPostResponse {

    @SerializedName("id")
    @Expose
    private String id;

    public String getId() {
        return id;
    }
}
