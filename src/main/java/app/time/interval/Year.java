/*
 * Gives TimeUnit2 an amount of 31556925960, twelve times Month's, under the name "Year".
 */
package app.time.interval;

import app.time.format.Interval;
import app.time.format.base.TimeUnit2;

public class Year extends TimeUnit2 implements Interval {

    public Year() {
        super();
        setAmount(31556925960L);
    }

    @Override
    protected String getUnitName() {
        return "Year";
    }
}
