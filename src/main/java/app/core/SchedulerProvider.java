/*
 * Supplies the RxJava schedulers used for UI work and for IO work.
 */
package app.core;

public interface SchedulerProvider {
    io.reactivex.Scheduler getUiScheduler();

    io.reactivex.Scheduler getIoScheduler();

}
