/*
 * Minimal field for the final stage: identifiers plus one string value, held in public members
 * that also have getters but no setters, so writes go straight to the fields.
 */
package models.tsp_aggregators.fields_final_stage;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class Field {

    public Field() { }

    @Expose
    @SerializedName("id")
    public String id;

    @Expose
    @SerializedName("code")
    public String code;

    @Expose
    @SerializedName("name")
    public String name;

    /**
     * A String here, while Row keeps serviceFieldId as an Object.
     */
    @Expose
    @SerializedName("serviceFieldId")
    public String serviceFieldId;

    @Expose
    @SerializedName("value")
    public String value;

    public String getCode() {
        return code;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getServiceFieldId() {
        return serviceFieldId;
    }

    public String getValue() {
        return value;
    }
}
