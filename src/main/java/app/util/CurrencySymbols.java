// Currency sign constants read by CurrencyUtils.
package app.util;

/**
 * Currency signs that the currency lists show in place of a code.
 */
public class CurrencySymbols {

    /**
     * The rouble sign, shown for RUB.
     */
    public static final String currencySymbol = "\u20BD";
}
