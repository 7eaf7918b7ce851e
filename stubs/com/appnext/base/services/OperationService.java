// Plain stand-in for the Appnext SDK (com.appnext.sdk), which is not served:
// the service alarms start; with no operations to run it stops at once.
package com.appnext.base.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class OperationService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
