/*
 * Describes one document type as Gson reads it from JSON: a numeric id, a code with an optional
 * subCode, a label and subLabel, a category, an external identifier and a deleted flag. Each
 * accessor reads or writes its field directly, with no defaults or checks.
 */
package models.retrofit_models.___global;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class DocumentTypes {

    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("code")
    private String code;
    @Expose
    @SerializedName("category")
    private String category;
    /**
     * externalId is a String here, while DomesticType holds an Integer under the same key, so the
     * two classes accept different JSON for it.
     */
    @Expose
    @SerializedName("externalId")
    private String externalId;
    @Expose
    @SerializedName("label")
    private String label;
    /**
     * A primitive, so a type whose JSON omits deleted reads as not deleted.
     */
    @Expose
    @SerializedName("deleted")
    private boolean deleted;
    @Expose
    @SerializedName("subCode")
    private String subCode;
    @Expose
    @SerializedName("subLabel")
    private String subLabel;

    public String getCategory() {
        return category;
    }

    public String getCode() {
        return code;
    }

    public String getExternalId() {
        return externalId;
    }

    public Integer getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public String getSubCode() {
        return subCode;
    }

    public String getSubLabel() {
        return subLabel;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setSubCode(String subCode) {
        this.subCode = subCode;
    }

    public void setSubLabel(String subLabel) {
        this.subLabel = subLabel;
    }
}
