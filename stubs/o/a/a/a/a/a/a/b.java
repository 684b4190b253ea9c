// Stand-in for the unidentified currency-input library (package scrambled to o.a.a.a.a.a.a),
// which no registry serves: the amount formatter. It groups the whole part in threes with
// spaces, keeps up to `digits` digits after the decimal mark and puts the currency's symbol
// on its side (moneyedittext.CurrencyHelper).
package o.a.a.a.a.a.a;

import android.text.Editable;
import android.text.Selection;

import moneyedittext.CurrencyHelper;
import moneyedittext.CurrencySymbol;

public class b {

    private CurrencySymbol symbol;

    public b(String currency) {
        i(currency);
    }

    /** Sets the currency whose symbol is shown. */
    public void i(String currency) {
        symbol = CurrencyHelper.INSTANCE.getCurrencySymbol(currency);
    }

    /** Replaces the content of editable by the formatted form of text. */
    public void a(Editable editable, String text, int digits) {
        StringBuilder whole = new StringBuilder();
        StringBuilder fraction = new StringBuilder();
        boolean decimalMark = false;
        for (char ch : text.toCharArray()) {
            if (Character.isDigit(ch)) {
                if (!decimalMark) {
                    whole.append(ch);
                } else if (fraction.length() < digits) {
                    fraction.append(ch);
                }
            } else if ((ch == '.' || ch == ',') && digits > 0) {
                decimalMark = true;
            }
        }
        // Leading zeros go, one zero stays before the decimal mark: "007" is "7", ".5" is "0.5".
        while (whole.length() > 1 && whole.charAt(0) == '0') {
            whole.deleteCharAt(0);
        }
        if (whole.length() == 0 && decimalMark) {
            whole.append('0');
        }
        for (int i = whole.length() - 3; i > 0; i -= 3) {
            whole.insert(i, ' ');
        }
        String number = decimalMark ? whole + "." + fraction : whole.toString();

        String formatted;
        int cursor;
        if (number.isEmpty() || symbol.getFormattedSymbol().isEmpty()) {
            formatted = number;
            cursor = number.length();
        } else if (symbol.getPosition() == CurrencySymbol.Companion.getStartPosition()) {
            formatted = symbol.getFormattedSymbol() + number;
            cursor = formatted.length();
        } else {
            formatted = number + " " + symbol.getFormattedSymbol();
            cursor = number.length();
        }
        // Text already in form keeps its cursor; replaced text gets it at the end of the number.
        if (!formatted.contentEquals(editable)) {
            editable.replace(0, editable.length(), formatted);
            Selection.setSelection(editable, cursor);
        }
    }
}
