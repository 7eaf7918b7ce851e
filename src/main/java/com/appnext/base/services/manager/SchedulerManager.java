package com.appnext.base.services.manager;

import android.content.Context;

import com.appnext.base.data.model.ConfigData;
import com.appnext.base.services.scheduler.BaseScheduler;
import com.appnext.base.services.scheduler.JobSchedulerScheduler;
import com.appnext.core.AdmobBannerHelper;

import java.util.List;

/**
 * Process-wide entry point. It always schedules through JobSchedulerScheduler.
 */
public class SchedulerManager {
    private static volatile SchedulerManager instance;
    private BaseScheduler scheduler;

    public SchedulerManager(Context context) {
        try {
            scheduler = new JobSchedulerScheduler(context);
        } catch (Throwable e) {
            AdmobBannerHelper.logException(e);
        }
    }

    /**
     * Double-checked locking on a volatile field. Only the first caller's context is used.
     */
    public static SchedulerManager getInstance(Context context) {
        if (instance == null) {
            synchronized (SchedulerManager.class) {
                if (instance == null) {
                    instance = new SchedulerManager(context);
                }
            }
        }
        return instance;
    }

    public final void schedule(ConfigData config, boolean force) {
        scheduler.schedule(config, force, null);
    }

    public final void cancel(ConfigData config) {
        // Cancelling also removes the operation from OperationsManager, not just the scheduled
        // job.
        scheduler.remove(config);
    }

    public final void cancelAll(List<ConfigData> configs) {
        scheduler.removeAll(configs);
    }
}
