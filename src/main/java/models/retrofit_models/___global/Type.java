/*
 * Holds one entry with category, code, deletion flag, external id, numeric id and label read from
 * JSON, each with a plain getter and setter.
 */
package models.retrofit_models.___global;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class Type {
    @Expose
    @SerializedName("category")
    private String category;

    @Expose
    @SerializedName("code")
    private String code;

    /**
     * deleted and id are boxed types, so a missing key leaves null; writing int x = getId() then
     * throws NullPointerException, so check for null before unboxing.
     */
    @Expose
    @SerializedName("deleted")
    private Boolean deleted;

    @Expose
    @SerializedName("externalId")
    private String externalId;

    @Expose
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("label")
    private String label;

    /**
     * Getters hand back the stored value unchanged, null included, with no defaults applied.
     */
    public String getCategory() {
        return category;
    }

    public String getCode() {
        return code;
    }

    public Boolean getDeleted() {
        return deleted;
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

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDeleted(Boolean deleted) {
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
}
