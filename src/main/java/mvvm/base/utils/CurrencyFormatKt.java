/*
 * Turns amounts and currency codes into display text: formatAmount renders a BigDecimal with two
 * decimals, and formatWithCurrency appends a space and the symbol from toCurrencySymbol.
 */
package mvvm.base.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import timber.log.Timber;

public final class CurrencyFormatKt {
    public static final String toCurrencySymbol(String currency) {
        // A null currency throws NullPointerException from the string switch; unknown codes are
        // returned unchanged.
        switch (currency) {
            case "USD":
                return "$";
            case "EUR":
                return "\u20ac"; // Euro sign
            case "GBP":
                return "\u00a3"; // Pound sign
            case "RUB":
                return "\u20bd"; // Ruble sign
            case "KZT":
                return "\u20b8"; // Tenge sign
            case "AED":
                return "Dh";
            case "CNY":
                return "\u00a5";
            case "ZERO":
                return "";
            default:
                return currency;
        }
    }

    public static final String formatWithCurrency(BigDecimal amount, String currency) {
        return formatAmount(amount) + " " + toCurrencySymbol(currency);
    }

    public static final String formatAmount(BigDecimal amount) {
        String s;
        try {
            Locale locale = Locale.getDefault();
            DecimalFormatSymbols symbols = new DecimalFormatSymbols(locale);
            // Separators are fixed whatever the locale, so 1234567.891 becomes "1 234 567,89",
            // rounded HALF_EVEN by default.
            symbols.setDecimalSeparator(',');
            symbols.setGroupingSeparator(' '); // space as thousands separator
            DecimalFormat decimalFormat = new DecimalFormat("#,##0.00", symbols);
            decimalFormat.setGroupingSize(3);
            s = decimalFormat.format(amount);
        }catch (Exception e){
            Timber.e(e);
            s = "0,00";
        }
        return s;
    }
}
