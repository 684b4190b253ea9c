// Stand-in for the PinLockView library (com.andrognito.pinlockview), which no registry serves:
// the row of dots that shows how many digits of the pin are typed.
package com.andrognito.pinlockview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class IndicatorDots extends View {

    /** 0: all dots shown, the typed ones filled; otherwise only the typed dots are shown. */
    private int indicatorType;
    private int pinLength = 4;
    private int filled;
    private final float dotDiameter;
    private final float dotSpacing;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public IndicatorDots(Context context) {
        this(context, null);
    }

    public IndicatorDots(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        dotDiameter = 12 * density;
        dotSpacing = 8 * density;
        // The attributes in attrs only go to super, so dot size, spacing and colour are fixed
        // here, whereas the library reads them from the view's XML attributes.
        paint.setColor(Color.DKGRAY);
        paint.setStrokeWidth(density);
    }

    public void setIndicatorType(int indicatorType) {
        this.indicatorType = indicatorType;
        invalidate();
    }

    void setPinLength(int pinLength) {
        this.pinLength = pinLength;
        requestLayout();
        invalidate();
    }

    void updateDot(int filled) {
        this.filled = filled;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (pinLength * dotDiameter + (pinLength - 1) * dotSpacing) + getPaddingLeft() + getPaddingRight();
        int height = (int) dotDiameter + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int shown = indicatorType == 0 ? pinLength : filled;
        float width = shown * dotDiameter + Math.max(shown - 1, 0) * dotSpacing;
        float x = (getWidth() - width) / 2 + dotDiameter / 2;
        float y = getHeight() / 2f;
        float radius = dotDiameter / 2 - paint.getStrokeWidth();
        for (int i = 0; i < shown; i++) {
            paint.setStyle(i < filled ? Paint.Style.FILL : Paint.Style.STROKE);
            canvas.drawCircle(x, y, radius, paint);
            x += dotDiameter + dotSpacing;
        }
    }
}
