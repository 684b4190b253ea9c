/*
 * Gives TimeUnit2 an amount of 1000, a thousand times Millisecond's 1, named "Second".
 */
package app.time.interval;

import app.time.format.Interval;
import app.time.format.base.TimeUnit2;

public class Second extends TimeUnit2 implements Interval {

    public Second() {
        super();
        setAmount(1000L);
    }

    @Override
    protected String getUnitName() {
        return "Second";
    }
}
