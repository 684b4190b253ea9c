// Gson model of one demand in the list (DemandsAll).
package models.retrofit_models.documents.documents_demands;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * All five values are strings with getters only, and any key missing from the JSON leaves null.
 */
@Keep
public class Row {

    @SerializedName("created")
    @Expose
    private String created;
    @SerializedName("documentType")
    @Expose
    private String documentType;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("number")
    @Expose
    private String number;
    /**
     * The state is a plain string here, so comparisons work on the raw text the server sends.
     */
    @SerializedName("state")
    @Expose
    private String state;

    public String getCreated() {
        return created;
    }

    /**
     * The document type is the server's string, so an unfamiliar type passes through unchanged.
     */
    public String getDocumentType() {
        return documentType;
    }

    public String getId() {
        return id;
    }

    public String getNumber() {
        return number;
    }

    public String getState() {
        return state;
    }
}
