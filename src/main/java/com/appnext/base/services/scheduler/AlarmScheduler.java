package com.appnext.base.services.scheduler;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.appnext.base.data.model.ConfigData;
import com.appnext.base.services.OperationService;
import com.appnext.core.AdmobBannerHelper;

import java.util.List;

/**
 * Schedules config operations with AlarmManager, starting OperationService. The hash code of the
 * config id is the PendingIntent request code, so each id has at most one alarm, and a new alarm
 * for the same id replaces the old one.
 */
public final class AlarmScheduler extends BaseScheduler {

    private Context mContext;
    private AlarmManager alarmManager;

    public AlarmScheduler(Context context) {
        try {
            // The application context is kept so that the scheduler does not hold on to an
            // activity.
            this.mContext = context.getApplicationContext();
            this.alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        } catch (Throwable e) {
            // If setup fails, the fields stay null. Later calls then fail inside their own try
            // blocks, and those failures are logged too.
            AdmobBannerHelper.logException(e);
        }
    }

    @Override
    public final void scheduleRepeating(ConfigData config, long triggerTime, long intervalMs) {
        scheduleAlarm(config.getId(), config.getKey(), triggerTime, intervalMs, null);
    }

    @Override
    public final void cancel(ConfigData config) {
        try {
            Intent serviceIntent = new Intent(mContext, OperationService.class);
            // The request code must equal the one used in scheduleAlarm, or the alarm is not
            // found. PendingIntent matching ignores extras, so this bare intent matches the
            // scheduled one.
            PendingIntent pendingIntent = PendingIntent.getService(
                    mContext,
                    config.getId().hashCode(),
                    serviceIntent,
                    PendingIntent.FLAG_CANCEL_CURRENT
            );
            alarmManager.cancel(pendingIntent);
            Intent stopIntent = new Intent(mContext, OperationService.class);
            // Cancelling the alarm does not stop a run already in progress, so the service is
            // stopped as well.
            mContext.stopService(stopIntent);
        } catch (Throwable e) {
            AdmobBannerHelper.logException(e);
        }
    }

    @Override
    public final void cancelAll(List<ConfigData> list) {
        if (list == null) return;
        try {
            // Each cancel catches its own errors, so a null or bad entry does not stop the loop.
            for (ConfigData cfg : list) {
                cancel(cfg);
            }
        } catch (Throwable e) {
            AdmobBannerHelper.logException(e);
        }
    }

    @Override
    public final void scheduleWithData(ConfigData config, long triggerTime, Bundle extras) {
        scheduleAlarm(config.getId(), config.getKey(), triggerTime, 0, extras);
    }

    private void scheduleAlarm(String id, String configKey, long triggerTime, long interval, Bundle extras) {
        try {
            Intent intent = new Intent(mContext, OperationService.class);
            intent.putExtra("config_data_obj", configKey);
            if (extras != null) {
                intent.putExtra("more_data", extras);
            }
            // FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent, so
            // rescheduling an id updates its key and extras.
            PendingIntent pendingIntent = PendingIntent.getService(
                    mContext,
                    id.hashCode(),
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT
            );
            // An interval of zero or less gives a one-shot alarm. RTC is wall-clock time and does
            // not wake the device.
            if (interval <= 0) {
                alarmManager.set(AlarmManager.RTC, triggerTime, pendingIntent);
            } else {
                alarmManager.setInexactRepeating(AlarmManager.RTC, triggerTime, interval, pendingIntent);
            }
        } catch (Throwable e) {
            AdmobBannerHelper.logException(e);
        }
    }

    @Override
    public final void scheduleDaily(ConfigData config, long triggerTime, long periodMs) {
        // periodMs is ignored. The repeat period is always one day.
        scheduleAlarm(config.getId(), config.getKey(), triggerTime, AlarmManager.INTERVAL_DAY, null);
    }
}
