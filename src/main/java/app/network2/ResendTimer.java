/*
 * Process-wide countdown for resend waiting. startTimer runs a CountDownTimer and forwards its
 * ticks and finish to the single registered listener. idle records whether a countdown is active,
 * and a null listener is simply skipped.
 */
package app.network2;

import android.os.CountDownTimer;

import data_managers.AppSettings;

import interfaces.TimerListener;

public class ResendTimer {

    private static ResendTimer instance = new ResendTimer();
    private CountDownTimer timer;
    /**
     * Becomes false once startTimer runs, and true again on finish or cancel.
     */
    private boolean idle = true;

    private TimerListener listener;

    private ResendTimer() {
    }

    public static ResendTimer getInstance(){
        return instance;
    }

    public void cancelTimer() {
        if(timer != null){
            timer.cancel();
            idle = true;
            timer = null;
        }
    }

    public boolean isIdle() {
        return idle;
    }

    public void startTimer() {
        // The total duration comes from AppSettings, with a tick every 1000 ms.
        timer = new CountDownTimer(AppSettings.getInstance().getTimeoutSeconds(), 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (listener != null) {
                    listener.onTick(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                if (listener != null) {
                    listener.onFinish();
                }
                idle = true;
            }
        }.start();
        idle = false;
    }

    public void setListener(TimerListener listener) {
        this.listener = listener;
    }
}
