/*
 * Gson model of one payable service: its identity, names, category and region lists, payment
 * limits, logo data and the list of Row input fields the payer fills in. Getters and setters pass
 * values through with no checks, so callers share the very lists held here. None of its fields
 * carries @Expose, so a Gson built with excludeFieldsWithoutExposeAnnotation would skip them all
 * and leave their defaults.
 */
package models.tsp_aggregators.fields_by_service;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class FieldsResponse {

    /**
     * Gson uses this constructor, so every field starts at its Java default of null, 0 or false
     * until JSON overwrites it.
     */
    public FieldsResponse() { }

    @SerializedName("billRequestType")
    private String billRequestType;

    /**
     * Expects a JSON array of integers; a bare number under this key will not parse into the list.
     */
    @SerializedName("categoryId")
    private List<Integer> categoryId;

    /**
     * cities and regions are List<Object>, so Gson turns each element into whatever generic value
     * matches its JSON shape: a string, number, boolean, map or list.
     */
    @SerializedName("cities")
    private List<Object> cities;

    @SerializedName("code")
    private String code;

    /**
     * commissionId, id and providerId are primitive ints, so an absent key reads back as 0, which
     * a caller cannot tell apart from a real 0.
     */
    @SerializedName("commissionId")
    private int commissionId;

    @SerializedName("externalId")
    private Object externalId;

    /**
     * Each entry parses into Row, so the per-field validation data, value and amount all come from
     * that class.
     */
    @SerializedName("fields")
    private List<Row> fields;

    @SerializedName("fullName")
    private String fullName;

    @SerializedName("id")
    private int id;

    @SerializedName("isDeleted")
    private boolean isDeleted;

    @SerializedName("isUsePaymentCheck")
    private boolean isUsePaymentCheck;

    @SerializedName("logo")
    private Object logo;

    @SerializedName("logoBaseUrl")
    private String logoBaseUrl;

    /**
     * Boxed Float, so null means the limit was not sent; unboxing it into a float without a null
     * check throws NullPointerException.
     */
    @SerializedName("maxPayAmount")
    private Float maxPayAmount;

    @SerializedName("minPayAmount")
    private Float minPayAmount;

    @SerializedName("name")
    private String name;

    @SerializedName("paymentPurposeTemplate")
    private Object paymentPurposeTemplate;

    @SerializedName("providerId")
    private int providerId;

    @SerializedName("regions")
    private List<Object> regions;

    public String getBillRequestType() {
        return billRequestType;
    }

    public void setBillRequestType(String billRequestType) {
        this.billRequestType = billRequestType;
    }

    public List<Integer> getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(List<Integer> categoryId) {
        this.categoryId = categoryId;
    }

    public List<Object> getCities() {
        return cities;
    }

    public void setCities(List<Object> cities) {
        this.cities = cities;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getCommissionId() {
        return commissionId;
    }

    public void setCommissionId(int commissionId) {
        this.commissionId = commissionId;
    }

    public Object getExternalId() {
        return externalId;
    }

    public void setExternalId(Object externalId) {
        this.externalId = externalId;
    }

    public List<Row> getFields() {
        return fields;
    }

    public void setFields(List<Row> fields) {
        this.fields = fields;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * The accessors are isDeleted and setDeleted, so bean-style tools see a property named deleted
     * while the JSON key stays isDeleted.
     */
    public boolean isDeleted() {
        return isDeleted;
    }

    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
    }

    public boolean isUsePaymentCheck() {
        return isUsePaymentCheck;
    }

    public void setUsePaymentCheck(boolean usePaymentCheck) {
        isUsePaymentCheck = usePaymentCheck;
    }

    public Object getLogo() {
        return logo;
    }

    public void setLogo(Object logo) {
        this.logo = logo;
    }

    public String getLogoBaseUrl() {
        return logoBaseUrl;
    }

    public void setLogoBaseUrl(String logoBaseUrl) {
        this.logoBaseUrl = logoBaseUrl;
    }

    public Float getMaxPayAmount() {
        return maxPayAmount;
    }

    public void setMaxPayAmount(Float maxPayAmount) {
        this.maxPayAmount = maxPayAmount;
    }

    public Float getMinPayAmount() {
        return minPayAmount;
    }

    public void setMinPayAmount(Float minPayAmount) {
        this.minPayAmount = minPayAmount;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Object getPaymentPurposeTemplate() {
        return paymentPurposeTemplate;
    }

    public void setPaymentPurposeTemplate(Object paymentPurposeTemplate) {
        this.paymentPurposeTemplate = paymentPurposeTemplate;
    }

    public int getProviderId() {
        return providerId;
    }

    public void setProviderId(int providerId) {
        this.providerId = providerId;
    }

    public List<Object> getRegions() {
        return regions;
    }

    public void setRegions(List<Object> regions) {
        this.regions = regions;
    }
}
