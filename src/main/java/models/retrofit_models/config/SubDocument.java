/*
 * Carries the field rules for one document kind as two maps from a key to its ConstraintsDetails,
 * one general and one for employees. Gson reads both maps from the payload.
 */
package models.retrofit_models.config;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

@Keep
public class SubDocument {

    /**
     * This map is null, not empty, when the payload has no constraints key, so look-ups need a
     * null check first. A key missing from the map also makes get return null.
     */
    @SerializedName("constraints")
    @Expose
    private Map<String, ConstraintsDetails> constraints;
    @SerializedName("employeeConstraints")
    @Expose
    private Map<String, ConstraintsDetails> employeeConstraints;
    @SerializedName("additionalProperties")
    @Expose
    private Map<String, Object> additionalProperties = new HashMap<>();

    public Map<String, ConstraintsDetails> getConstraints() {
        return constraints;
    }

    public void setConstraints(Map<String, ConstraintsDetails> constraints) {
        this.constraints = constraints;
    }

    public Map<String, ConstraintsDetails> getEmployeeConstraints() {
        return employeeConstraints;
    }

    public void setEmployeeConstraints(Map<String, ConstraintsDetails> employeeConstraints) {
        this.employeeConstraints = employeeConstraints;
    }

    public Map<String, Object> getAdditionalProperties() {
        return additionalProperties;
    }

    public void setAdditionalProperties(Map<String, Object> additionalProperties) {
        this.additionalProperties = additionalProperties;
    }

}
