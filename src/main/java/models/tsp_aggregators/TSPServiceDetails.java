/*
 * Describes one aggregator service in detail: on top of the inherited id, code, name and type it
 * carries the category, provider, payment limits, commission, purpose template, deleted flag and
 * covered cities and regions. Its own fields have getters only, so they are set solely by Gson
 * when a JSON response is parsed.
 */
package models.tsp_aggregators;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@Keep
public class TSPServiceDetails extends TSPBaseModel {

    /**
     * Starts as an empty list and has no JSON annotations, so getCities returns an empty list
     * rather than null when nothing fills it.
     */
    private List<CityOrRegion> cities = new ArrayList<CityOrRegion>();
    @SerializedName("categoryId") @Expose private String categoryId;
    @SerializedName("comissionAmount") @Expose private String comissionAmount;
    @SerializedName("fullName") @Expose private String fullName;
    @SerializedName("isDeleted") @Expose private Boolean isDeleted;
    @SerializedName("maxPayAmount") @Expose private String maxPayAmount;
    /**
     * Unlike the string limits, the minimum is a Float; it is null when the key is absent, so
     * unboxing it throws.
     */
    @SerializedName("minPayAmount") @Expose private Float minPayAmount;
    @SerializedName("paymentPurposeTemplate") @Expose private String paymentPurposeTemplate;
    @SerializedName("providerId") @Expose private String providerId;
    private List<CityOrRegion> regions = new ArrayList<CityOrRegion>();

    /**
     *
     * @return
     * The categoryId
     */
    public String getCategoryId() {
        return categoryId;
    }

    /**
     *
     * @return
     * The cities
     */
    public List<CityOrRegion> getCities() {
        // Returns the live list, so a caller's add or remove changes this object.
        return cities;
    }

    /**
     *
     * @return
     * The comissionAmount
     */
    public String getComissionAmount() {
        return comissionAmount;
    }

    /**
     *
     * @return
     * The fullName
     */
    public String getFullName() {
        return fullName;
    }

    /**
     *
     * @return
     * The isDeleted
     */
    public Boolean getIsDeleted() {
        return isDeleted;
    }

    /**
     *
     * @return
     * The maxPayAmount
     */
    public String getMaxPayAmount() {
        return maxPayAmount;
    }

    /**
     *
     * @return
     * The minPayAmount
     */
    public Float getMinPayAmount() {
        return minPayAmount;
    }

    /**
     *
     * @return
     * The paymentPurposeTemplate
     */
    public String getPaymentPurposeTemplate() {
        return paymentPurposeTemplate;
    }

    /**
     *
     * @return
     * The providerId
     */
    public String getProviderId() {
        return providerId;
    }

    /**
     *
     * @return
     * The regions
     */
    public List<CityOrRegion> getRegions() {
        return regions;
    }
}
