// Gson model of a currency in the demand dictionary (DemandDictionaryDataAll).
package models.retrofit_models.documents.demand_data;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class CurrencyView {

    @SerializedName("isoCode")
    @Expose
    private String isoCode;

    public String getIsoCode() {
        return isoCode;
    }
}
