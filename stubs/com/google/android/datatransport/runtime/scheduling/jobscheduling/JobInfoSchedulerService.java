// Compile copy of Firebase datatransport's JobInfoSchedulerService; no job runs it.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;
import android.app.job.JobService;

public class JobInfoSchedulerService extends JobService {
    public static int t;

    @Override
    public boolean onStartJob(JobParameters params) {
        // Uploads nothing; datatransport's service starts an upload and returns true.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
