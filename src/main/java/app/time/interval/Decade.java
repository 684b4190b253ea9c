/*
 * Hands TimeUnit2 the amount 315569259747 and reports "Decade" from getUnitName.
 */
package app.time.interval;

import app.time.format.Interval;
import app.time.format.base.TimeUnit2;

public class Decade extends TimeUnit2 implements Interval {

    public Decade() {
        super();
        setAmount(315569259747L);
    }

    @Override
    protected String getUnitName() {
        return "Decade";
    }
}
