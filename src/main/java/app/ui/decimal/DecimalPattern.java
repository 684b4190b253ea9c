package app.ui.decimal;

import java.text.DecimalFormat;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

public final class DecimalPattern {
   private int digits;
   private final String pattern;

   // Default-argument constructor: bit 0 of the mask selects the default of 2 digits.
   public DecimalPattern(int digits, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? 2 : digits);
   }

   // Builds the pattern "0." followed by the given number of zeros; a negative count falls back to 2.
   public DecimalPattern(int digits) {
      super();
      this.digits = digits;
      StringBuilder builder = (new StringBuilder()).append("0.");
      int requested = this.digits;
      // The check runs before any zeros are appended, so the fallback count is the one used for
      // the pattern.
      if (requested < 0) {
         this.digits = 2;
      }

      // Gives "0." plus the digit count in zeros, e.g. 3 gives "0.000" and -1 gives "0.00".
      this.pattern = builder.append(StringsKt.repeat("0", this.digits)).toString();
      new DecimalFormat(this.pattern);
   }

}
