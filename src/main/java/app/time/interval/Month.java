/*
 * Sets an amount of 2629743830; twelve of these equal Year's 31556925960 exactly. Named "Month".
 */
package app.time.interval;

import app.time.format.Interval;
import app.time.format.base.TimeUnit2;

public class Month extends TimeUnit2 implements Interval {

    public Month() {
        super();
        setAmount(2629743830L);
    }

    @Override
    protected String getUnitName() {
        return "Month";
    }
}
