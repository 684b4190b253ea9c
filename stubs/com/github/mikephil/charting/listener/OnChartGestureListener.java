// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: told of the touches on a chart and of the
// slice a tap selects.
package com.github.mikephil.charting.listener;

import android.view.MotionEvent;

import com.github.mikephil.charting.data.PieEntry;

public interface OnChartGestureListener {

    void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture);

    void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture);

    void onChartLongPressed(MotionEvent me);

    void onChartSingleTapped(MotionEvent me);

    void onValueSelected(PieEntry entry);
}
