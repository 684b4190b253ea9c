// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: a pie chart that draws the slices of its
// PieData clockwise from the top in their colours, writes each slice's value with the data's
// formatter, leaves a hole with the centre text in the middle, and draws its Legend.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PieChart extends View {

    /** Slices start at the top of the circle. */
    private static final float START_ANGLE = 270f;

    /**
     * This view never draws it, whereas MPAndroidChart draws an enabled description's text on the
     * chart.
     */
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final float density;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private PieData data;
    private List<PieEntry> highlighted = new ArrayList<>();
    private CharSequence centerText = "";
    private float centerTextSize = 12f;
    private int centerTextColor = Color.BLACK;
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;

    /** Where the pie was drawn last, for finding the slice under a touch. */
    private float centerX;
    private float centerY;
    private float radius;

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setData(PieData data) {
        this.data = data;
        invalidate();
    }

    public PieData getData() {
        return data;
    }

    /** Raises the given slices out of the pie; null raises none. */
    public void highlightValues(PieEntry[] entries) {
        // Takes the entries themselves, unlike MPAndroidChart, whose highlightValues takes
        // Highlight objects.
        highlighted = entries == null ? new ArrayList<>() : Arrays.asList(entries);
        invalidate();
    }

    public void setCenterText(CharSequence centerText) {
        this.centerText = centerText;
        invalidate();
    }

    /** In dp. */
    public void setCenterTextSize(float centerTextSize) {
        this.centerTextSize = centerTextSize;
        invalidate();
    }

    public void setCenterTextColor(int centerTextColor) {
        this.centerTextColor = centerTextColor;
        invalidate();
    }

    /** In percent of the pie's radius. */
    public void setHoleRadius(float holeRadius) {
        this.holeRadius = holeRadius;
        invalidate();
    }

    /** In percent of the pie's radius: a half-transparent ring around the hole. */
    public void setTransparentCircleRadius(float transparentCircleRadius) {
        this.transparentCircleRadius = transparentCircleRadius;
        invalidate();
    }

    public void setOnChartGestureListener(OnChartGestureListener listener) {
        setOnTouchListener(new ChartTouchListener(this, listener));
    }

    /** The slice at a point of the view, or null outside the slices. */
    public PieEntry getEntryAt(float x, float y) {
        if (data == null) {
            return null;
        }
        float dx = x - centerX;
        float dy = y - centerY;
        double distance = Math.sqrt(dx * dx + dy * dy);
        if (distance > radius || distance < radius * holeRadius / 100f) {
            return null;
        }
        float angle = (float) Math.toDegrees(Math.atan2(dy, dx));
        angle = ((angle - START_ANGLE) % 360f + 360f) % 360f;
        float total = data.getTotal();
        float end = 0;
        for (PieEntry entry : data.getDataSet().getEntries()) {
            end += entry.getValue() * 360f / total;
            if (angle < end) {
                return entry;
            }
        }
        return null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        RectF area = new RectF(getPaddingLeft(), getPaddingTop(),
                getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        if (data == null) {
            return;
        }
        PieDataSet dataSet = data.getDataSet();
        List<PieEntry> entries = dataSet.getEntries();
        List<Integer> colors = dataSet.getColors();

        List<String> legendLabels = new ArrayList<>();
        for (PieEntry entry : entries) {
            legendLabels.add(entry.getTitle() == null ? "" : entry.getTitle());
        }
        float legendHeight = drawLegend(null, area, legendLabels, colors);
        RectF pieArea = new RectF(area);
        if (!legend.isDrawInside()) {
            if (legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP) {
                pieArea.top += legendHeight;
            } else {
                pieArea.bottom -= legendHeight;
            }
        }

        float shift = dataSet.getSelectionShift() * density;
        centerX = pieArea.centerX();
        centerY = pieArea.centerY();
        radius = Math.max(Math.min(pieArea.width(), pieArea.height()) / 2f - shift, 0f);
        float total = data.getTotal();

        // Slices, with the gap between them taken from both edges.
        float gap = entries.size() > 1 && radius > 0
                ? (float) Math.toDegrees(dataSet.getSliceSpace() * density / radius) : 0f;
        float angle = START_ANGLE;
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < entries.size(); i++) {
            PieEntry entry = entries.get(i);
            float sweep = total == 0 ? 0 : entry.getValue() * 360f / total;
            float offsetX = 0;
            float offsetY = 0;
            if (highlighted.contains(entry)) {
                double middle = Math.toRadians(angle + sweep / 2);
                offsetX = (float) (shift * Math.cos(middle));
                offsetY = (float) (shift * Math.sin(middle));
            }
            paint.setColor(colors.isEmpty() ? Color.GRAY : colors.get(i % colors.size()));
            RectF oval = new RectF(centerX - radius + offsetX, centerY - radius + offsetY,
                    centerX + radius + offsetX, centerY + radius + offsetY);
            canvas.drawArc(oval, angle + gap / 2, Math.max(sweep - gap, 0f), true, paint);
            angle += sweep;
        }

        // The half-transparent ring, then the hole over it.
        paint.setColor(Color.WHITE);
        paint.setAlpha(100);
        canvas.drawCircle(centerX, centerY, radius * transparentCircleRadius / 100f, paint);
        paint.setAlpha(255);
        float hole = radius * holeRadius / 100f;
        canvas.drawCircle(centerX, centerY, hole, paint);

        // Each slice's value in the middle of its ring.
        if (data.getValueFormatter() != null) {
            textPaint.setColor(data.getValueTextColor());
            textPaint.setTextSize(data.getValueTextSize() * density);
            float labelRadius = (radius + hole) / 2f;
            angle = START_ANGLE;
            for (PieEntry entry : entries) {
                float sweep = total == 0 ? 0 : entry.getValue() * 360f / total;
                double middle = Math.toRadians(angle + sweep / 2);
                float x = centerX + (float) (labelRadius * Math.cos(middle));
                float y = centerY + (float) (labelRadius * Math.sin(middle)) - (textPaint.ascent() + textPaint.descent()) / 2;
                // Slice titles appear only in the legend here; MPAndroidChart by default also
                // writes each entry's label on its slice.
                canvas.drawText(data.getValueFormatter().getFormattedValue(entry), x, y, textPaint);
                angle += sweep;
            }
        }

        textPaint.setColor(centerTextColor);
        textPaint.setTextSize(centerTextSize * density);
        canvas.drawText(centerText.toString(), centerX,
                centerY - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);

        drawLegend(canvas, area, legendLabels, colors);
    }

    /**
     * Lays the legend out in area (a colour square and a label per slice; side by side and wrapped
     * when horizontal, one under another when vertical) and draws it when canvas is not null.
     * Returns its height. Not drawn inside, it takes a strip above (TOP) or below the pie.
     */
    private float drawLegend(Canvas canvas, RectF area, List<String> labels, List<Integer> colors) {
        if (labels.isEmpty()) {
            return 0;
        }
        Paint legendPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        legendPaint.setTextSize(10 * density);
        float formSize = 8 * density;
        float formToText = 5 * density;
        float entrySpace = 6 * density;
        float lineHeight = Math.max(formSize, legendPaint.descent() - legendPaint.ascent()) + 2 * density;

        // Rows of entry indexes.
        List<List<Integer>> rows = new ArrayList<>();
        List<Float> rowWidths = new ArrayList<>();
        List<Integer> row = new ArrayList<>();
        float rowWidth = 0;
        for (int i = 0; i < labels.size(); i++) {
            float width = formSize + formToText + legendPaint.measureText(labels.get(i));
            float added = row.isEmpty() ? width : entrySpace + width;
            if (!row.isEmpty() && (legend.getOrientation() == Legend.LegendOrientation.VERTICAL
                    || rowWidth + added > area.width())) {
                rows.add(row);
                rowWidths.add(rowWidth);
                row = new ArrayList<>();
                rowWidth = 0;
                added = width;
            }
            row.add(i);
            rowWidth += added;
        }
        rows.add(row);
        rowWidths.add(rowWidth);
        float height = rows.size() * lineHeight;
        if (canvas == null) {
            return height;
        }

        // Beside the pie it is on a strip above (TOP) or below it; inside, at its alignment.
        float top;
        if (legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP) {
            top = area.top;
        } else if (legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.CENTER && legend.isDrawInside()) {
            top = area.centerY() - height / 2;
        } else {
            top = area.bottom - height;
        }
        for (int r = 0; r < rows.size(); r++) {
            float x;
            switch (legend.getHorizontalAlignment()) {
                case LEFT:
                    x = area.left;
                    break;
                case CENTER:
                    x = area.centerX() - rowWidths.get(r) / 2;
                    break;
                default:
                    x = area.right - rowWidths.get(r);
                    break;
            }
            float middle = top + r * lineHeight + lineHeight / 2;
            for (int i : rows.get(r)) {
                legendPaint.setColor(colors.isEmpty() ? Color.GRAY : colors.get(i % colors.size()));
                canvas.drawRect(x, middle - formSize / 2, x + formSize, middle + formSize / 2, legendPaint);
                x += formSize + formToText;
                legendPaint.setColor(Color.BLACK);
                canvas.drawText(labels.get(i), x, middle - (legendPaint.ascent() + legendPaint.descent()) / 2, legendPaint);
                x += legendPaint.measureText(labels.get(i)) + entrySpace;
            }
        }
        return height;
    }
}
