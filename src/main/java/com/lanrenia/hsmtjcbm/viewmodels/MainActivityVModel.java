/*
 * Performs startup bookkeeping in its constructor: it clears the first-run flag, resets isTop,
 * increments a launch counter and tags crash reports with the user's identity. Each new instance
 * repeats every one of these writes.
 */
package com.lanrenia.hsmtjcbm.viewmodels;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import com.orhanobut.logger.Logger;
import ads.nativeview.AppPrefs;
import ads.nativeview.NetworkChecker;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class MainActivityVModel extends ViewModel {

    public AppPrefs prefUtils;
    public SharedPreferences sharedPreferences;
    public final Context context;


    public MainActivityVModel(Context context, AppPrefs prefUtils,
                              NetworkChecker cd, SharedPreferences sharedPreferences) {
        this.context = context;
        this.prefUtils = prefUtils;
        this.sharedPreferences = sharedPreferences;
        Logger.d("--->>>>");

        /* first time open */
        SharedPreferences.Editor ed = prefUtils.prefs.edit();
        // Written false on every construction, so any later read of this key sees false once this
        // model exists.
        ed.putBoolean("isUserFirstTimeEnter", false);
        ed.apply();

        // prefsE here and settings below open the same EASYMONEY file, so the isTop write and the
        // RateCount update land together.
        SharedPreferences prefsE = context.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
        prefsE.edit();
        SharedPreferences.Editor edEasyMoney = prefsE.edit();
        edEasyMoney.putBoolean("isTop", false);
        edEasyMoney.apply();

        /* Rate Dialogue Count */
        SharedPreferences settings = context.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
        settings.edit();
        // An absent key reads as 0, so the first run stores 1 and a stored 4 becomes 5. commit
        // writes synchronously, unlike the apply calls above.
        int count = settings.getInt("RateCount", 0);
        int newCount = (count + 1);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt("RateCount", newCount);
        editor.commit();

        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        // With neither key stored, the id becomes RegId->0Email->haha@fake; there is no separator
        // between the two parts.
        int regId = sharedPreferences.getInt("regIDVdo", 0);
        String email = sharedPreferences.getString("email", "haha@fake");
        crashlytics.setUserId("RegId->" + regId + "Email->" + email);
    }
}
