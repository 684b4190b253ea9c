package app.core;

/**
 * Supplies one scheduler for UI work and another for I/O work.
 */
public interface SchedulerProvider {
    m.b.h_2 getUiScheduler();

    m.b.h_2 getIoScheduler();

}
