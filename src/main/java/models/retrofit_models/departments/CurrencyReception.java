/*
 * Carries one currency-reception entry bound by Gson from the keys category, code, deleted,
 * externalId, id and label, with plain getters and setters and no logic of its own.
 */
package models.retrofit_models.departments;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class CurrencyReception {


    @SerializedName("category")
    @Expose
    private String category;
    @SerializedName("code")
    @Expose
    private String code;
    /**
     * Boxed rather than primitive, so deleted stays null when its key is missing and callers must
     * check for null before treating it as true or false.
     */
    @SerializedName("deleted")
    @Expose
    private Boolean deleted;
    @SerializedName("externalId")
    @Expose
    private String externalId;
    /**
     * Integer rather than int, so an absent id key leaves null; unboxing that null to int throws
     * NullPointerException.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("label")
    @Expose
    private String label;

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
