/*
 * Reformats the number in an EditText after each edit. It trims leading zeros, puts a zero before
 * a leading decimal separator and inserts grouping separators every three digits of the integer
 * part. beforeTextChanged records how many characters follow the cursor. afterTextChanged then
 * detaches the watcher, rewrites the text, puts the cursor back that far from the end and
 * reattaches. The separator characters come from default-locale symbols held in static fields,
 * which the static formatAmount reads.
 */
package app.demand.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.text.DecimalFormat;

public class AmountTextWatcher implements TextWatcher {
    private EditText editText;
    private DecimalFormat decimalFormat;
    private int cursorOffset;
    /**
     * Static, so every instance shares these two values and each new watcher overwrites them;
     * formatAmount reads them, so at least one watcher must have been built first.
     */
    private static String groupingSeparator;
    private static String decimalSeparator;


    public AmountTextWatcher(EditText editText) {
        super();
        this.editText = editText;


        // Below, only the symbols of this format are read; they follow the default locale, which
        // decides the grouping and decimal separator characters.
        decimalFormat = new DecimalFormat("#.###");
        decimalFormat.setDecimalSeparatorAlwaysShown(true);
        groupingSeparator = Character.toString(decimalFormat.getDecimalFormatSymbols().getGroupingSeparator());
        decimalSeparator = Character.toString(decimalFormat.getDecimalFormatSymbols().getDecimalSeparator());


    }

    private static String formatAmount(String originalString) {
        // Splits on a literal dot, not on decimalSeparator, with limit -1 so a trailing dot
        // survives: "1234." gives ["1234", ""] and the result is "1G234" plus decimalSeparator,
        // with G the grouping separator. Three or more parts leave the whole string as the integer
        // part.
        String[] splitValue = originalString.split("\\.", -1);
        String decimalPart = null;

        if (splitValue.length == 2) {
            originalString = splitValue[0];
            decimalPart = splitValue[1];
        }

        String stringWithoutGroupingSeparator = "";
        int length = originalString.length();

        // Insert a grouping separator before every third digit counted from the right
        for (int i = length - 1, count = 0; i >= 0; i--) {
            stringWithoutGroupingSeparator = originalString.charAt(i) + stringWithoutGroupingSeparator;

            // The i > 0 check keeps a separator off the front: "123456" becomes "123G456", and
            // "1234567" becomes "1G234G567".
            if (++count == 3 && i > 0) {
                stringWithoutGroupingSeparator = groupingSeparator + stringWithoutGroupingSeparator;
                count = 0;
            }
        }

        if (decimalPart != null) {
            stringWithoutGroupingSeparator = stringWithoutGroupingSeparator + decimalSeparator + decimalPart;
        }

        return stringWithoutGroupingSeparator;
    }

    @Override
    public void afterTextChanged(Editable editable) {


        try {
            // Detached so the setText calls below do not fire this watcher again; both the normal
            // path and the catch re-add it.
            editText.removeTextChangedListener(this);

            String userInput = editText.getText().toString();


            // Empty text skips every rewrite but still reaches the cursor step after this block.
            if (userInput != null && !userInput.equals("")) {

                // Input that starts with the decimal separator is prefixed with "0".
                if (userInput.startsWith(decimalSeparator)) {
                    // userInput still holds the text from before this setText. That is safe
                    // because input starting with the separator cannot pass the zero test below,
                    // so at most one of the two rewrites runs per call.
                    String newText = "0" + userInput;
                    editText.setText(newText);
                }

                // Remove zeroes at the beginning
                if (userInput.startsWith("0") && !userInput.startsWith("0" + decimalSeparator)) {
                    // userInput begins with '0', so i ends at the first non-zero index, at least
                    // 1, and one '0' is kept before the rest: "0045" gives "045" and "000" gives
                    // "0".
                    int i;
                    for (i = 0; i < userInput.length(); i++) {
                        if (userInput.charAt(i) != '0') {
                            break;
                        }
                    }
                    String newText = Character.toString(userInput.charAt(0));
                    if (i != 0) {
                        newText = userInput.charAt(0) + userInput.substring(i);
                    }

                    editText.setText(newText);
                }

                // The field is reread so either rewrite above is included, and old separators are
                // stripped so grouping starts again from plain digits: "1G2345" becomes "12345",
                // then "12G345".
                String originalString = editText.getText().toString().replace(groupingSeparator, "");


                if (!userInput.equals("")) {
                    String formattedAmount = formatAmount(originalString);
                    editText.setText(formattedAmount);
                }

                editText.setSelection(editText.getText().toString().length());
            }
            // Puts the cursor the same distance from the end as before the edit. With "1234" and
            // the cursor after "12", the offset is 2; typing "5" gives "12534", formatted "12G534"
            // of length 6, so the cursor goes to 4, just after "5".
            editText.setSelection(editText.getText().toString().length() - cursorOffset);
            editText.addTextChangedListener(this);

        } catch (Exception ex) {
            // Any exception is only printed, and the watcher is reattached so later edits are
            // still formatted.
            ex.printStackTrace();
            editText.addTextChangedListener(this);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // The count of characters after the cursor before the edit, read back in afterTextChanged
        // once the new text length is known.
        cursorOffset = editText.getText().toString().length() - editText.getSelectionStart();
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }
}
