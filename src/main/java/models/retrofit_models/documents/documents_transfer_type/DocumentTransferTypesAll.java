// Gson model of a document type offered in the document filters (IRetrofitService.getDocumentsTransferType).
package models.retrofit_models.documents.documents_transfer_type;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class DocumentTransferTypesAll {

    /**
     * A missing "checked" key leaves the primitive at false.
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

    /**
     * The getter is named getChecked rather than isChecked.
     */
    public boolean getChecked() {
        return checked;
    }

    /**
     * This is the only setter, so a filter screen can toggle the selection on the parsed object
     * itself.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }
}
