package com.appnext.base.services.scheduler;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;

import com.appnext.base.data.model.ConfigData;
import com.appnext.base.services.OperationJobService;
import com.appnext.base.util.BundleConverter;
import com.appnext.base.util.ConfigSerializer;
import com.appnext.core.AdmobBannerHelper;

import java.util.List;

/**
 * Schedules config operations as JobScheduler jobs run by OperationJobService. The job id is the
 * hash code of the config id, so scheduling the same id again replaces its job.
 */
public final class JobSchedulerScheduler extends BaseScheduler {

    /**
     * 15 * 60 * 1000 = 900,000 ms. Positive intervals are never used below this value.
     */
    private static final int MIN_PERIOD_MS = 15 * 60 * 1000;
    private Context mContext;
    private JobScheduler jobScheduler;

    public JobSchedulerScheduler(Context context) {
        try {
            this.mContext = context.getApplicationContext();
            this.jobScheduler = (JobScheduler) mContext.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        } catch (Throwable e) {
            AdmobBannerHelper.logException(e);
        }
    }

    @Override
    public final void scheduleRepeating(ConfigData config, long triggerTime, long intervalMs) {
        scheduleJob(config, triggerTime, intervalMs, null);
    }

    @Override
    public final void cancel(ConfigData config) {
        try {
            // Only the job for this config id is cancelled.
            jobScheduler.cancel(config.getId().hashCode());
        } catch (Throwable e) {
            AdmobBannerHelper.logException(e);
        }
    }

    @Override
    public final void cancelAll(List<ConfigData> list) {
        try {
            // The list is ignored. Every job this app has in JobScheduler is cancelled, including
            // jobs for configs not in the list.
            jobScheduler.cancelAll();
        } catch (Throwable e) {
            AdmobBannerHelper.logException(e);
        }
    }

    @Override
    public final void scheduleWithData(ConfigData config, long triggerTime, Bundle data) {
        scheduleJob(config, triggerTime, 0, data);
    }

    private void scheduleJob(ConfigData config, long triggerTime, long intervalMs, Bundle extras) {
        try {
            JobInfo.Builder builder = new JobInfo.Builder(
                    config.getId().hashCode(),
                    new ComponentName(mContext, OperationJobService.class)
            )
                    .setPersisted(true)
                    .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);

            PersistableBundle pb = ConfigSerializer.toBundle(config);
            if (extras != null) {
                PersistableBundle ext = BundleConverter.toPersistableBundle(extras);
                if (ext != null) {
                    pb.putPersistableBundle("more_data", ext);
                }
            }

            // Adjust interval to minimum if needed
            if (intervalMs > 0 && intervalMs < MIN_PERIOD_MS) {
                // For example, a 5-minute interval runs every 15 minutes.
                intervalMs = MIN_PERIOD_MS;
            }

            long now = System.currentTimeMillis();
            // A due or past trigger time gives a periodic job, or a plain immediate job when the
            // interval is 0. A future trigger time gives a one-shot delayed job. The two cases
            // stay separate because JobInfo does not allow a minimum latency on a periodic job.
            if (triggerTime <= now) {
                // After the clamp above, any positive interval is already at least MIN_PERIOD_MS.
                if (intervalMs > 0 && (Build.VERSION.SDK_INT < Build.VERSION_CODES.N || intervalMs >= MIN_PERIOD_MS)) {
                    builder.setPeriodic(intervalMs);
                }
            } else {
                // The delay is never under one minute. A trigger 10 s ahead still waits 60,000 ms.
                long delay = Math.max(triggerTime - now, 60 * 1000);
                builder.setMinimumLatency(delay);
                pb.putString("schedule", "true");
            }

            builder.setExtras(pb);
            jobScheduler.schedule(builder.build());
        } catch (Throwable e) {
            AdmobBannerHelper.logException(e);
        }
    }

    @Override
    public final void scheduleDaily(ConfigData config, long triggerTime, long periodMs) {
        // periodMs is ignored. 24 * 60 * 60 * 1000 = 86,400,000 ms, which fits in an int.
        scheduleJob(config, triggerTime, 24 * 60 * 60 * 1000, null);
    }
}
