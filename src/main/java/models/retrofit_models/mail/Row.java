/*
 * Describes one mail item as read from JSON: text fields for subject, short and full description,
 * date and document status, and flags for read, sent and deleted state. Gson fills the fields from
 * their keys and the accessors pass them through unchanged.
 */
package models.retrofit_models.mail;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class Row {

    @Expose
    @SerializedName("date")
    private String date;
    @Expose
    @SerializedName("deleted")
    private Boolean deleted;
    @Expose
    @SerializedName("desc")
    private String desc;
    @Expose
    @SerializedName("documentStatus")
    private String documentStatus;
    /**
     * The id is a String here, so it is kept exactly as sent and is not parsed as a number.
     */
    @Expose
    @SerializedName("id")
    private String id;
    /**
     * Boolean flags are wrappers and stay null when the key is absent;
     * Boolean.TRUE.equals(row.getIsRead()) treats a missing flag as false, where a plain if
     * (row.getIsRead()) would throw NullPointerException on unboxing.
     */
    @Expose
    @SerializedName("isRead")
    private Boolean isRead;
    @Expose
    @SerializedName("sendStatus")
    private Boolean sendStatus;
    @Expose
    @SerializedName("shortDesc")
    private String shortDesc;
    @Expose
    @SerializedName("subject")
    private String subject;

    /**
     * The date is kept as the raw JSON string; nothing here parses or checks its format.
     */
    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public Boolean getDeleted() {
        return deleted;
    }

    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDocumentStatus() {
        return documentStatus;
    }

    public void setDocumentStatus(String documentStatus) {
        this.documentStatus = documentStatus;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Boolean getIsRead() {
        return isRead;
    }

    public void setIsRead(Boolean isRead) {
        this.isRead = isRead;
    }

    public Boolean getSendStatus() {
        return sendStatus;
    }

    public void setSendStatus(Boolean sendStatus) {
        this.sendStatus = sendStatus;
    }

    public String getShortDesc() {
        return shortDesc;
    }

    public void setShortDesc(String shortDesc) {
        this.shortDesc = shortDesc;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }
}
