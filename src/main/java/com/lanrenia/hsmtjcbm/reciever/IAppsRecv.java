/*
 * Watches package broadcasts and, for a package whose installer is com.android.vending or
 * com.google.android.feedback, passes the package to CommonDbCalls.updateFull if a pending flag is
 * set in the "EASYMONEY" preferences and the install comes within ten minutes of the stored
 * "lastTiming". onReceive stores the context and database in fields before handleInstalledPackage
 * reads them, so the handler depends on onReceive having run first. Once the flag is set, the
 * first such install clears it, whether or not it arrived in time.
 */
package com.lanrenia.hsmtjcbm.reciever;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.lanrenia.hsmtjcbm.erm.ermdb.CommonDbCalls;
import com.lanrenia.hsmtjcbm.erm.ermdb.InstaApsDatabase;

import com.orhanobut.logger.Logger;

public class IAppsRecv extends BroadcastReceiver {
    public Context context;
    public InstaApsDatabase database;
    public IAppsRecv() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        this.context = context;
        // The handle is kept in a field because handleInstalledPackage reads it rather than taking
        // it as an argument.
        database = InstaApsDatabase.getInstance(context, true, true);
        Logger.d("IAppsRecvIAppsRecv-----ayoooooooooooooooo");

        try {
            if (intent.getAction().equals("android.intent.action.PACKAGE_ADDED")) {
                Logger.d("PACKAGE_ADDED-----ayoooooooooooooooo");
                // The intent data is a URI such as "package:com.example.app"; dropping the scheme
                // prefix leaves the bare package name.
                String pkg = intent.getData().toString().replace("package:", "");
                String installer = context.getPackageManager().getInstallerPackageName(pkg);
                // A null installer, as for an app installed outside a store, counts as not from
                // the Play Store.
                boolean isFromPlayStore = (installer != null && (installer.equals("com.android.vending") || installer.equals("com.google.android.feedback"))) ? true : false;
                if (isFromPlayStore) {
                    handleInstalledPackage(pkg);
                }
            } else if(intent.getAction().equals("android.intent.action.PACKAGE_REMOVED")){
                String pkg = intent.getData().toString().replace("package:", "");
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }


    /**
     * Requires context and database set by onReceive; a null or empty pkg is only logged.
     */
    public final void handleInstalledPackage(String pkg) {
        Logger.d("REcever------->>>>> installed-----------------------------");
        if (pkg == null || pkg.equals("")){
           Logger.d("pkg null");
        }else{

            SharedPreferences mPrefs = context.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
            SharedPreferences.Editor mEditor = mPrefs.edit();
            boolean gkar = mPrefs.getBoolean("karavoPcakge", false);
            if (gkar == true) {
                SharedPreferences mPrefsta = context.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
                SharedPreferences.Editor mEditorta = mPrefsta.edit();
                // A missing timestamp reads as 0, which the last>0 test below rejects.
                long last = mPrefsta.getLong("lastTiming", 0);
                long current = System.currentTimeMillis();
                Logger.d("last->" + last);
                Logger.d("current->"+current);
                // Example: last=1,000,000 and current=1,500,000 give elapsed 500,000 ms, under the
                // 600,000 ms limit, so the install counts; at current=1,700,000 elapsed is 700,000
                // and it is rejected.
                long elapsed = current - last;
                // The install only counts within ten minutes of the recorded time
                if (last>0 && elapsed < 1000 * 60 * 10) {
                    new CommonDbCalls().updateFull(database,pkg);
                    Logger.d("☺☺☺");
                } else {
                    Logger.d("time over");
                }
                SharedPreferences mPrefsu = context.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
                SharedPreferences.Editor mEditoru = mPrefsu.edit();
                SharedPreferences.Editor e1 = mPrefsu.edit();

                // The flag is cleared whether the install counted or timed out, so another install
                // needs the flag set again.
                e1.putBoolean("karavoPcakge", false);
                e1.apply();
            } else {
                // Reached when no flag is pending, so the install is ignored.
                Logger.d("pkg null");
            }
        }
    }


}
