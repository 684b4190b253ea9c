package app.time.format.base;

/**
 * Base of the app.time.interval units: each sets its length in milliseconds (or only an upper
 * bound) and names itself.
 */
public abstract class TimeUnit2 {

    private long amount;
    private long rightBound;

    protected abstract String getUnitName();

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public long getRightBound() {
        return rightBound;
    }

    public void setRightBound(long rightBound) {
        this.rightBound = rightBound;
    }
}
