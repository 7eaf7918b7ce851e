package com.appnext.base.services.scheduler;

import android.os.Bundle;
import android.text.TextUtils;

import com.appnext.base.data.model.ConfigData;
import com.appnext.base.util.AdView2;
import com.appnext.base.util.NativeAdHolder;
import com.appnext.core.AdmobBannerHelper;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Random;

/**
 * Decides from a config's status, unit and type whether and how to schedule it. Subclasses supply
 * the mechanism.
 */
public abstract class BaseScheduler {

    public static final String KEY_MORE_DATA = "more_data";

    private static final long MILLIS_PER_SECOND = 1000L;
    private static final long MILLIS_PER_MINUTE = 60 * MILLIS_PER_SECOND;
    private static final long MILLIS_PER_HOUR = 60 * MILLIS_PER_MINUTE;
    private static final long MILLIS_PER_DAY = 24 * MILLIS_PER_HOUR;

    /**
     * Parses "HHmm" into the next local occurrence of that time. For example, "0930" gives today
     * 09:30, or tomorrow if 09:30 has passed. Any other length, a non-numeric value or null gives
     * -1. Milliseconds are not cleared, so the current millisecond carries over.
     */
    private static long parseTimeToMillis(String time) {
        try {
            if (time.length() == 4) {
                int hours = Integer.parseInt(time.substring(0, 2));
                int minutes = Integer.parseInt(time.substring(2, 4));
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.HOUR_OF_DAY, hours);
                calendar.set(Calendar.MINUTE, minutes);
                calendar.set(Calendar.SECOND, 0);
                if (new Date().after(calendar.getTime())) {
                    calendar.add(Calendar.DATE, 1);
                }
                return calendar.getTimeInMillis();
            }
        } catch (Throwable ignored) {
        }
        return -1L;
    }

    public final void schedule(ConfigData config, boolean force, Bundle extraData) {
        try {
            // A null config, an empty status or the status "off" schedules nothing.
            if (config == null || TextUtils.isEmpty(config.getStatus()) || config.getStatus().equals("off")) {
                return;
            }

            String runTime = config.getValue();
            // Unit "time" means a daily run at a clock time. A null unit throws, and the error is
            // logged.
            if (runTime != null && config.getUnit().equals("time")) {
                // With force, the trigger is 0, the epoch. It is always in the past, so the run
                // starts at once.
                long triggerAt = force ? 0 : parseTimeToMillis(config.getValue());
                if (triggerAt != -1L) {
                    // The ±30 min jitter spreads daily runs across devices.
                    scheduleDaily(config, triggerAt + randomJitter(-30 * MILLIS_PER_MINUTE, 30 * MILLIS_PER_MINUTE),
                            MILLIS_PER_DAY);
                }
                return;
            }

            // Of the other types, only "once" is scheduled, to run now without repeating. Any
            // other type is ignored.
            if (config.getType() == null || !config.getType().equals("interval")) {
                if (config.getType() != null && config.getType().equals("once")) {
                    scheduleWithData(config, System.currentTimeMillis(), null);
                }
                return;
            }

            long interval = NativeAdHolder.getIntervalMillis(config.getValue(), config.getUnit());
            // -1 means no interval could be derived, so nothing is scheduled.
            if (interval == -1L) return;

            // The last run time is stored under key + "_lastupdate". For example, a last run at
            // 10:00 with a 1 h interval gives a next run at 11:00. A time already past counts as
            // due now.
            long lastRun = AdView2.getInstance().getLong(config.getKey() + "_lastupdate", 0L);
            if (lastRun != 0L && !force) {
                scheduleRepeating(config, interval + lastRun, interval);
            } else {
                scheduleRepeating(config, System.currentTimeMillis(), interval);
            }
        } catch (Throwable e) {
            AdmobBannerHelper.logException(e);
        }
    }

    public abstract void scheduleRepeating(ConfigData config, long from, long to);

    /**
     * The operation is removed first, then the scheduled run is cancelled.
     */
    public final void remove(ConfigData config) {
        if (config == null) return;
        try {
            com.appnext.base.operations.OperationsManager.getInstance().removeOperation(config.getKey(), config, null, null);
            cancel(config);
        } catch (Throwable e) {
            AdmobBannerHelper.logException(e);
        }
    }

    public abstract void cancel(ConfigData config);

    public final void removeAll(List<ConfigData> configs) {
        if (configs == null) return;
        try {
            for (ConfigData cfg : configs) {
                com.appnext.base.operations.OperationsManager.getInstance().removeOperation(cfg.getKey(), cfg, null, null);
            }
            cancelAll(configs);
        } catch (Throwable e) {
            AdmobBannerHelper.logException(e);
        }
    }

    public abstract void cancelAll(List<ConfigData> configs);

    public abstract void scheduleWithData(ConfigData config, long from, Bundle extras);

    public abstract void scheduleDaily(ConfigData config, long from, long period);

    /**
     * range = |min| + max. For ±30 min this is 3,600,000 ms, and the result lies in (min, max]. If
     * range is 0, nextInt throws and min is returned.
     */
    private static long randomJitter(long min, long max) {
        try {
            Random rnd = new Random();
            int range = (int) (Math.abs(min) + max);
            return max - rnd.nextInt(range);
        } catch (Throwable e) {
            return min;
        }
    }
}
