/*
 * Provides a static helper that strips the +7 country code, brackets and spaces from a phone
 * string; its TextWatcher callbacks do nothing.
 */
package clean.ui.forgot_password;

import android.text.Editable;
import android.text.TextWatcher;

public class PhoneNumberFormatter implements TextWatcher {
    private static String countryCode = "+7";
    private static String countryCodeWithParen = "+7(";
    private static String openParen = "(";
    private static String space = " ";
    private static String empty = "";

    // Removes the country code, brackets and spaces from a phone number
    public static String stripPhoneFormatting(String number) {
        // The "+7(" form is removed before "+7", and every occurrence is removed, not just a
        // leading one. For example, "+7(701) 123 45 67" becomes "701) 123 45 67", then
        // "701)1234567" without spaces, then "7011234567".
        return number
                .replace(countryCodeWithParen, empty)
                .replace(countryCode, empty)
                .replace(countryCodeWithParen, empty)
                .replace("+(", empty)
                .replace("7(", empty)
                .replace(space, empty)
                .replace(openParen, empty)
                .replace(")", empty).trim();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {


    }
}
