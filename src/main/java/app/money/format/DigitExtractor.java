package app.money.format;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DigitExtractor {
    /**
     * Keeps the digits and the last decimal point of the text and returns them with the
     * selection position shifted back for each removed character before it.
     */
    public Pair<String, Integer> parseDigits(String text, int selectionEnd) {
        if (text.length() == 0) {
            return new Pair<>("", 0);
        } else {
            StringBuilder stringBuilder = new StringBuilder();
            // The text is walked from its end
            String reversedText = StringsKt.reversed(text).toString();
            // Only the first '.' met from the end, the last one in the text, is kept; any earlier
            // '.' counts as a removed character.
            boolean isDecimalSet = false;
            // Distance of the selection from the end of the text
            int newSelectionEnd = text.length() - selectionEnd;
            int index = 0;
            while (index < reversedText.length()) {
                char currentChar = reversedText.charAt(index);
                if (Intrinsics.areEqual(String.valueOf(currentChar), ".") && !isDecimalSet) {
                    stringBuilder.append(String.valueOf(currentChar));
                    isDecimalSet = true;
                } else if (Character.isDigit(currentChar)) {
                    stringBuilder.append(String.valueOf(currentChar));
                } else if (index >= newSelectionEnd) {
                    // Each removed character before the selection moves it back by one. Growing
                    // the distance keeps later indices on the same side of it.
                    newSelectionEnd += 1;
                }
                index += 1;
            }
            // For "1,2.3" with selectionEnd 5 the distance ends at 1, so the selection becomes 4
            // at the end of "12.3".
            newSelectionEnd = text.length() - newSelectionEnd;
            String newText = stringBuilder.reverse().toString();
            return new Pair<>(newText, newSelectionEnd);
        }
    }
}
