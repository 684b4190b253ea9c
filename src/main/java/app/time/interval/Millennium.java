/*
 * Hands TimeUnit2 the amount 31556926000000 and returns "Millennium" as its unit name.
 */
package app.time.interval;

import app.time.format.Interval;
import app.time.format.base.TimeUnit2;

public class Millennium extends TimeUnit2 implements Interval {

    public Millennium() {
        super();
        setAmount(31556926000000L);
    }

    @Override
    protected String getUnitName() {
        return "Millennium";
    }
}
