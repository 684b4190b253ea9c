/*
 * Describes a custom request type as Gson parses it from JSON: category, description, document
 * type, id, published flag, related button and a list of CustomField form fields. Only
 * getCustomFields substitutes a default, storing a new empty list when the field is null; the
 * other getters return the parsed values or null.
 */
package models.retrofit_models.documents.demand_custom_request_types;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@Deprecated
@Keep
public class CustomRequestType {
    @Expose
    @SerializedName("category")
    private String category;
    @Expose
    @SerializedName("customFields")
    private List<CustomField> customFields;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("documentType")
    private String documentType;
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("published")
    private Boolean published;
    @Expose
    @SerializedName("relatedButton")
    private String relatedButton;

    public String getCategory() {
        return category;
    }

    /**
     * On the first call with nothing parsed, creates and stores an empty list, so the result can
     * be iterated or added to without a null check.
     */
    public List<CustomField> getCustomFields() {
        if (customFields == null) {
            customFields = new ArrayList<>();
        }
        return customFields;
    }

    public String getDescription() {
        return description;
    }

    public String getDocumentType() {
        return documentType;
    }

    public String getId() {
        return id;
    }

    public Boolean getPublished() {
        return published;
    }

    public String getRelatedButton() {
        return relatedButton;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCustomFields(List<CustomField> customFields) {
        this.customFields = customFields;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPublished(Boolean published) {
        this.published = published;
    }

    public void setRelatedButton(String relatedButton) {
        this.relatedButton = relatedButton;
    }
}
