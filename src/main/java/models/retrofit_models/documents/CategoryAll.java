/*
 * Carries one document category entry as Gson reads it from JSON. It pairs the category fields
 * with a document type code, its display name and a related button value, all held as Strings.
 * Getters and setters pass fields through with no defaults or checks, so any of them can be null.
 */
package models.retrofit_models.documents;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class CategoryAll {

    @Expose
    @SerializedName("published")
    private String published;
    /**
     * Package-private rather than private, so classes in this package can read or set it without
     * the accessor.
     */
    @Expose
    @SerializedName("category")
    String category;
    /**
     * This JSON key is snake_case while the others are camelCase; the field and getCategory_id
     * follow the key's spelling.
     */
    @Expose
    @SerializedName("category_id")
    private String category_id;

    public String getDocumentType() {
        return documentType;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    @Expose
    @SerializedName("documentType")
    private String documentType;

    @Expose
    @SerializedName("documentTypeName")
    private String documentTypeName;

    /**
     * Public, so it can be written directly as well as through setId; relatedButton below is
     * public in the same way.
     */
    @Expose
    @SerializedName("id")
    public String id;

    @Expose
    @SerializedName("relatedButton")
    public String relatedButton;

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

    public String getDocumentTypeName() {
        return documentTypeName;
    }

    public void setDocumentTypeName(String documentTypeName) {
        this.documentTypeName = documentTypeName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPublished() {
        return published;
    }

    public void setPublished(String published) {
        this.published = published;
    }

    public String getRelatedButton() {
        return relatedButton;
    }

    public void setRelatedButton(String relatedButton) {
        this.relatedButton = relatedButton;
    }


}
