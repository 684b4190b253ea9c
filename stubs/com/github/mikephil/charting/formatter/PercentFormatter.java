// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: writes a slice's value as its share of the
// chart's total, e.g. "12.5 %".
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.charts.PieChart;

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
