/*
 * Gives TimeUnit2 an amount of 86400000, which is 24 times Hour's 3600000, named "Day".
 */
package app.time.interval;

import app.time.format.Interval;
import app.time.format.base.TimeUnit2;

public class Day extends TimeUnit2 implements Interval {

    public Day() {
        super();
        setAmount(86400000L);
    }

    @Override
    protected String getUnitName() {
        return "Day";
    }
}
