/*
 * Parses text to a Double, returning null instead of throwing when it is not a number.
 */
package app.ui.decimal;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DoubleParser {
   public final Double parseDouble(String text) {
      Intrinsics.checkNotNullParameter(text, "text");
      return StringsKt.toDoubleOrNull(text);
   }
}
