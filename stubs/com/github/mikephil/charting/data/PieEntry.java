// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: one slice of a pie, with its size (value),
// its title, its colour as "#rrggbb", and the amount and unit shown for it.
package com.github.mikephil.charting.data;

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
