// Stand-in for Firebase JobDispatcher (com.firebase.jobdispatcher), which no registry serves:
// the driver that runs a job at once: it makes the job's JobService on the given context and
// starts the job on it.
package com.firebase.jobdispatcher;

import android.content.Context;

public final class GooglePlayDriver implements Driver {

    private final Context context;

    public GooglePlayDriver(Context context) {
        this.context = context;
    }

    @Override
    public void schedule(Job job) {
        JobService service;
        try {
            service = job.getService().getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create " + job.getService().getName(), e);
        }
        service.attach(context);
        service.onStartJob(new JobParameters());
    }
}
