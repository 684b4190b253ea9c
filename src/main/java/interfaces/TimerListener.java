package interfaces;

/**
 * Told the ticks and the end of a resend timer.
 */
public interface TimerListener {
    void onTick(long millisUntilFinished);

    void onFinish();
}
