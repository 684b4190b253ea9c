/*
 * Pairs a list of ISO code strings with a map from string key to RatesListForBlinking, both public
 * and serialized under their field names.
 */
package models;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

@Keep
public class CurrencyData {

    @Expose
    @SerializedName("listIso")
    public List<String> listIso;

    @Expose
    @SerializedName("mapOfRates")
    public Map<String, RatesListForBlinking> mapOfRates;

    /**
     * Stores the given list and map references as they are, so later changes made by the caller
     * show through here.
     */
    public CurrencyData(List<String> listIso, Map<String, RatesListForBlinking> mapOfRates) {
        this.listIso = listIso;
        this.mapOfRates = mapOfRates;
    }
}
