/*
 * Restricts EditTexts to amounts with at most 14 integer and 2 fraction digits: an input filter
 * rejects keystrokes that would break that shape, and on focus loss an over-long number without a
 * point is split into integer and fraction parts.
 */
package global;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

public class DecimalInputHelper {

    public static void applyDecimalFilters(EditText... editTexts) {
        int maxIntegerDigits = 14;
        int maxFractionDigits = 2;

        for (EditText editText : editTexts) {
            editText.setFilters(new InputFilter[]{new DecimalInputFilter(maxIntegerDigits, maxFractionDigits)});

            addFocusFormatter(editText, maxIntegerDigits, maxFractionDigits);
        }
    }

    //Filter decimals entered in EditText
    private static class DecimalInputFilter implements InputFilter {
        String pattern;

        DecimalInputFilter(int maxIntegerDigits, int maxFractionDigits) {
            // Accepts "0", "0." up to "0.dd", or a number with no leading zero of up to 14 digits
            // plus an optional point and up to 2 decimals; so "0.5" and "12.34" pass while "01"
            // and "1.234" fail.
            pattern = "0|" +
                    "0\\.\\d{0," + maxFractionDigits + "}|" +
                    "[1-9]\\d{0," + (maxIntegerDigits - 1) + "}(\\.\\d{0," + maxFractionDigits + "})?";
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Only insertions are checked against the resulting text; a pure deletion always
            // passes, so removing the "1" from "105" can leave "05".
            if (end > start) {
                String destText = dest.toString();
                String resultingText = destText.substring(0, dstart)
                        + source.subSequence(start, end)
                        + destText.substring(dend);

                if (!resultingText.matches(this.pattern)) {
                    // Returning "" discards the typed characters, while returning null below keeps
                    // them unchanged.
                    return "";
                }
            }
            return null;
        }
    }

    private static void addFocusFormatter(final EditText textView, int maxIntegerDigits, int maxFractionDigits) {

        textView.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                insertDecimalPoint(textView, maxIntegerDigits, maxFractionDigits);
            }
        });
    }

    // Splits an over-long number without a point into integer and fraction parts
    private static void insertDecimalPoint(EditText inputEditText, int maxIntegerDigits, int maxFractionDigits) {
        String inputStr = inputEditText.getText().toString();

        if (inputStr.length() > maxIntegerDigits && !inputStr.contains(".")) {
            // Example: "1234567890123456" becomes "12345678901234.56"; a tail longer than two
            // digits is cut to two.
            String s1 = inputStr.substring(0, maxIntegerDigits);
            String s2 = inputStr.substring(maxIntegerDigits);

            if (s2.length() > maxFractionDigits) {
                s2 = s2.substring(0, maxFractionDigits);
            }

            String formattedInput = String.format("%s%s%s", s1, ".", s2);
            inputEditText.setText(formattedInput);
        }
    }
}
