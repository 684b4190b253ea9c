/*
 * Sets an amount of 604800000, seven times Day's 86400000, and reports the name "Week".
 */
package app.time.interval;

import app.time.format.Interval;
import app.time.format.base.TimeUnit2;

public class Week extends TimeUnit2 implements Interval {

    public Week() {
        super();
        setAmount(604800000L);
    }

    @Override
    protected String getUnitName() {
        return "Week";
    }
}
