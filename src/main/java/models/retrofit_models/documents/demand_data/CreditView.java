/*
 * Holds one credit entry for the demand dictionary, read by Gson, with its name, document number
 * and string id behind plain accessors.
 */
package models.retrofit_models.documents.demand_data;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class CreditView {

    @SerializedName(value = "creditName")
    @Expose
    private String creditName;
    /**
     * The document number stays a string, so leading zeros or separators in the JSON value are
     * kept exactly as sent.
     */
    @SerializedName(value = "documentNumber")
    @Expose
    private String documentNumber;
    @SerializedName(value = "id")
    @Expose
    private String id;

    public String getCreditName() {
        return creditName;
    }

    public void setCreditName(String creditName) {
        this.creditName = creditName;
    }

    public String getDocumentNumber() {
        return documentNumber;
    }

    public void setDocumentNumber(String documentNumber) {
        this.documentNumber = documentNumber;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
