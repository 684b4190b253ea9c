package app.money.format;

import static org.junit.Assert.assertEquals;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.style.ReplacementSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import moneyedittext.CurrencyHelper;
import text.span.PrefixSuffixSpan;
import text.span.ReplacementTextSpan;

@RunWith(RobolectricTestRunner.class)
// global.GlobalApplication is not in the build yet.
@Config(application = android.app.Application.class)
public class MoneyTextFormatterTest {

    @Test
    public void groupsThousandsShowsCommaAndAddsTheCurrencySymbol() {
        MoneyTextFormatter formatter = new MoneyTextFormatter("USD");
        Editable editable = new SpannableStringBuilder();
        formatter.format(editable, "1234567.5", 9);

        String symbol = CurrencyHelper.INSTANCE.getCurrencySymbol("USD").getFormattedSymbol();
        String text = editable.toString();
        // The digits keep '.', the symbol stands on its side, and spans only change how it shows.
        assertEquals(true, text.equals(symbol + "1234567.5") || text.equals("1234567.5" + symbol));
        int offset = text.startsWith(symbol) ? symbol.length() : 0;
        PrefixSuffixSpan[] groups = editable.getSpans(0, editable.length(), PrefixSuffixSpan.class);
        assertEquals(2, groups.length);
        assertEquals(offset + 1, editable.getSpanStart(groups[0]) < editable.getSpanStart(groups[1])
                ? editable.getSpanStart(groups[0]) : editable.getSpanStart(groups[1]));
        ReplacementSpan[] decimal = editable.getSpans(0, editable.length(), ReplacementTextSpan.class);
        assertEquals(1, decimal.length);
        assertEquals(offset + 7, editable.getSpanStart(decimal[0]));
        assertEquals(",", formatter.getDecimalSeparator());
    }

    @Test
    public void emptyTextClearsTheField() {
        MoneyTextFormatter formatter = new MoneyTextFormatter("KZT");
        Editable editable = new SpannableStringBuilder("12 ₸");
        formatter.format(editable, "", 0);
        assertEquals("", editable.toString());
    }
}
