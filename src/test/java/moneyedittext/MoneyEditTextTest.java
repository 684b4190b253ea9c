/*
 * Tests MoneyEditText under Robolectric, shutting down start.Device after each test. Each test
 * builds its field through field(), whose listener copies the last reported value and currency
 * into the two one-element arrays. The test then sets a currency and a text, and checks the shown
 * text, the spans laid over the digits, and what the listener reported.
 */
package moneyedittext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.Editable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import text.span.PrefixSuffixSpan;
import text.span.ReplacementTextSpan;

/** The amount field of the deposit form: what is typed is kept as digits, grouped, and reported. */
@RunWith(RobolectricTestRunner.class)
public class MoneyEditTextTest {

    /**
     * One-element arrays, so the lambda in field() can write them. The -1 start means a 0.0 seen
     * later can only have come from a report.
     */
    private final double[] reported = {-1};
    private final String[] reportedCurrency = {null};

    @After
    public void tearDown() {
        start.Device.shutdown();
    }

    private MoneyEditText field() {
        MoneyEditText field = new MoneyEditText(RuntimeEnvironment.getApplication(), null);
        // The listener is a Kotlin function type, so the Java lambda has to return
        // kotlin.Unit.INSTANCE.
        field.setOnValueChangedListener((value, currency) -> {
            reported[0] = value;
            reportedCurrency[0] = currency;
            return kotlin.Unit.INSTANCE;
        });
        return field;
    }

    @Test
    public void typedAmountIsGroupedShownWithCommaAndReported() {
        MoneyEditText field = field();
        field.setCurrency("USD");
        field.setText("1a234567.5");

        Editable text = field.getText();
        String symbol = CurrencyHelper.INSTANCE.getCurrencySymbol("USD").getFormattedSymbol();
        // The letter is dropped; the digits keep '.', and the symbol stands on its side.
        assertTrue(text.toString(), text.toString().equals(symbol + "1234567.5")
                || text.toString().equals("1234567.5" + symbol));
        // Span positions are counted from the start of the text, so a leading symbol shifts them
        // by its length; a trailing symbol shifts nothing.
        int offset = text.toString().startsWith(symbol) ? symbol.length() : 0;
        PrefixSuffixSpan[] groups = text.getSpans(0, text.length(), PrefixSuffixSpan.class);
        // Grouping 1234567 as 1 234 567 gives two group breaks, and so two spans.
        assertEquals(2, groups.length);
        ReplacementTextSpan[] point = text.getSpans(0, text.length(), ReplacementTextSpan.class);
        assertEquals(1, point.length);
        // The point span sits right after the seven integer digits, at offset + 7.
        assertEquals(offset + 7, text.getSpanStart(point[0]));
        assertEquals(1234567.5, reported[0], 0.0);
        assertEquals("USD", reportedCurrency[0]);
    }

    @Test
    public void unsupportedCurrencyFallsBackToTengeAndEmptyTextIsZero() {
        MoneyEditText field = field();
        field.setCurrency("XYZ");
        // A currency the field does not support is replaced by KZT.
        assertEquals("KZT", field.getCurrency());
        // Setting "12" first makes the empty text a real change, so the listener reports 0.0
        // instead of leaving the -1 in place.
        field.setText("12");
        field.setText("");
        assertEquals("", field.getText().toString());
        assertEquals(0.0, reported[0], 0.0);
    }
}
