/*
 * An IntentService that cancels a posted notification on request. For an intent with the DISMISS
 * action, it cancels the notification whose id came in the "id" extra; other actions are only
 * logged.
 */
package com.lanrenia.hsmtjcbm.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.core.app.NotificationManagerCompat;

import java.util.concurrent.TimeUnit;

public class NotificationRedirect extends IntentService {
    private static final String TAG = "NotificationRedirect";

    public int notificationId;


    public NotificationRedirect() {
        super("NotificationRedirect");
    }

    static {
        TimeUnit.SECONDS.toMillis(5L);
    }

    @Override
    public void onHandleIntent(Intent intent) {
        Log.d(TAG, "onHandleIntent(): " + intent);
        if(intent == null){
            return;
        }
        // A missing "id" extra defaults to 0, so the notification with id 0 is the one cancelled.
        notificationId = intent.getIntExtra("id", 0);

        final String action = intent.getAction();
        if ("com.lanrenia.hsmtjcbm.service.action.DISMISS".equals(action)) {
            Log.d(TAG, "handleActionDismiss()");

            // Cancel the notification with this id
            Context context = getApplicationContext();
            NotificationManagerCompat.from(context).cancel(this.notificationId);
        }

    }
}
