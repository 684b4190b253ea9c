/*
 * Holds one shared countdown that gates resending an email: start() marks it busy and starts an
 * Android CountDownTimer, whose ticks and finish are passed to the current listener, and either
 * the finish or stop() marks it ready again. Callers check isReady() before starting.
 */
package app.network2;

import android.os.CountDownTimer;

import data_managers.AppSettings;

import interfaces.TimerListener;

public class EmailResendTimer {

    private static EmailResendTimer instance = new EmailResendTimer();

    private boolean ready;

    private TimerListener listener;

    private CountDownTimer timer;

    private EmailResendTimer() {
        ready = true;
    }

    public static EmailResendTimer getInstance() {
        return instance;
    }

    public void stop() {
        if (timer != null) {
            timer.cancel();
        }
        ready = true;
    }

    public boolean isReady() {
        return ready;
    }

    public void start() {

        // The countdown length is the AppSettings timeout value, which CountDownTimer takes as
        // milliseconds, with one tick every 1000 ms.
        timer = new CountDownTimer(AppSettings.getInstance().getTimeoutSeconds(), 1000) {
            public void onTick(long millisUntilFinished) {
                if (listener != null) {
                    listener.onTick(millisUntilFinished);
                }
            }

            public void onFinish() {
                if (listener != null) {
                    listener.onFinish();
                }

                ready = true;
            }
        }.start();

        ready = false;
    }

    public void setListener(TimerListener listener) {
        this.listener = listener;
    }
}
