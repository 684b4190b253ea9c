package models.retrofit_models.documents.demand_custom_request_types;

import androidx.annotation.Keep;

import h.d.b.x.a;
import h.d.b.x.c;

import models.retrofit_models.___global.Customer;
import models.retrofit_models.documents.demand_data.CustomRequestTypesDataAll;

@Keep
public class Document {

    /**
     * created, number, state and the other scalar values are kept as plain strings, with no
     * parsing or validation here.
     */
    @a
    @c("created")
    private String created;
    /**
     * This is the CustomRequestTypesDataAll from the demand_data package, not the class of the
     * same name in this package. The two are not interchangeable.
     */
    @a
    @c("customRequestType")
    private CustomRequestTypesDataAll customRequestType;
    @a
    @c("customer")
    private Customer customer;
    @a
    @c("id")
    private String id;
    @a
    @c("info")
    private String info;
    @a
    @c("manager")
    private String manager;
    @a
    @c("number")
    private String number;
    @a
    @c("rowDemand")
    private String rowDemand;
    @a
    @c("state")
    private String state;
    @a
    @c("type")
    private String type;

    public String getCreated() {
        return created;
    }

    /**
     * Never returns null. A missing value becomes an empty instance kept in the field, but that
     * instance's getters may still return null.
     */
    public CustomRequestTypesDataAll getCustomRequestType() {
        if (customRequestType == null) {
            customRequestType = new CustomRequestTypesDataAll();
        }
        return customRequestType;
    }

    /**
     * May return null, unlike getCustomRequestType.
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
