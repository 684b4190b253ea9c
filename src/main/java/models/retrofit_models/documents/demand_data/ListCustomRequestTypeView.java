/*
 * A compact Gson-bound view of a custom request type with only its document type, id, published
 * flag and related button. It leaves out the categories, fields and notification settings that
 * CustomRequestTypesDataAll carries.
 */
package models.retrofit_models.documents.demand_data;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class ListCustomRequestTypeView {

    @SerializedName(value = "documentType")
    @Expose
    private String documentType;
    /**
     * The id here is an Integer, whereas CustomRequestTypesDataAll reads its id as a string.
     */
    @SerializedName(value = "id")
    @Expose
    private Integer id;
    /**
     * A boxed Boolean, so an absent key leaves it null rather than false.
     */
    @SerializedName(value = "published")
    @Expose
    private Boolean published;
    @SerializedName(value = "relatedButton")
    @Expose
    private String relatedButton;

    public String getDocumentType() {
        return documentType;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Boolean getPublished() {
        return published;
    }

    public void setPublished(Boolean published) {
        this.published = published;
    }

    public String getRelatedButton() {
        return relatedButton;
    }

    public void setRelatedButton(String relatedButton) {
        this.relatedButton = relatedButton;
    }
}
