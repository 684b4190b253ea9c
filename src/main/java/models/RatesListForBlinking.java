/*
 * Holds one currency's buy and sale values as strings under the JSON keys currencyIsoCode, buy and
 * sale; CurrencyData keeps these as the values of its mapOfRates.
 */
package models;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class RatesListForBlinking {

    @Expose
    @SerializedName("currencyIsoCode")
    private String currencyIsoCode;

    /**
     * Kept as text with no parsing here; the setters let a caller update buy and sale on an
     * existing instance.
     */
    @Expose
    @SerializedName("buy")
    private String buy;

    @Expose
    @SerializedName("sale")
    private String sale;

    public RatesListForBlinking(String currencyIsoCode, String buy, String sale) {
        this.currencyIsoCode = currencyIsoCode;
        this.buy = buy;
        this.sale = sale;
    }

    public String getBuy() {
        return buy;
    }

    public String getCurrencyIsoCode() {
        return currencyIsoCode;
    }

    public String getSale() {
        return sale;
    }

    public void setBuy(String buy) {
        this.buy = buy;
    }

    public void setCurrencyIsoCode(String currencyIsoCode) {
        this.currencyIsoCode = currencyIsoCode;
    }

    public void setSale(String sale) {
        this.sale = sale;
    }
}
