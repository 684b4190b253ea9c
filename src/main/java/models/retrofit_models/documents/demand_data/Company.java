/*
 * Describes the company in a demand dictionary response, read by Gson with a nested Organization
 * object and plain accessors for its six fields.
 */
package models.retrofit_models.documents.demand_data;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import models.retrofit_models.___global.Organization;

@Keep
public class Company {

    /**
     * Deleted is a boxed Boolean with three states: true, false, and null when the key is absent
     * or null.
     */
    @SerializedName(value = "deleted")
    @Expose
    private Boolean deleted;
    @SerializedName(value = "displayName")
    @Expose
    private String displayName;
    @SerializedName(value = "externalId")
    @Expose
    private String externalId;
    /**
     * The id here is numeric, read as an Integer, unlike the string ids of the account, card and
     * credit entries in this package.
     */
    @SerializedName(value = "id")
    @Expose
    private Integer id;
    /**
     * Gson reads this as a whole nested JSON object through Organization's own field mappings.
     */
    @SerializedName(value = "organization")
    @Expose
    private Organization organization;
    @SerializedName(value = "personType")
    @Expose
    private String personType;

    public Boolean getDeleted() {
        return deleted;
    }

    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getExternalId() {
        return externalId;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Organization getOrganization() {
        return organization;
    }

    public void setOrganization(Organization organization) {
        this.organization = organization;
    }

    public String getPersonType() {
        return personType;
    }

    public void setPersonType(String personType) {
        this.personType = personType;
    }
}
