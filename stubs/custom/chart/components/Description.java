// Stand-in for the chart library the code names under custom.chart / custom.charting (an
// MPAndroidChart copy), which no registry serves: a chart's description label; it has no text
// here, so it draws nothing whether enabled or not.
package custom.chart.components;

public class Description {

    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
