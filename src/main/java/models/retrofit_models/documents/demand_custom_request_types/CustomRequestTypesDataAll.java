/*
 * Carries the full settings of a custom request type as Gson maps them from JSON, plus its form
 * fields as CustomField objects. The settings include whether it accepts files, an endpoint
 * string, notification settings and the deleted and published states. Getters return the parsed
 * boxed values, which are null where a key was absent. Only getCustomFields stores and returns an
 * empty list instead of null.
 */
package models.retrofit_models.documents.demand_custom_request_types;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@Keep
public class CustomRequestTypesDataAll {

    @Expose
    @SerializedName("canAcceptFiles")
    private Boolean canAcceptFiles;
    @Expose
    @SerializedName("category")
    private String category;
    @Expose
    @SerializedName("deleted")
    private Boolean deleted;
    @Expose
    @SerializedName("demandEndPoint")
    private String demandEndPoint;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("documentType")
    private String documentType;
    /**
     * The id is an Integer here, unlike the String id of CustomRequestType; a missing key gives
     * null, and unboxing that null throws.
     */
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("notificationReceivers")
    private String notificationReceivers;
    @Expose
    @SerializedName("notificationTemplate")
    private String notificationTemplate;
    private List<CustomField> customFields = null;
    @Expose
    @SerializedName("published")
    private Boolean published;
    @Expose
    @SerializedName("relatedButton")
    private String relatedButton;

    public Boolean getCanAcceptFiles() {
        return canAcceptFiles;
    }

    public String getCategory() {
        return category;
    }

    /**
     * Creates an empty ArrayList first when the field is null, and returns that same instance on
     * later calls until setCustomFields replaces it.
     */
    public List<CustomField> getCustomFields() {
        if (customFields == null) {
            customFields = new ArrayList<>();
        }
        return customFields;
    }

    public Boolean getDeleted() {
        return deleted;
    }

    public String getDemandEndPoint() {
        return demandEndPoint;
    }

    public String getDescription() {
        return description;
    }

    public String getDocumentType() {
        return documentType;
    }

    public Integer getId() {
        return id;
    }

    public String getNotificationReceivers() {
        return notificationReceivers;
    }

    public String getNotificationTemplate() {
        return notificationTemplate;
    }

    public Boolean getPublished() {
        return published;
    }

    public String getRelatedButton() {
        return relatedButton;
    }

    public void setCanAcceptFiles(Boolean canAcceptFiles) {
        this.canAcceptFiles = canAcceptFiles;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCustomFields(List<CustomField> customFields) {
        this.customFields = customFields;
    }

    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
    }

    public void setDemandEndPoint(String demandEndPoint) {
        this.demandEndPoint = demandEndPoint;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setNotificationReceivers(String notificationReceivers) {
        this.notificationReceivers = notificationReceivers;
    }

    public void setNotificationTemplate(String notificationTemplate) {
        this.notificationTemplate = notificationTemplate;
    }

    public void setPublished(Boolean published) {
        this.published = published;
    }

    public void setRelatedButton(String relatedButton) {
        this.relatedButton = relatedButton;
    }
}
