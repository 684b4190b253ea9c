// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: a chart's description label; it has no text
// here, so it draws nothing whether enabled or not.
package com.github.mikephil.charting.components;

public class Description {

    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
