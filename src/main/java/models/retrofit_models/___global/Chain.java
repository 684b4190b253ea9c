/*
 * Gson model of one entry holding a description, an id, a date string and an isFromCustomer flag,
 * plus a list of attachment file strings.
 */
package models.retrofit_models.___global;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class Chain {
    @Expose
    @SerializedName("desc")
    private String desc;
    @Expose
    @SerializedName("id")
    private Integer id;
    /**
     * A primitive boolean, false when absent; bean naming gives it isFromCustomer() and
     * setFromCustomer().
     */
    @Expose
    @SerializedName("isFromCustomer")
    private boolean isFromCustomer;
    /**
     * date is kept as the raw string from the JSON; nothing here parses it.
     */
    @Expose
    @SerializedName("date")
    private String date;
    /**
     * attachmentFiles has no Expose or SerializedName. A Gson instance built to require Expose
     * skips it, so it stays null unless setAttachmentFiles is called; any other Gson reads the key
     * attachmentFiles.
     */
    private List<String> attachmentFiles = null;

    public List<String> getAttachmentFiles() {
        return attachmentFiles;
    }

    public String getDate() {
        return date;
    }

    public String getDesc() {
        return desc;
    }

    public Integer getId() {
        return id;
    }

    public boolean isFromCustomer() {
        return isFromCustomer;
    }

    public void setAttachmentFiles(List<String> attachmentFiles) {
        this.attachmentFiles = attachmentFiles;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setFromCustomer(boolean fromCustomer) {
        isFromCustomer = fromCustomer;
    }

    public void setId(Integer id) {
        this.id = id;
    }
}
