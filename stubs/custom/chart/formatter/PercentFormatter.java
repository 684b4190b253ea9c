// Stand-in for the chart library the code names under custom.chart / custom.charting (an
// MPAndroidChart copy), which no registry serves: writes a slice's value as its share of the
// chart's total, e.g. "12.5 %".
package custom.chart.formatter;

import custom.chart.data.PieEntry;
import custom.charting.charts.PieChart;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class PercentFormatter {

    private final PieChart chart;
    private final DecimalFormat format = new DecimalFormat("0.0", DecimalFormatSymbols.getInstance(Locale.ENGLISH));

    public PercentFormatter(PieChart chart) {
        this.chart = chart;
    }

    public String getFormattedValue(PieEntry entry) {
        return format.format(entry.getValue() * 100f / chart.getData().getTotal()) + " %";
    }
}
