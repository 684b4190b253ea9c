/*
 * Describes a document's type as Gson fields: a code and numeric id, a label, and a sub-code with
 * its own labels for a finer category. Every accessor passes its field straight through with no
 * defaults, so any key absent from the JSON stays null.
 */
package models.retrofit_models.documents.documents_work;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class Type {
    @Expose
    @SerializedName("code")
    String code;

    /**
     * Boxed, so a missing id is null; unboxing it into an int throws NullPointerException.
     */
    @Expose
    @SerializedName("id")
    Integer id;

    @Expose
    @SerializedName("label")
    String label;

    /**
     * Read and written independently of code; nothing here checks that the two agree.
     */
    @Expose
    @SerializedName("subCode")
    String subCode;

    @Expose
    @SerializedName("subCodeLabel")
    String subCodeLabel;

    @Expose
    @SerializedName("subLabel")
    String subLabel;

    public String getCode() {
        return code;
    }

    public Integer getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public String getSubCode() {
        return subCode;
    }

    public String getSubCodeLabel() {
        return subCodeLabel;
    }

    public String getSubLabel() {
        return subLabel;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setSubCode(String subCode) {
        this.subCode = subCode;
    }

    public void setSubCodeLabel(String subCodeLabel) {
        this.subCodeLabel = subCodeLabel;
    }

    public void setSubLabel(String subLabel) {
        this.subLabel = subLabel;
    }
}
