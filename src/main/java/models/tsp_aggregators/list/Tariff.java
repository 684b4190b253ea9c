/*
 * Represents one tariff band as a lower bound, an upper bound and a tariff value, each a
 * BigDecimal so that decimal numbers from JSON keep their exact precision.
 */
package models.tsp_aggregators.list;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

@Keep
public class Tariff {

    /**
     * Any of the three values may be null when the JSON omits it, and nothing here checks that
     * lowerBound is below upperBound.
     */
    @Expose
    @SerializedName("lowerBound")
    private BigDecimal lowerBound;
    @Expose
    @SerializedName("tariff")
    private BigDecimal tariff;
    @Expose
    @SerializedName("upperBound")
    private BigDecimal upperBound;

    public BigDecimal getLowerBound() {
        return this.lowerBound;
    }

    public BigDecimal getTariff() {
        return this.tariff;
    }

    public BigDecimal getUpperBound() {
        return this.upperBound;
    }

    public void setLowerBound(BigDecimal lowerBound) {
        this.lowerBound = lowerBound;
    }

    public void setTariff(BigDecimal tariff) {
        this.tariff = tariff;
    }

    public void setUpperBound(BigDecimal upperBound) {
        this.upperBound = upperBound;
    }

}
