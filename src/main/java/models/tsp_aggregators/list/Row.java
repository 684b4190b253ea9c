/*
 * Describes one history entry as Gson reads it from JSON. Every amount and timestamp arrives as
 * raw text with no parsing, while params, fields, charges and meters hold nested objects. Each
 * field carries @Expose and @SerializedName with its own Java name, so the JSON key matches the
 * field and a Gson instance that skips unexposed fields still reads and writes all of them.
 * Getters and setters pass references straight through, and toString prints every field in
 * declaration order.
 */
package models.tsp_aggregators.list;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import models.tsp_aggregators.fields_final_stage.Charge;
import models.tsp_aggregators.fields_final_stage.Field;
import models.tsp_aggregators.fields_final_stage.Meter;

@Keep
public class Row {

    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("serviceId")
    private String serviceId;
    /**
     * Amount, debt, paid and commission values are strings, so any arithmetic must parse them
     * first; a key missing from the JSON leaves the field null.
     */
    @Expose
    @SerializedName("amount")
    private String amount;
    @Expose
    @SerializedName("debt")
    private String debt;
    @Expose
    @SerializedName("paidAmount")
    private String paidAmount;
    @Expose
    @SerializedName("commissionAmount")
    private String commissionAmount;
    /**
     * Subsidy type and value are both plain strings, and this class does not check them against
     * each other.
     */
    @Expose
    @SerializedName("subsidyType")
    private String subsidyType;
    @Expose
    @SerializedName("subsidyValue")
    private String subsidyValue;
    @Expose
    @SerializedName("customerId")
    private String customerId;
    @Expose
    @SerializedName("accountId")
    private String accountId;
    @Expose
    @SerializedName("cardId")
    private String cardId;
    /**
     * Created and updated timestamps are kept as the received text; no date format is enforced
     * here.
     */
    @Expose
    @SerializedName("created")
    private String created;
    @Expose
    @SerializedName("updated")
    private String updated;
    @Expose
    @SerializedName("status")
    private String status;
    /**
     * Account number and name, customer tax code and name, and document number are free text with
     * no validation in this class.
     */
    @Expose
    @SerializedName("accountNumber")
    private String accountNumber;
    @Expose
    @SerializedName("accountName")
    private String accountName;
    @Expose
    @SerializedName("customerTaxCode")
    private String customerTaxCode;
    @Expose
    @SerializedName("customerName")
    private String customerName;
    @Expose
    @SerializedName("documentNumber")
    private String documentNumber;
    @Expose
    @SerializedName("serviceCode")
    private String serviceCode;
    @Expose
    @SerializedName("serviceName")
    private String serviceName;
    @Expose
    @SerializedName("serviceLogo")
    private String serviceLogo;
    /**
     * The four list fields start as empty ArrayLists. When Gson builds a Row through the
     * no-argument constructor and a key is absent, the getter returns an empty list rather than
     * null. A JSON null or a setter call with null still replaces the list with null.
     */
    @Expose
    @SerializedName("params")
    private List<Field> params = new ArrayList<>();
    /**
     * This list holds the Row type from the fields_by_service package, not this class, which is
     * why its type name is fully qualified.
     */
    @Expose
    @SerializedName("fields")
    private List<models.tsp_aggregators.fields_by_service.Row> fields = new ArrayList<>();
    @Expose
    @SerializedName("charges")
    private List<Charge> charges = new ArrayList<>();
    @Expose
    @SerializedName("meters")
    private List<Meter> meters = new ArrayList<>();

    public String getAccountId() {
        return accountId;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAmount() {
        return amount;
    }

    public String getCardId() {
        return cardId;
    }

    /**
     * List getters return the stored list itself, so changes a caller makes to it show up in this
     * Row.
     */
    public List<Charge> getCharges() {
        return charges;
    }

    public String getCommissionAmount() {
        return commissionAmount;
    }

    public String getCreated() {
        return created;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerTaxCode() {
        return customerTaxCode;
    }

    public String getDebt() {
        return debt;
    }

    public String getDocumentNumber() {
        return documentNumber;
    }

    public List<models.tsp_aggregators.fields_by_service.Row> getFields() {
        return fields;
    }

    public String getId() {
        return id;
    }

    public List<Meter> getMeters() {
        return meters;
    }

    public String getPaidAmount() {
        return paidAmount;
    }

    public List<Field> getParams() {
        return params;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getServiceLogo() {
        return serviceLogo;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getStatus() {
        return status;
    }

    public String getSubsidyType() {
        return subsidyType;
    }

    public String getSubsidyValue() {
        return subsidyValue;
    }

    public String getUpdated() {
        return updated;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    /**
     * List setters store the given reference as is, without copying or merging it, so a null list
     * is accepted and later returned by the matching getter.
     */
    public void setCharges(List<Charge> charges) {
        this.charges = charges;
    }

    public void setCommissionAmount(String commissionAmount) {
        this.commissionAmount = commissionAmount;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setCustomerTaxCode(String customerTaxCode) {
        this.customerTaxCode = customerTaxCode;
    }

    public void setDebt(String debt) {
        this.debt = debt;
    }

    public void setDocumentNumber(String documentNumber) {
        this.documentNumber = documentNumber;
    }

    public void setFields(List<models.tsp_aggregators.fields_by_service.Row> fields) {
        this.fields = fields;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMeters(List<Meter> meters) {
        this.meters = meters;
    }

    public void setPaidAmount(String paidAmount) {
        this.paidAmount = paidAmount;
    }

    public void setParams(List<Field> params) {
        this.params = params;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setServiceLogo(String serviceLogo) {
        this.serviceLogo = serviceLogo;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubsidyType(String subsidyType) {
        this.subsidyType = subsidyType;
    }

    public void setSubsidyValue(String subsidyValue) {
        this.subsidyValue = subsidyValue;
    }

    public void setUpdated(String updated) {
        this.updated = updated;
    }

    /**
     * Builds the text by string concatenation, so null fields print as null and each list prints
     * through its own toString.
     */
    @Override
    public String toString() {
        return "Row(id=" + this.getId() + ", serviceId=" + this.getServiceId() + ", amount=" + this.getAmount() + ", debt=" + this.getDebt() + ", paidAmount=" + this.getPaidAmount() + ", commissionAmount=" + this.getCommissionAmount() + ", subsidyType=" + this.getSubsidyType() + ", subsidyValue=" + this.getSubsidyValue() + ", customerId=" + this.getCustomerId() + ", accountId=" + this.getAccountId() + ", cardId=" + this.getCardId() + ", created=" + this.getCreated() + ", updated=" + this.getUpdated() + ", status=" + this.getStatus() + ", accountNumber=" + this.getAccountNumber() + ", accountName=" + this.getAccountName() + ", customerTaxCode=" + this.getCustomerTaxCode() + ", customerName=" + this.getCustomerName() + ", documentNumber=" + this.getDocumentNumber() + ", serviceCode=" + this.getServiceCode() + ", serviceName=" + this.getServiceName() + ", serviceLogo=" + this.getServiceLogo() + ", params=" + this.getParams() + ", fields=" + this.getFields() + ", charges=" + this.getCharges() + ", meters=" + this.getMeters() + ")";
    }

}
