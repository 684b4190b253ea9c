/*
 * Gives TimeUnit2 an amount of 60000, sixty times Second's 1000, under the name "Minute".
 */
package app.time.interval;

import app.time.format.Interval;
import app.time.format.base.TimeUnit2;

public class Minute extends TimeUnit2 implements Interval {

    public Minute() {
        super();
        setAmount(60000L);
    }

    @Override
    protected String getUnitName() {
        return "Minute";
    }
}
