/*
 * Describes which document types the configuration offers. Account and internal transfers share
 * the SubDocument shape, domestic transfers nest further into DomesticTransfer, and a few flags
 * and a string sit alongside them. Gson fills each field from the JSON key named in its annotation
 * and leaves absent objects and flags null.
 */
package models.retrofit_models.config;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

@Keep
public class Documents {

    @SerializedName("accountTransfer")
    @Expose
    private SubDocument accountTransfer;
    @SerializedName("intTransfer")
    @Expose
    private SubDocument intTransfer;
    @SerializedName("domesticTransfer")
    @Expose
    private DomesticTransfer domesticTransfer;
    /**
     * This is a boxed Boolean, so null means the key was missing. Unboxing it directly in a
     * condition would throw, which is why Boolean.TRUE.equals is the safer comparison.
     */
    @SerializedName("director")
    @Expose
    private Boolean director;
    @SerializedName("showImport")
    @Expose
    private Boolean showImport;
    @SerializedName("valueDaysType")
    @Expose
    private String valueDaysType;
    /**
     * Empty by default, so it is non-null for a payload that omits the key. The getter hands out
     * this live map, so changes made through it change this object.
     */
    @SerializedName("additionalProperties")
    @Expose
    private Map<String, Object> additionalProperties = new HashMap<>();

    public SubDocument getAccountTransfer() {
        return accountTransfer;
    }

    public void setAccountTransfer(SubDocument accountTransfer) {
        this.accountTransfer = accountTransfer;
    }

    public SubDocument getIntTransfer() {
        return intTransfer;
    }

    public void setIntTransfer(SubDocument intTransfer) {
        this.intTransfer = intTransfer;
    }

    public DomesticTransfer getDomesticTransfer() {
        return domesticTransfer;
    }

    public void setDomesticTransfer(DomesticTransfer domesticTransfer) {
        this.domesticTransfer = domesticTransfer;
    }

    public Boolean getDirector() {
        return director;
    }

    public void setDirector(Boolean director) {
        this.director = director;
    }

    public Boolean getShowImport() {
        return showImport;
    }

    public void setShowImport(Boolean showImport) {
        this.showImport = showImport;
    }

    public String getValueDaysType() {
        return valueDaysType;
    }

    public void setValueDaysType(String valueDaysType) {
        this.valueDaysType = valueDaysType;
    }

    public Map<String, Object> getAdditionalProperties() {
        return additionalProperties;
    }

    public void setAdditionalProperties(Map<String, Object> additionalProperties) {
        this.additionalProperties = additionalProperties;
    }

}
