// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: reads the touches on a PieChart, tells its
// OnChartGestureListener, and on a tap selects (highlights) the slice under the finger.
package com.github.mikephil.charting.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.charts.PieChart;

/**
 * Turns touches on a PieChart into gesture callbacks, and on a tap selects the slice under the
 * finger. Unlike the library, a drag does not rotate the pie, and ChartGesture lacks DRAG, ROTATE,
 * DOUBLE_TAP, FLING and the zoom kinds.
 */
public class ChartTouchListener extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener {

    public enum ChartGesture { NONE, SINGLE_TAP, LONG_PRESS }

    private final PieChart chart;
    private final OnChartGestureListener listener;
    private final GestureDetector gestureDetector;
    private ChartGesture lastGesture = ChartGesture.NONE;

    public ChartTouchListener(PieChart chart, OnChartGestureListener listener) {
        this.chart = chart;
        this.listener = listener;
        gestureDetector = new GestureDetector(chart.getContext(), this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastGesture = ChartGesture.NONE;
            listener.onChartGestureStart(event, lastGesture);
        }
        gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            listener.onChartGestureEnd(event, lastGesture);
        }
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        lastGesture = ChartGesture.SINGLE_TAP;
        listener.onChartSingleTapped(e);
        PieEntry entry = chart.getEntryAt(e.getX(), e.getY());
        if (entry == null) {
            chart.highlightValues(null);
        } else {
            // Tapping the slice that is already selected keeps it selected here, while the library
            // clears the selection.
            chart.highlightValues(new PieEntry[]{entry});
            listener.onValueSelected(entry);
        }
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        lastGesture = ChartGesture.LONG_PRESS;
        listener.onChartLongPressed(e);
    }
}
