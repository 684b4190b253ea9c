/*
 * Builds a request body that names one document, by type and id, and the action to apply to it.
 * The constructor sets all three fields, and the setters can change them before serialization.
 */
package models.retrofit_models.documents;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class DocumentStateSender {

    @Expose
    @SerializedName("documentId")
    private String documentId;

    @Expose
    @SerializedName("action")
    private String action;

    @Expose
    @SerializedName("documentType")
    private String documentType;


    /**
     * Arguments come as type, id, action, which differs from the field order. All three are
     * Strings, so a call that swaps them still compiles.
     */
    public DocumentStateSender(String documentType, String documentId, String action) {

        this.documentType = documentType;
        this.documentId = documentId;
        this.action = action;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getDocumentId() {
        return documentId;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    public String getDocumentType() {
        return documentType;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }
}
