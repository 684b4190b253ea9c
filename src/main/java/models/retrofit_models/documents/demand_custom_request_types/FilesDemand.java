/*
 * Describes one entry of a CustomField's attachedFiles list as Gson parses it: content type, name,
 * id and demand_row_id, each null when its key is absent.
 */
package models.retrofit_models.documents.demand_custom_request_types;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class FilesDemand {

    @Expose
    @SerializedName("contentType")
    private String contentType;
    /**
     * The JSON key is snake_case, unlike the other keys here, and the accessors getDemand_row_id
     * and setDemand_row_id follow the field name; as a Long it stays null when the key is absent.
     */
    @Expose
    @SerializedName("demand_row_id")
    private Long demand_row_id;
    @Expose
    @SerializedName("id")
    private Long id;
    @Expose
    @SerializedName("name")
    private String name;

    public String getContentType() {
        return contentType;
    }

    public Long getDemand_row_id() {
        return demand_row_id;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setDemand_row_id(Long demand_row_id) {
        this.demand_row_id = demand_row_id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
