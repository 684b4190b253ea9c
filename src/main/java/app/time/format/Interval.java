package app.time.format;

/**
 * A unit of relative time (just now, minutes, days, ...): its length in milliseconds and the upper
 * bound below which a duration is told in it.
 */
public interface Interval {

    long getAmount();

    long getRightBound();
}
