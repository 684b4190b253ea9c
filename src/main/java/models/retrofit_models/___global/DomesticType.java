/*
 * Describes one domestic type entry as Gson maps it: id, code, category, label, an integer
 * externalId and a deleted flag, with plain accessors and no defaults.
 */
package models.retrofit_models.___global;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class DomesticType {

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
     * An Integer here but a String in DocumentTypes. Gson accepts a number or a numeric string and
     * fails the parse on anything else.
     */
    @Expose
    @SerializedName("externalId")
    private Integer externalId;
    @Expose
    @SerializedName("label")
    private String label;
    /**
     * A primitive, so it is false when the key is missing, and it is always written on
     * serialization.
     */
    @Expose
    @SerializedName("deleted")
    private boolean deleted;

    public String getCategory() {
        return category;
    }

    public String getCode() {
        return code;
    }

    public Integer getExternalId() {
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

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public void setExternalId(Integer externalId) {
        this.externalId = externalId;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLabel(String label) {
        this.label = label;
    }

}
