/*
 * Represents one chat message as Gson reads or writes it: text, sender names, date, read and
 * direction flags, status, a command string, a confirmation id, a token and a list of attachments.
 * Unlike the lazy getters in the other models, the attachment list is created with the object, and
 * getFiles returns the field unchanged.
 */
package models.retrofit_models.online_chat;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@Keep
public class ChatMessage {

    /**
     * Fields other than status have package access, so classes in this package can assign them
     * directly, bypassing the setters.
     */
    @Expose
    @SerializedName("cmd")
    String cmd;

    @Expose
    @SerializedName("customerName")
    String customerName;

    @Expose
    @SerializedName("idConfirm")
    String idConfirm;

    @Expose
    @SerializedName("isFromCustomer")
    Boolean isFromCustomer;

    @Expose
    @SerializedName("isRead")
    Boolean isRead;

    @Expose
    @SerializedName("managerName")
    String managerName;

    @Expose
    @SerializedName("messageDate")
    String messageDate;

    @Expose
    @SerializedName("messageText")
    String messageText;

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("token")
    String token;

    /**
     * Initialised here so a message built through the no-argument constructor and parsed without a
     * files key keeps this empty list; setFiles(null) still leaves the field null.
     */
    @Expose
    @SerializedName("files")
    List<ChatMessageAttachment> files = new ArrayList<>();

    public String getCmd() {
        return cmd;
    }

    public String getCustomerName() {
        return customerName;
    }

    /**
     * Returns the live list, so adding to it changes this message's attachments directly.
     */
    public List<ChatMessageAttachment> getFiles() {
        return files;
    }

    public String getIdConfirm() {
        return idConfirm;
    }

    public Boolean getIsFromCustomer() {
        return isFromCustomer;
    }

    public Boolean getIsRead() {
        return isRead;
    }

    public String getManagerName() {
        return managerName;
    }

    public String getMessageDate() {
        return messageDate;
    }

    public String getMessageText() {
        return messageText;
    }

    public String getStatus() {
        return status;
    }

    public String getToken() {
        return token;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setFiles(List<ChatMessageAttachment> files) {
        this.files = files;
    }

    public void setIdConfirm(String idConfirm) {
        this.idConfirm = idConfirm;
    }

    public void setIsFromCustomer(Boolean isFromCustomer) {
        this.isFromCustomer = isFromCustomer;
    }

    public void setIsRead(Boolean isRead) {
        this.isRead = isRead;
    }

    public void setManagerName(String managerName) {
        this.managerName = managerName;
    }

    public void setMessageDate(String messageDate) {
        this.messageDate = messageDate;
    }

    public void setMessageText(String messageText) {
        this.messageText = messageText;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
