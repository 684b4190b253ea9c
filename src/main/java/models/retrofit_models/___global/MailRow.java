/*
 * Represents one row of a mail list as Gson reads it: id, date, the manager, customer and company
 * person names, a status label, a subject, a read flag, a document status, a send status and a
 * description. Only getIsRead() does more than return its field: it replaces a null read flag with
 * false and keeps that value.
 */
package models.retrofit_models.___global;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class MailRow {

    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("date")
    private String date;
    @Expose
    @SerializedName("managerName")
    private String managerName;
    @Expose
    @SerializedName("customerName")
    private String customerName;
    @Expose
    @SerializedName("companyPersonName")
    private String companyPersonName;
    @Expose
    @SerializedName("statusLabel")
    private String statusLabel;
    @Expose
    @SerializedName("subject")
    private String subject;
    /**
     * Boxed, so the JSON may omit it; the getter turns that null into false.
     */
    @Expose
    @SerializedName("isRead")
    private Boolean isRead;
    @Expose
    @SerializedName("documentStatus")
    private String documentStatus;
    /**
     * Also boxed, but with no default, so getSendStatus() can return null.
     */
    @Expose
    @SerializedName("sendStatus")
    private Boolean sendStatus;
    @Expose
    @SerializedName("desc")
    private String desc;

    public String getCompanyPersonName() {
        return companyPersonName;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getDate() {
        return date;
    }

    public String getDesc() {
        return desc;
    }

    public String getDocumentStatus() {
        return documentStatus;
    }

    public String getId() {
        return id;
    }

    /**
     * Writes false into the field on the first read when it is null, so the result is never null.
     * Example: JSON without isRead leaves isRead null; getIsRead() returns false, and the object
     * now serializes isRead as false instead of leaving the key out.
     */
    public Boolean getIsRead() {
        if (isRead == null) isRead = false;
        return isRead;
    }

    public String getManagerName() {
        return managerName;
    }

    public Boolean getSendStatus() {
        return sendStatus;
    }

    public String getStatusLabel() {
        return statusLabel;
    }

    public String getSubject() {
        return subject;
    }

    public void setCompanyPersonName(String companyPersonName) {
        this.companyPersonName = companyPersonName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDocumentStatus(String documentStatus) {
        this.documentStatus = documentStatus;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Accepts null, which returns the field to the state the getter defaults.
     */
    public void setIsRead(Boolean read) {
        isRead = read;
    }

    public void setManagerName(String managerName) {
        this.managerName = managerName;
    }

    public void setSendStatus(Boolean sendStatus) {
        this.sendStatus = sendStatus;
    }

    public void setStatusLabel(String statusLabel) {
        this.statusLabel = statusLabel;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }
}
