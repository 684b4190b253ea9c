/*
 * Holds one action entry as Gson reads it from JSON, each field filled from the key named in its
 * @SerializedName and left null when that key is absent. The getters and setters read and replace
 * the fields with no checks or defaults.
 */
package models.retrofit_models.events_personal;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class Action {

    @Expose
    @SerializedName("category")
    private String category;
    @Expose
    @SerializedName("code")
    private String code;
    @Expose
    @SerializedName("deleted")
    private Boolean deleted;
    /**
     * Typed as Object, so Gson picks the Java type from the JSON value: a string becomes a String,
     * a number a Double, an object a map.
     */
    @Expose
    @SerializedName("externalId")
    private Object externalId;
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("label")
    private String label;

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Boolean getDeleted() {
        return deleted;
    }

    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
    }

    public Object getExternalId() {
        return externalId;
    }

    public void setExternalId(Object externalId) {
        this.externalId = externalId;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

}
