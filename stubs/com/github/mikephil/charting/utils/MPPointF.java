// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: a point, used as an offset.
package com.github.mikephil.charting.utils;

public class MPPointF {

    public float x;
    public float y;

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
