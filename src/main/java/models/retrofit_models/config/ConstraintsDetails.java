/*
 * Holds the validation rules for one entry of a constraints map: a pattern, a maximum length, an
 * exact length and a required flag, each read by Gson from the matching JSON key. Each wrapper
 * field stays null when its key is absent, so readers must null-check before unboxing.
 */
package models.retrofit_models.config;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

@Keep
public class ConstraintsDetails {

    @SerializedName("regexp")
    @Expose
    private String regexp;
    @SerializedName("maxLength")
    @Expose
    private Integer maxLength;
    @SerializedName("length")
    @Expose
    private Integer length;
    @SerializedName("required")
    @Expose
    private Boolean required;
    /**
     * Starts as an empty map, so it is non-null when the payload omits this key. Gson fills it
     * only from a key literally named additionalProperties and drops other unknown keys.
     */
    @SerializedName("additionalProperties")
    @Expose
    private Map<String, Object> additionalProperties = new HashMap<>();

    public String getRegexp() {
        return regexp;
    }

    public void setRegexp(String regexp) {
        this.regexp = regexp;
    }

    public Integer getMaxLength() {
        return maxLength;
    }

    public void setMaxLength(Integer maxLength) {
        this.maxLength = maxLength;
    }

    public Integer getLength() {
        return length;
    }

    public void setLength(Integer length) {
        this.length = length;
    }

    public Boolean getRequired() {
        return required;
    }

    public void setRequired(Boolean required) {
        this.required = required;
    }

    public Map<String, Object> getAdditionalProperties() {
        return additionalProperties;
    }

    public void setAdditionalProperties(Map<String, Object> additionalProperties) {
        this.additionalProperties = additionalProperties;
    }

}
