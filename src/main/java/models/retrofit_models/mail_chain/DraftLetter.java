/*
 * Carries a draft letter in the JSON shape Gson reads and writes through its @Expose fields. It
 * shares MailFile attachments with Chain, but names that list messageFiles on the wire and holds
 * isFromCustomer as text, so copying fields between the two types is not one for one. Only the
 * attachment getter substitutes a value for null.
 */
package models.retrofit_models.mail_chain;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@Keep
public class DraftLetter {

    /**
     * The JSON key is messageFiles while the field and accessors say attachmentFiles; changing the
     * annotation value stops Gson from filling or sending this list.
     */
    @Expose
    @SerializedName("messageFiles")
    private List<MailFile> attachmentFiles;

    @Expose
    @SerializedName("companyId")
    private String companyId;

    @Expose
    @SerializedName("desc")
    private String desc;

    @Expose
    @SerializedName("documentStatus")
    private String documentStatus;

    @Expose
    @SerializedName("id")
    private String id;

    /**
     * A String here, not a Boolean as in Chain, so whatever text the JSON holds passes through
     * unchanged and callers must compare it as text.
     */
    @Expose
    @SerializedName("isFromCustomer")
    private String isFromCustomer;

    @Expose
    @SerializedName("person")
    private String person;

    @Expose
    @SerializedName("reply")
    private String reply;

    @Expose
    @SerializedName("subject")
    private String subject;

    /**
     * A null list, from absent JSON or setAttachmentFiles(null), is replaced by a new empty list
     * kept in the field, so items added to the result stay with this draft.
     */
    public List<MailFile> getAttachmentFiles() {
        if (attachmentFiles == null)
            attachmentFiles = new ArrayList<>();
        return attachmentFiles;
    }

    public String getCompanyId() {
        return companyId;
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

    public String getIsFromCustomer() {
        return isFromCustomer;
    }

    public String getPerson() {
        return person;
    }

    public String getReply() {
        return reply;
    }

    public String getSubject() {
        return subject;
    }

    public void setAttachmentFiles(List<MailFile> attachmentFiles) {
        this.attachmentFiles = attachmentFiles;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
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

    public void setIsFromCustomer(String isFromCustomer) {
        this.isFromCustomer = isFromCustomer;
    }

    public void setPerson(String person) {
        this.person = person;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }
}
