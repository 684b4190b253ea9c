/*
 * Holds one entry with category, code, deletion flag, external id, numeric id and label read from
 * JSON, with one getter and one setter per field.
 */
package models.retrofit_models.___global;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class State {
    @Expose
    @SerializedName("category")
    private String category;

    @Expose
    @SerializedName("code")
    private String code;

    /**
     * Boolean and Integer are boxed, so both stay null when the JSON omits them; unboxing, as in
     * if (getDeleted()), then throws NullPointerException, while Boolean.TRUE.equals(getDeleted())
     * yields false.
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
     * Accessors neither copy nor default, returning exactly what Gson or a setter stored.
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
