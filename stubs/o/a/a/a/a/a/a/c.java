// Stand-in for the unidentified currency-input library (package scrambled to o.a.a.a.a.a.a),
// which no registry serves: the EditText base of moneyedittext.MoneyEditText. On every change
// of its text it lets b(...) write the formatted text, then parses the amount and reports it
// through c(value).
package o.a.a.a.a.a.a;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

public class c extends EditText {

    /** The characters typed in an amount: digits, the decimal marks and the group space. */
    private static final char[] SUPPORTED_SYMBOLS = "0123456789., ".toCharArray();
    /** Digits kept after the decimal mark. */
    private static final int DIGITS = 2;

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

    /** Writes the formatted form of text into editable; by default the text stays as typed. */
    public void b(Editable editable, String text, int digits) {
    }

    /** The amount in the text changed; null when the text holds no number. */
    public void c(Double value) {
        amount = value == null ? 0 : value;
    }

    /** Formats the text again, e.g. after the currency changed. */
    public void d() {
        format(getText());
    }

    public double getAmount() {
        return amount;
    }

    public char[] getSupportedSymbols() {
        return SUPPORTED_SYMBOLS;
    }

    private void format(Editable editable) {
        formatting = true;
        b(editable, editable.toString(), DIGITS);
        formatting = false;
        c(parse(editable.toString()));
    }

    /** Reads the digits and the first decimal mark ('.' or ','), skipping group spaces and symbols. */
    private static Double parse(String text) {
        StringBuilder number = new StringBuilder();
        boolean decimalMark = false;
        for (char ch : text.toCharArray()) {
            if (Character.isDigit(ch)) {
                number.append(ch);
            } else if ((ch == '.' || ch == ',') && !decimalMark) {
                decimalMark = true;
                number.append('.');
            }
        }
        if (number.length() == 0 || number.toString().equals(".")) {
            return null;
        }
        return Double.parseDouble(number.toString());
    }
}
