package app.network2;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.DigitsKeyListener;

/**
 * Accepts unsigned decimal input with at most maxDecimals digits after the point.
 */
public class AmountInputFilter extends DigitsKeyListener {

    private int maxDecimals = 2;

    public AmountInputFilter() {
        super(false, true); // no sign, decimal point allowed
    }

    // limit the number of digits after the decimal point
    // source - keypad input
    // dstart - start of the replaced range in dest
    // dend - end of the replaced range in dest
    @Override
    public CharSequence filter(CharSequence source, int start,
                               int end, Spanned dest, int dstart, int dend) {

        // A non-null result is the keypad input with disallowed characters removed. The limits
        // below are checked against that text.
        CharSequence rv = super.filter(source, start, end, dest, dstart, dend);

        if (rv != null) {
            source = rv;
            start = 0;
            end = rv.length();
        }

        int priorlen = end - start;
        if (priorlen == 0) {
            // probably a delete key, leave it alone
            return source;
        }

        int destlen = dest.length();

        // first check for a decimal point before current cursor position
        for (int i = 0; i < dstart; i++) {
            if (dest.charAt(i) == '.') {
                // got one - check how many characters after decimal point
                if (destlen - (i + 1) - (dend - dstart) + priorlen <= maxDecimals) {
                    return new SpannableStringBuilder(source, start, end);
                } else {
                    return "";
                }
            }
        }

        // have not seen a decimal point, does incoming one introduce it?
        for (int i = start; i < end; i++) {
            if (source.charAt(i) == '.') {
                // it will be introduced - check how many digits after it
                // i = i after decimal point, do not count the decimal point
                i = i + 1;
                // Counts the dest characters after the insertion point plus the incoming ones
                // after the new point. For example, "." typed at the end of "123" gives 0 and is
                // accepted; "." typed before "123" gives 3 and is rejected.
                if (destlen - dend + (end - i) <= maxDecimals) {
                    return new SpannableStringBuilder(source, start, end);
                } else {
                    return "";
                }
            }
        }

        // no decimal point involved
        return new SpannableStringBuilder(source, start, end);
    }
}
