/*
 * Keeps a phone EditText in the mask "+7 (XXX) XXXXXXX" while the user types, and offers static
 * helpers to apply or remove that mask. afterTextChanged strips the mask, rebuilds it from the
 * remaining characters and then places the cursor according to where it was before the edit. When
 * ten characters remain, focus moves to the next field or the keyboard is hidden.
 */
package app.network2;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class PhoneMaskWatcher implements TextWatcher {

    private EditText nextField;
    private EditText phoneField;
    private int selectionBefore;
    /**
     * prefixWithParen is four characters long, which is why the first digit sits at index 4 and
     * cursor positions below 4 are pushed to 4.
     */
    private static String countryPrefix = "+7 ";
    private static String prefixWithParen = "+7 (";
    private static String closingParen = ")";
    private static String closingParenSpace = ") ";
    private static String space = " ";
    private static String empty = "";

    public PhoneMaskWatcher(EditText nextEditText, EditText phoneEditText) {
        nextField = nextEditText;
        phoneField = phoneEditText;
    }

    public static String formatPhone(String phone) {
        // Only a 10-character string is masked, e.g. "7011234567" gives "+7 (701) 1234567"; any
        // other length comes back unchanged.
        return (phone.length() != 10) ? phone :
                prefixWithParen + phone.substring(0, 3) + closingParenSpace + phone.substring(3);
    }

    public static String stripFormatting(String phone) {
        // The longer prefix "+7 (" is removed before "+7 " so no stray parenthesis remains; e.g.
        // "+7 (701) 123" becomes "701123".
        return phone.replace(prefixWithParen, empty)
                .replace(countryPrefix, empty)
                .replace("+7(", empty)
                .replace("+ (", empty)
                .replace("7 (", empty)
                .replace(closingParenSpace, empty)
                .replace(closingParen, empty)
                .replaceAll(space, empty).trim();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Captured before the edit so afterTextChanged can tell typing forward from deleting.
        selectionBefore = phoneField.getSelectionStart();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable editable) {
        int selectionAfter = phoneField.getSelectionStart();
        // The watcher is detached while the text is rewritten, since setText would otherwise call
        // it again.
        phoneField.removeTextChangedListener(this);
        String formatted;
        String cleaned = stripFormatting(editable.toString());
        int digitCount = cleaned.length(),
            fullLength = editable.toString().length();
        // With fewer than three characters the field shows the prefix plus what was typed, but an
        // edit made with the cursor inside the prefix resets the field to the bare prefix.
        if (digitCount < 3) {
            formatted = prefixWithParen + cleaned.substring(0, digitCount);
            if(selectionBefore >= 4) {
                phoneField.setText(formatted);
            } else {
                phoneField.setText(prefixWithParen);
                phoneField.setSelection(4);
            }
        } else if(digitCount == 3) {
            if(selectionBefore >= 4) {
                formatted = prefixWithParen + cleaned.substring(0, digitCount) + closingParenSpace;
                phoneField.setText(formatted);
            } else {
                phoneField.setText(prefixWithParen);
                phoneField.setSelection(4);
            }
        } else if(digitCount <= 10) {
            // Four to ten characters get the full mask; more than ten leave the edited text as it
            // is.
            formatted = prefixWithParen + cleaned.substring(0, 3) + closingParenSpace + cleaned.substring(3, cleaned.length());
            phoneField.setText(formatted);
        }

        if(digitCount == 10) {
            if(nextField == null) UiHelpers.hideKeyboard(phoneField);
            else nextField.requestFocus();
        }

        int resultLength = phoneField.length();
        // If the cursor did not move forward, it is kept out of the prefix, positions 8 and 9
        // inside ") " snap back to 7, and the rest are clamped to the text length; after typing
        // forward the cursor goes to the end.
        if(selectionBefore >= selectionAfter) {
            if(selectionAfter < 4) {
                if(resultLength >= 4) phoneField.setSelection(4);
                else phoneField.setSelection(resultLength);
            } else {
                if(selectionAfter <= 7) {
                    phoneField.setSelection(selectionAfter);
                } else if(selectionAfter <= 9) {
                    phoneField.setSelection(7);
                } else {
                    phoneField.setSelection((selectionAfter >= resultLength) ? resultLength : selectionAfter);
                }
            }
        } else {
            phoneField.setSelection(resultLength);
        }

        phoneField.addTextChangedListener(this);
    }
}
