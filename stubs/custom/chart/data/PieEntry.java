// Stand-in for the chart library the code names under custom.chart / custom.charting (an
// MPAndroidChart copy), which no registry serves: one slice of a pie, with its size (value),
// its title, its colour as "#rrggbb", and the amount and unit shown for it.
package custom.chart.data;

public class PieEntry {

    private final long value;
    private final String title;
    private final String color;
    private final int amount;
    private final String unit;

    public PieEntry(long value, String title, String color, int amount, String unit) {
        this.value = value;
        this.title = title;
        this.color = color;
        this.amount = amount;
        this.unit = unit;
    }

    public long getValue() {
        return value;
    }

    public String getTitle() {
        return title;
    }

    public String getColor() {
        return color;
    }

    public int getAmount() {
        return amount;
    }

    public String getUnit() {
        return unit;
    }
}
