package models;

import androidx.annotation.Keep;

import h.d.b.x.a;
import h.d.b.x.c;

import java.util.List;
import java.util.Map;

@Keep
public class CurrencyData {

    @a
    @c("listIso")
    public List<String> listIso;

    @a
    @c("mapOfRates")
    public Map<String, RatesListForBlinking> mapOfRates;

    /**
     * Stores both references as given without copying, so later changes by the caller show here.
     */
    public CurrencyData(List<String> listIso, Map<String, RatesListForBlinking> mapOfRates) {
        this.listIso = listIso;
        this.mapOfRates = mapOfRates;
    }
}
