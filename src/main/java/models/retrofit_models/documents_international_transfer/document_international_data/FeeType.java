// Gson model of a fee type offered for an international transfer (DocumentInternationalDataAll).
package models.retrofit_models.documents_international_transfer.document_international_data;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class FeeType {

    @SerializedName("value")
    @Expose
    private String value;

    public String getValue() {
        return value;
    }
}
