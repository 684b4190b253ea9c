// Stand-in for Firebase JobDispatcher (com.firebase.jobdispatcher), which no registry serves:
// what a FirebaseJobDispatcher hands its jobs to.
package com.firebase.jobdispatcher;

public interface Driver {

    void schedule(Job job);
}
