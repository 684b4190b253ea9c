// Stand-in for the EditText base of an unidentified currency-input library (package scrambled to
// o.a.a.a.a.a.a), which no registry serves; its formatter and digit parser stand in the project as
// app.money.format.MoneyTextFormatter and DigitExtractor. On every change of its text it keeps the
// digits and the decimal point (DigitExtractor), lets formatDigits(...) write the formatted text with the
// cursor where it belongs, then reports the amount through onAmountChanged(value).
package o.a.a.a.a.a.a;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import app.money.format.DigitExtractor;
import kotlin.Pair;

public class c extends EditText {

    /** The characters typed in an amount besides the currency symbols: digits and the point. */
    private static final char[] SUPPORTED_SYMBOLS = "0123456789.".toCharArray();

    private final DigitExtractor digitExtractor = new DigitExtractor();
    private double amount;
    private boolean formatting;

    public c(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!formatting) {
                    format(editable);
                }
            }
        });
    }

    /** Writes the formatted form of the digits into editable, the cursor at the given position. */
    public void formatDigits(Editable editable, String text, int cursor) {
    }

    /** The amount in the text changed; null when the text holds no number. */
    public void onAmountChanged(Double value) {
        amount = value == null ? 0 : value;
    }

    /** Formats the text again, e.g. after the currency changed. */
    public void reformat() {
        format(getText());
    }

    public double getAmount() {
        return amount;
    }

    public char[] getSupportedSymbols() {
        return SUPPORTED_SYMBOLS;
    }

    private void format(Editable editable) {
        Pair<String, Integer> digits = digitExtractor.parseDigits(editable.toString(), getSelectionEnd());
        formatting = true;
        formatDigits(editable, digits.getFirst(), digits.getSecond());
        formatting = false;
        String number = digits.getFirst();
        onAmountChanged(number.isEmpty() || number.equals(".") ? null : Double.valueOf(number));
    }
}
