// A document state as the history dialog names it: its code and its label.
package models.retrofit_models.documents.document_history;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class DocumentState {

    @Expose
    @SerializedName("code")
    private String code;
    @Expose
    @SerializedName("label")
    private String label;

    public String getCode() {
        return code;
    }

    public String getLabel() {
        return label;
    }
}
