/*
 * Holds the fields shared by the aggregator's categories, services, service details and cities or
 * regions, filled from JSON by Gson through the serialized names. Every getter and setter reads or
 * writes one field with no check, so any value stays null when the JSON lacks its key.
 */
package models.tsp_aggregators;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Базовая модель для классов, использующих Id, code и Name
 */
@Keep
public class TSPBaseModel implements Serializable {

    /**
     * Because the class is Serializable, every field here and in subclasses must be serializable
     * for the whole object to be written.
     */
    @SerializedName("billRequestType")
    @Expose
    private String billRequestType;
    @SerializedName("code")
    @Expose
    private String code;
    /**
     * The id is a string, separate from the numeric serviceId below.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("logo")
    @Expose
    private String logo;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("paymentIdentifier")
    @Expose
    private String paymentIdentifier;
    /**
     * The only numeric field here; being an Integer it is null when absent, so unboxing it to int
     * throws.
     */
    @SerializedName("serviceId")
    @Expose
    private Integer serviceId;
    @SerializedName("type")
    @Expose
    private String type;

    public String getBillRequestType() {
        return billRequestType;
    }

    public String getCode() {
        return code;
    }

    public String getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public String getPaymentIdentifier() {
        return paymentIdentifier;
    }

    public Integer getServiceId() {
        return serviceId;
    }

    public String getType() {
        return type;
    }

    public void setBillRequestType(String billRequestType) {
        this.billRequestType = billRequestType;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPaymentIdentifier(String paymentIdentifier) {
        this.paymentIdentifier = paymentIdentifier;
    }

    public void setServiceId(Integer serviceId) {
        this.serviceId = serviceId;
    }

    public void setType(String type) {
        this.type = type;
    }


}
