/*
 * Draws a spanned slice of text with fixed strings before and after it. Its reported width
 * includes those strings, so layout leaves room for them.
 */
package text.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

public final class PrefixSuffixSpan extends ReplacementSpan {
   private final String prefix;
   private final String suffix;

   // Default-argument constructor: bit 0 and bit 1 of the mask select an empty prefix and suffix.
   public PrefixSuffixSpan(String before, String after, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? "" : before, (mask & 2) != 0 ? "" : after);
   }

   public PrefixSuffixSpan(String before, String after) {
      super();
      Intrinsics.checkNotNullParameter(before, "before");
      Intrinsics.checkNotNullParameter(after, "after");
      this.prefix = before;
      this.suffix = after;
   }

   @Override
   public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
      Intrinsics.checkNotNullParameter(canvas, "canvas");
      Intrinsics.checkNotNullParameter(paint, "paint");
      // Prefix, slice and suffix are drawn as one string starting at x on baseline y, so the added
      // strings appear on screen only and never enter the text itself.
      canvas.drawText((new StringBuilder()).append(this.prefix).append(text != null?text.subSequence(start, end):null).append(this.suffix).toString(), x, (float)y, paint);
   }

   @Override
   public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
      Intrinsics.checkNotNullParameter(paint, "paint");
      Intrinsics.checkNotNullParameter(text, "text");
      // Measures the same combined string that draw paints and leaves fm unchanged. The float
      // width is rounded to the nearest int, for example 41.6 pixels gives 42.
      String textStr = (new StringBuilder()).append(this.prefix).append(text.subSequence(start, end)).append(this.suffix).toString();
      return MathKt.roundToInt(paint.measureText(textStr, 0, textStr.length()));
   }
}
