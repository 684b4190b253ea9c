/*
 * Gives TimeUnit2 an amount of 3600000, sixty times Minute's 60000, under the name "Hour".
 */
package app.time.interval;

import app.time.format.Interval;
import app.time.format.base.TimeUnit2;

public class Hour extends TimeUnit2 implements Interval {

    public Hour() {
        super();
        setAmount(3600000L);
    }

    @Override
    protected String getUnitName() {
        return "Hour";
    }
}
