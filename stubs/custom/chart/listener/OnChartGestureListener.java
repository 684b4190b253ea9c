// Stand-in for the chart library the code names under custom.chart / custom.charting (an
// MPAndroidChart copy), which no registry serves: told of the touches on a chart and of the
// slice a tap selects.
package custom.chart.listener;

import android.view.MotionEvent;

import custom.chart.data.PieEntry;

public interface OnChartGestureListener {

    void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture);

    void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture);

    void onChartLongPressed(MotionEvent me);

    void onChartSingleTapped(MotionEvent me);

    void onValueSelected(PieEntry entry);
}
