// Stand-in for Firebase JobDispatcher (com.firebase.jobdispatcher), which no registry serves:
// the Service that runs a job; the driver attaches it to a context and calls onStartJob.
package com.firebase.jobdispatcher;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

public abstract class JobService extends Service {

    /** Starts the job; true while work on it goes on. */
    public abstract boolean onStartJob(JobParameters job);

    /** The job was stopped; true to run it again. */
    public abstract boolean onStopJob(JobParameters job);

    void attach(Context context) {
        attachBaseContext(context);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
