/*
 * Describes one custom request type as the server sends it: its category, description, document
 * type, notification settings, published flag and the custom fields that a demand of that type
 * carries. The demand dictionary uses this class both for its list of request types and for a
 * single pre-fill entry, so an instance comes either from Gson or from that dictionary's lazy
 * getter. Only the custom field list is guarded against null, and every other getter returns the
 * stored value, which stays null when its key is missing.
 */
package models.retrofit_models.documents.demand_data;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import models.retrofit_models.documents.demand_custom_request_types.CustomField;
import models.retrofit_models.documents.demand_custom_request_types.FullName;

@Keep
public class CustomRequestTypesDataAll {

    /**
     * This is a boxed Boolean, so it is null when the key is absent or null, which is a separate
     * state from false.
     */
    @SerializedName(value = "canAcceptFiles")
    @Expose
    private Boolean canAcceptFiles;
    @SerializedName(value = "category")
    @Expose
    private String category;
    /**
     * Category and category_id are read from different keys and kept apart, and nothing here keeps
     * the two in step.
     */
    @SerializedName(value = "category_id")
    @Expose
    private String category_id;
    /**
     * Starts as null and is replaced by an empty list the first time getCustomFields reads it.
     */
    @SerializedName(value = "customFields")
    @Expose
    private List<CustomField> customFields = null;
    @SerializedName(value = "demandEndPoint")
    @Expose
    private String demandEndPoint;
    @SerializedName(value = "description")
    @Expose
    private String description;
    @SerializedName(value = "documentType")
    @Expose
    private String documentType;
    /**
     * Read as a nested FullName object, not a plain string like documentType above.
     */
    @SerializedName(value = "documentTypeName")
    @Expose
    private FullName documentTypeName;
    @SerializedName(value = "id")
    @Expose
    private String id;
    @SerializedName(value = "notificationReceivers")
    @Expose
    private String notificationReceivers;
    @SerializedName(value = "notificationTemplate")
    @Expose
    private String notificationTemplate;
    @SerializedName(value = "published")
    @Expose
    private Boolean published;
    @SerializedName(value = "relatedButton")
    @Expose
    private String relatedButton;

    public Boolean getCanAcceptFiles() {
        return canAcceptFiles;
    }

    public void setCanAcceptFiles(Boolean canAcceptFiles) {
        this.canAcceptFiles = canAcceptFiles;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    /**
     * Creates and stores an empty ArrayList when the field is null, so the caller never gets null
     * and any items it adds stay in this object. If null is set through the setter, the next read
     * builds a fresh empty list the same way.
     */
    public List<CustomField> getCustomFields() {
        if (customFields == null) {
            customFields = new ArrayList<>();
        }
        return customFields;
    }

    public void setCustomFields(List<CustomField> customFields) {
        this.customFields = customFields;
    }

    public String getDemandEndPoint() {
        return demandEndPoint;
    }

    public void setDemandEndPoint(String demandEndPoint) {
        this.demandEndPoint = demandEndPoint;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDocumentType() {
        return documentType;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    public FullName getDocumentTypeName() {
        return documentTypeName;
    }

    public void setDocumentTypeName(FullName documentTypeName) {
        this.documentTypeName = documentTypeName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNotificationReceivers() {
        return notificationReceivers;
    }

    public void setNotificationReceivers(String notificationReceivers) {
        this.notificationReceivers = notificationReceivers;
    }

    public String getNotificationTemplate() {
        return notificationTemplate;
    }

    public void setNotificationTemplate(String notificationTemplate) {
        this.notificationTemplate = notificationTemplate;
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
