// Gson model of a document state offered in the document filters (IRetrofitService.getDocumentsStates).
package models.retrofit_models.documents;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class DocumentStatesAll {

    /**
     * Primitive boolean, so a state parsed without the key starts unchecked. setChecked changes
     * only this object, and id, label and value stay as parsed.
     */
    @SerializedName("checked")
    @Expose
    private boolean checked;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("label")
    @Expose
    private String label;
    @SerializedName("value")
    @Expose
    private String value;

    public boolean getChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }
}
