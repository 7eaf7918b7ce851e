// Plain stand-in for the Appnext SDK (com.appnext.sdk), which is not served:
// the job service scheduled jobs run in; with no operations to run each job ends at once.
package com.appnext.base.services;

import android.app.job.JobParameters;
import android.app.job.JobService;

public class OperationJobService extends JobService {
    @Override
    public boolean onStartJob(JobParameters params) {
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
