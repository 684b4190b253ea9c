/*
 * Models one demand document as Gson reads it: id, number, creation string, state, type, info,
 * manager and row string, plus its customer and its custom request type. Only getCustomRequestType
 * replaces null, storing a new empty object on the first call. getCustomer and the string getters
 * return null for absent keys.
 */
package models.retrofit_models.documents.demand_custom_request_types;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import models.retrofit_models.___global.Customer;
import models.retrofit_models.documents.demand_data.CustomRequestTypesDataAll;

@Keep
public class Document {

    @Expose
    @SerializedName("created")
    private String created;
    /**
     * This is the CustomRequestTypesDataAll imported from the demand_data package, not the
     * same-named class in this package, so instances of the local class cannot be passed to
     * setCustomRequestType.
     */
    @Expose
    @SerializedName("customRequestType")
    private CustomRequestTypesDataAll customRequestType;
    @Expose
    @SerializedName("customer")
    private Customer customer;
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("info")
    private String info;
    @Expose
    @SerializedName("manager")
    private String manager;
    @Expose
    @SerializedName("number")
    private String number;
    @Expose
    @SerializedName("rowDemand")
    private String rowDemand;
    @Expose
    @SerializedName("state")
    private String state;
    @Expose
    @SerializedName("type")
    private String type;

    public String getCreated() {
        return created;
    }

    /**
     * With no parsed value, builds and stores an empty CustomRequestTypesDataAll through its
     * no-argument constructor, so this getter never returns null and later calls return the same
     * instance.
     */
    public CustomRequestTypesDataAll getCustomRequestType() {
        if (customRequestType == null) {
            customRequestType = new CustomRequestTypesDataAll();
        }
        return customRequestType;
    }

    /**
     * Unlike getCustomRequestType, this getter has no lazy default, so an absent customer key
     * yields null.
     */
    public Customer getCustomer() {
        return customer;
    }

    public String getId() {
        return id;
    }

    public String getInfo() {
        return info;
    }

    public String getManager() {
        return manager;
    }

    public String getNumber() {
        return number;
    }

    public String getRowDemand() {
        return rowDemand;
    }

    public String getState() {
        return state;
    }

    public String getType() {
        return type;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setCustomRequestType(CustomRequestTypesDataAll customRequestType) {
        this.customRequestType = customRequestType;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setManager(String manager) {
        this.manager = manager;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setRowDemand(String rowDemand) {
        this.rowDemand = rowDemand;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setType(String type) {
        this.type = type;
    }
}
