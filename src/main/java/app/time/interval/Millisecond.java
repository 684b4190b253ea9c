/*
 * Sets the smallest amount among these units, 1, and reports the unit name "Millisecond".
 */
package app.time.interval;

import app.time.format.Interval;
import app.time.format.base.TimeUnit2;

public class Millisecond extends TimeUnit2 implements Interval {

    public Millisecond() {
        super();
        setAmount(1L);
    }

    @Override
    protected String getUnitName() {
        return "Millisecond";
    }
}
