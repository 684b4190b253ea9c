/*
 * Holds one message of a mail thread as Gson maps it from JSON: attachments, date, text, id and a
 * sender flag; @Keep keeps the class intact under shrinking so the reflective mapping still finds
 * its fields.
 */
package models.retrofit_models.mail_chain;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@Keep
public class Chain {

    @Expose
    @SerializedName("attachmentFiles")
    private List<MailFile> attachmentFiles;

    @Expose
    @SerializedName("date")
    private String date;

    @Expose
    @SerializedName("desc")
    private String desc;

    @Expose
    @SerializedName("id")
    private String id;

    /**
     * Boxed, so an absent key stays null; unboxing it unchecked throws.
     */
    @Expose
    @SerializedName("isFromCustomer")
    private Boolean isFromCustomer;

    /**
     * Replaces a missing list with a new empty one and stores it, so later calls, and
     * getAttachmentFiles, return that same list.
     */
    public List<MailFile> getAttachedFiles() {
        if (attachmentFiles == null)
            attachmentFiles = new ArrayList<>();
        return attachmentFiles;
    }

    /**
     * Returns the field as parsed: null when the JSON lacked attachmentFiles and getAttachedFiles
     * has not yet run.
     */
    public List<MailFile> getAttachmentFiles() {
        return attachmentFiles;
    }

    public String getDate() {
        return date;
    }

    public String getDesc() {
        return desc;
    }

    public String getId() {
        return id;
    }

    public Boolean getIsFromCustomer() {
        return isFromCustomer;
    }

    public void setAttachmentFiles(List<MailFile> attachmentFiles) {
        this.attachmentFiles = attachmentFiles;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsFromCustomer(Boolean isFromCustomer) {
        this.isFromCustomer = isFromCustomer;
    }
}
