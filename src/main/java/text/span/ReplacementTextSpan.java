/*
 * Draws a fixed string in place of the spanned characters, whatever they are.
 */
package text.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

public class ReplacementTextSpan extends ReplacementSpan {
   private final String text;

   public ReplacementTextSpan(String replaceText) {
      super();
      Intrinsics.checkNotNullParameter(replaceText, "replaceText");
      this.text = replaceText;
   }

   @Override
   public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
      Intrinsics.checkNotNullParameter(canvas, "canvas");
      Intrinsics.checkNotNullParameter(paint, "paint");
      // start and end are ignored; only the fixed text is drawn, at x on baseline y.
      canvas.drawText(this.text, x, (float)y, paint);
   }

   @Override
   public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
      Intrinsics.checkNotNullParameter(paint, "paint");
      // Width comes from the fixed text alone, so the span takes the room of its replacement, not
      // of the characters it covers.
      return MathKt.roundToInt(paint.measureText(this.text, 0, this.text.length()));
   }
}
