/*
 * Pairs a formatted currency symbol with a position code telling where the symbol sits relative to
 * the amount: 0 for the start and 1 for the end. Those two codes are exposed both as static
 * getters and through the Companion object.
 */
package moneyedittext;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CurrencySymbol {
   public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
   private static final int END_POSITION = 1;
   private static final int START_POSITION = 0;
   private final String formattedSymbol;
   private final int position;

   /**
    * The position is stored without any check, so values other than 0 or 1 are accepted as given.
    */
   public CurrencySymbol(int position, String formattedSymbol) {
      this.position = position;
      this.formattedSymbol = formattedSymbol;
   }

   public static final int getEndPosition() {
      return END_POSITION;
   }

   public static final int getStartPosition() {
      return START_POSITION;
   }

   public final String getFormattedSymbol() {
      return this.formattedSymbol;
   }

   public final int getPosition() {
      return this.position;
   }

   /**
    * Companion getters just delegate to the static methods, so both ways of asking return the same
    * constants.
    */
   public static final class Companion {
      private Companion() {
      }

      // Constructor used by Kotlin-generated code.
      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final int getEndPosition() {
         return CurrencySymbol.getEndPosition();
      }

      public final int getStartPosition() {
         return CurrencySymbol.getStartPosition();
      }
   }
}
