/*
 * Formats a plain digit string, with an optional '.' decimal point, into an Android Editable as a
 * money amount. format() copies the text into a SpannableStringBuilder, applySpans() attaches
 * spans that show a space separator at each group of three integer digits and a comma in place of
 * the point, and applyAffix() inserts the currency symbol at the start or the end. The cursor
 * field carries the caret from format() through applyAffix(), which moves it past a leading
 * symbol, and back to format() for the final selection.
 */
package app.money.format;

import android.text.Editable;
import android.text.Selection;
import android.text.SpannableStringBuilder;

import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import text.span.PrefixSuffixSpan;
import text.span.ReplacementTextSpan;
import moneyedittext.CurrencyHelper;
import moneyedittext.CurrencySymbol;

public class MoneyTextFormatter {
    private String currency;
    private int cursor;
    /**
     * One DecimalFormatSymbols per Locale, filled on demand by getSymbols() and seeded with the
     * default locale at construction.
     */
    private final Map<Locale, DecimalFormatSymbols> symbolCache;

    public MoneyTextFormatter(String currency) {
        this.currency = currency;
        this.symbolCache = MapsKt.mutableMapOf(TuplesKt.to(Locale.getDefault(), new DecimalFormatSymbols(Locale.getDefault())));
    }

    private final void applySpans(SpannableStringBuilder builder) {
        int indexOfDecimal = StringsKt.indexOf(builder, ".", 0, false);
        if (indexOfDecimal == -1) {
            // Three or fewer digits with no decimal point need no grouping.
            if (builder.length() <= 3) {
                return;
            }

            // Mark every third digit counted from the end for a grouping separator
            int index = 0;
            while (index < builder.length()) {
                int lengthIndex = builder.length() - index - 1;
                // Marks each index where (length - index) is a multiple of three; for "1234567"
                // that is index 1 ('2') and index 4 ('5'), shown as "1 234 567".
                if ((lengthIndex + 1) % 3 == 0) {
                    int spanStart = builder.length() - lengthIndex - 1;
                    // Index 0 is skipped so no separator appears before the first digit.
                    if (spanStart != 0) {
                        builder.setSpan(new PrefixSuffixSpan(getGroupingSeparator(), null, 2, null),
                                spanStart, spanStart + 1, 33);
                    }
                }
                index++;
            }
            return;
        }

        // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE; the '.' stays in the text and only its display is
        // replaced.
        builder.setSpan(new ReplacementTextSpan(getDecimalSeparator()), indexOfDecimal, indexOfDecimal + 1, 33);
        // Walk the text from its end; integer digits follow the decimal point
        CharSequence reversedText = StringsKt.reversed(builder);
        boolean decimalFound = false;
        int decimalIndex = 0;
        int index = 0;
        while (index < reversedText.length()) {
            char currentChar = reversedText.charAt(index);
            if (!decimalFound) {
                if (Intrinsics.areEqual(String.valueOf(currentChar), ".")) {
                    decimalFound = true;
                    decimalIndex = index;
                }
            } else {
                // Position of an integer digit counted leftwards from the point, 0 for the digit
                // just before it.
                int digitIndex = index - decimalIndex - 1;
                if ((digitIndex + 1) % 3 == 0) {
                    // Maps the reversed index back to forward order; for "12345.67" the point is
                    // at reversed index 2, and reversed index 5 gives spanStart 2 ('3'), shown as
                    // "12 345,67".
                    int spanStart = builder.length() - (digitIndex + decimalIndex + 1) - 1;
                    if (spanStart != 0) {
                        builder.setSpan(new PrefixSuffixSpan(getGroupingSeparator(), null, 2, null),
                                spanStart, spanStart + 1, 33);
                    }
                }
            }
            index++;
        }
    }

    private final DecimalFormatSymbols getSymbols() {
        Locale locale = Locale.getDefault();
        DecimalFormatSymbols formatSymbols = this.symbolCache.get(locale);
        if (formatSymbols == null) {
            formatSymbols = new DecimalFormatSymbols(locale);
            Map<Locale, DecimalFormatSymbols> cache = this.symbolCache;
            cache.put(locale, formatSymbols);
        }
        return formatSymbols;
    }

    /**
     * Rebuilds the whole editable each time; an empty text clears it and leaves the selection
     * unchanged.
     */
    public final void format(Editable editable, String text, int cursorPosition) {
        if (text.length() == 0) {
            editable.replace(0, editable.length(), "");
        } else {
            this.setCursor(cursorPosition);
            SpannableStringBuilder builder = new SpannableStringBuilder(text);
            this.applySpans(builder);
            // Runs after applySpans() so its length check and start-of-text test see only the
            // digits, not the symbol.
            this.applyAffix(builder);
            editable.replace(0, editable.length(), builder);
            // The caret from the caller can exceed the new length, so it is clamped before
            // setSelection().
            if (this.getCursor() > editable.length()) {
                this.setCursor(editable.length());
            }

            Selection.setSelection(editable, this.getCursor());
        }
    }

    public void applyAffix(SpannableStringBuilder mutableSpannableStringBuilder) {
        CurrencyHelper helper = CurrencyHelper.INSTANCE;
        String currency = this.getCurrency();
        CurrencySymbol symbol = helper.getCurrencySymbol(currency);
        if (symbol.getPosition() == CurrencySymbol.Companion.getStartPosition()) {
            mutableSpannableStringBuilder.insert(0, symbol.getFormattedSymbol());
            // Only a leading symbol moves the caret, keeping it at the same digit.
            this.setCursor(this.getCursor() + symbol.getFormattedSymbol().length());
        } else {
            mutableSpannableStringBuilder.insert(mutableSpannableStringBuilder.length(), symbol.getFormattedSymbol());
        }
    }

    public String getCurrency() {
        return this.currency;
    }

    /**
     * Sets ',' on the cached symbols before reading it, so this always returns ",";
     * getGroupingSeparator() likewise always returns " ".
     */
    public String getDecimalSeparator() {
        DecimalFormatSymbols symbols = this.getSymbols();
        symbols.setDecimalSeparator(',');
        return String.valueOf(symbols.getDecimalSeparator());
    }


    public int getCursor() {
        return this.cursor;
    }

    public String getGroupingSeparator() {
        DecimalFormatSymbols symbols = this.getSymbols();
        symbols.setGroupingSeparator(' ');
        return String.valueOf(symbols.getGroupingSeparator());
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCursor(int cursor) {
        this.cursor = cursor;
    }
}
