// Gson model of one filled service field sent to check a payment (TSPPostCheckModel, IRetrofitService.checkTSPFields).
package models.tsp_aggregators.fields_final_stage;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * There are setters only. A caller builds each row field by field and Gson serializes the fields
 * directly, so any field never set stays null.
 */
@Keep
public class RowForPost {

    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * serviceFieldId is a separate value from id, and the two are set independently.
     */
    @SerializedName("serviceFieldId")
    @Expose
    private String serviceFieldId;
    @SerializedName("value")
    @Expose
    private String value;

    public void setCode(String code) {
        this.code = code;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setServiceFieldId(String serviceFieldId) {
        this.serviceFieldId = serviceFieldId;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
