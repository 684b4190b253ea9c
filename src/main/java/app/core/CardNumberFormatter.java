/*
 * Formats text typed into a card-number field as groups of four digits, e.g. "1234567812" becomes
 * "1234 5678 12", and keeps the last accepted text so over-long input can be reverted.
 */
package app.core;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

public class CardNumberFormatter implements TextWatcher {

    private String lastText = "";


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        InputFilter[] filters;

        // The replace below fires afterTextChanged again; comparing with lastText stops that
        // second pass from reformatting its own output.
        if (!Intrinsics.areEqual(editable.toString(), lastText)) {
            String source = editable.toString();
            // Spaces and other non-digits are dropped, so the regrouping always starts from plain
            // digits.
            String str = new Regex("[^\\d]").replace(source, "");
            // Up to 16 digits are grouped in blocks of four; longer input falls back to the last accepted text
            if (str.length() <= 16) {
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i <= str.length() - 1; i++) {
                    if (i % 4 == 0 && i > 0) {
                        sb.append(" ");
                    }
                    sb.append(str.charAt(i));
                }
                String newText = sb.toString();
                lastText = newText;

                // Removing every input filter stops any filter on the field from altering the
                // spaced text written by replace.
                filters = new InputFilter[0];
                editable.setFilters(filters);

            }
            int length = editable.length();
            // With 17 digits lastText is unchanged, so the field reverts to the previous 16-digit
            // text.
            String temp = lastText;
            editable.replace(0, length, temp, 0, temp.length());
        }
    }
}
