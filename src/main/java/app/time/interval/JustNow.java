/*
 * Sets only a right bound of 60000, equal to Minute's amount, instead of an amount; named
 * "JustNow".
 */
package app.time.interval;

import app.time.format.Interval;
import app.time.format.base.TimeUnit2;

public class JustNow extends TimeUnit2 implements Interval {

    public JustNow() {
        super();
        setRightBound(60000L);
    }

    @Override
    protected String getUnitName() {
        return "JustNow";
    }
}
