/*
 * Gives TimeUnit2 an amount of 3155692597470, exactly ten times Decade's, under the name
 * "Century".
 */
package app.time.interval;

import app.time.format.Interval;
import app.time.format.base.TimeUnit2;

public class Century extends TimeUnit2 implements Interval {

    public Century() {
        super();
        setAmount(3155692597470L);
    }

    @Override
    protected String getUnitName() {
        return "Century";
    }
}
