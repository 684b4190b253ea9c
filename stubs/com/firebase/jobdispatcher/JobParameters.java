// Stand-in for Firebase JobDispatcher (com.firebase.jobdispatcher), which no registry serves:
// the parameters a JobService gets for the job it runs.
package com.firebase.jobdispatcher;

public final class JobParameters {

    JobParameters() {
    }
}
