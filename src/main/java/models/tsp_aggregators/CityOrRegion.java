/*
 * Aggregator city or region, holding only the inherited TSPBaseModel fields.
 */
package models.tsp_aggregators;

import androidx.annotation.Keep;

@Keep
public class CityOrRegion extends TSPBaseModel {
    public CityOrRegion() {
    }
}
