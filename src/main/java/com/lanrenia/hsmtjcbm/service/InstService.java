package com.lanrenia.hsmtjcbm.service;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

import com.lanrenia.hsmtjcbm.reciever.IAppsRecv;

/**
 * Started by MainActivitys from Android O on, where a receiver named in the manifest no longer gets
 * the implicit package broadcasts: while it runs it keeps IAppsRecv registered for
 * PACKAGE_ADDED/PACKAGE_REMOVED, so a Play install made for an install offer is still credited.
 */
public class InstService extends Service {
    private IAppsRecv receiver;

    @Override
    public void onCreate() {
        super.onCreate();
        receiver = new IAppsRecv();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        filter.addDataScheme("package");
        registerReceiver(receiver, filter);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        if (receiver != null) {
            unregisterReceiver(receiver);
            receiver = null;
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
