// Gson model of a currency offered for an international transfer (IRetrofitService.getCurrenciesForInternationalTransfer).
package models.retrofit_models.documents_international_transfer;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class Currency {

    @SerializedName("label")
    @Expose
    private String label;
    @SerializedName("value")
    @Expose
    private String value;

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }
}
