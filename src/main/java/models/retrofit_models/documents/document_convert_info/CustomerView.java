// Gson model of the customer shown on a currency conversion form (ConvertingDocumentAllData).
package models.retrofit_models.documents.document_convert_info;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Read-only: each value is null when its key is missing, and nothing here checks the form of
 * residencyCode or taxCode.
 */
@Keep
public class CustomerView {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("residencyCode")
    @Expose
    private String residencyCode;
    @SerializedName("taxCode")
    @Expose
    private String taxCode;

    public String getName() {
        return name;
    }

    public String getResidencyCode() {
        return residencyCode;
    }

    public String getTaxCode() {
        return taxCode;
    }
}
