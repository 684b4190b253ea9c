package pushNotification

import com.firebase.jobdispatcher.JobParameters
import com.firebase.jobdispatcher.JobService

class MyJobService : JobService(){
    override fun onStartJob(jobParameters: JobParameters): Boolean {
        // False: no work is left running, so the job ends at once.
        return false
        // Is there still work going on?
    }

    override fun onStopJob(jobParameters: JobParameters): Boolean {
        // False: a stopped job is not rescheduled.
        return false
        // Should this job be retried
    }
}
