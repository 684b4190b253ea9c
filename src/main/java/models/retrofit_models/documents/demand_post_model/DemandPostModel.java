// The body of a demand the customer saves: its number, type, state, id (when edited) and the filled request type.
package models.retrofit_models.documents.demand_post_model;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import models.retrofit_models.documents.demand_data.CustomRequestTypesDataAll;

/**
 * Write-only: there are no getters, because Gson reads the private fields by reflection when it
 * turns the object into the request body.
 */
@Keep
public class DemandPostModel {

    /**
     * Leave this unset for a new demand: by default Gson omits null fields, so no id key is sent.
     * Set it to edit a demand that is already saved.
     */
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("number")
    private String number;
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("state")
    private String state;
    /**
     * Serialized as a nested JSON object, using whatever the given CustomRequestTypesDataAll holds
     * at the moment of serialization.
     */
    @Expose
    @SerializedName("customRequestType")
    private CustomRequestTypesDataAll customRequestType;

    public void setId(String id) {
        this.id = id;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setCustomRequestType(CustomRequestTypesDataAll customRequestType) {
        this.customRequestType = customRequestType;
    }
}
