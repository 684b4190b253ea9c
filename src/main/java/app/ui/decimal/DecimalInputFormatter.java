package app.ui.decimal;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * An integer longer than 10 characters is rejected only when there is no dot, so "12345678901"
 * keeps the previous text, while "12345678901.5" passes through.
 */
public final class DecimalInputFormatter {
   // Returns the text to show and the cursor position: an integer longer than 10 digits keeps the previous
   // text, empty input becomes "0" and a leading dot gets a "0" in front of it.
   public final Pair<String, Integer> formatInput(CharSequence s, String beforeText, int beforeStart, String currentText,
                                  int currentStart) {
      Intrinsics.checkNotNullParameter(s, "s");
      Intrinsics.checkNotNullParameter(beforeText, "beforeText");
      Intrinsics.checkNotNullParameter(currentText, "currentText");
      if (!StringsKt.contains(currentText, ".", false) && currentText.length() > 10) {
         return new Pair<>(beforeText, beforeStart);
      } else if (currentText.length() == 0) {
         // Cursor 1 puts it after the inserted "0".
         return new Pair<>("0", 1);
      } else {
         // The cursor is not shifted for the added "0", so ".5" at cursor 2 becomes "0.5" at
         // cursor 2.
         return StringsKt.startsWith(currentText, ".", false) ? new Pair<>("0" + currentText, currentStart) : new Pair<>(currentText, currentStart);
      }
   }
}
