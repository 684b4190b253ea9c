// Turns the exchange rate for a conversion into ConvertingDocumentHolder's rate and converters (RetrofitCalls).
package app.network2;

import data_managers.ConvertingDocumentHolder;

import java.math.BigDecimal;
import java.math.RoundingMode;

import models.retrofit_models.rates.RatesAll;

/**
 * Reads the server's exchange rate for a conversion from sourceCurrency (the currency sold) into
 * the other currency of the pair. The rate counts currencyIsoCode units per scale units of the
 * base currency (as the rates list reads: USD/KZT 470.50): the bank buys the base currency at
 * coursePurchase and sells it at courseSale.
 */
public class RatesMapper {

    /**
     * Gives the holder its converters: sold amount to bought amount, and back, rounded to two
     * decimals.
     */
    public static void toConvertingRates(RatesAll rates, String sourceCurrency, ConvertingDocumentHolder holder) {
        BigDecimal course = new BigDecimal(toRateInfo(rates, sourceCurrency));
        BigDecimal scale = rates.getScale() == null ? BigDecimal.ONE : new BigDecimal(rates.getScale());
        boolean sellsCurrency = sourceCurrency.equals(rates.getBaseCurrencyIsoCode());
        // Units of the bought currency for one unit of the sold currency.
        BigDecimal rate = sellsCurrency
                ? course.divide(scale, 10, RoundingMode.HALF_UP)
                : scale.divide(course, 10, RoundingMode.HALF_UP);
        holder.setFirstConverter(amount -> amount.multiply(rate).setScale(2, RoundingMode.HALF_UP));
        holder.setSecondConverter(amount -> amount.divide(rate, 2, RoundingMode.HALF_UP));
    }

    /**
     * The course that applies: coursePurchase when sourceCurrency is the currency the bank buys,
     * courseSale otherwise.
     */
    public static String toRateInfo(RatesAll rates, String sourceCurrency) {
        return sourceCurrency.equals(rates.getBaseCurrencyIsoCode()) ? rates.getCoursePurchase() : rates.getCourseSale();
    }
}
