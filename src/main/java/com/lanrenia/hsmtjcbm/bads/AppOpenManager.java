/*
 * Loads an app-open ad with the Google Mobile Ads SDK and keeps it in a static field shared by all
 * instances. loadAd builds a callback that stores the loaded ad or logs the failure. It then
 * requests a portrait ad, but only when AppPrefs holds an open-ad unit id. The lifecycle hooks
 * either log on start or do nothing.
 */
package com.lanrenia.hsmtjcbm.bads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.lanrenia.hsmtjcbm.help.AppController;

import ads.appopen.AppOpenPresenter;
import ads.nativeview.AppPrefs;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.orhanobut.logger.Logger;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public static AppOpenAd appOpenAd = null;
    public final AppController appController;
    public static AppOpenPresenter.AdHolder appOpenCallback;
    public static boolean isShowing = false;

    public AppOpenManager(AppController appController) {
        this.appController = appController;
    }

    /**
     * Skips loading while an ad is already held. Nothing in this class clears appOpenAd, so after
     * one successful load, later calls here return at once.
     */
    public void loadAd() {
        if (appOpenAd != null) {
            return;
        }

        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                AppOpenManager.appOpenAd = ad;
                new Date().getTime();
                Logger.d("AppOpenManageronAdLoaded.");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Logger.d("AppOpenManageronAdFailedToLoad: " + loadAdError.getMessage());
            }

        };
        AdRequest request1 = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
        // A null unit id from AppPrefs means no request is made and loadCallback is never passed
        // to the SDK. AppPrefs is read twice, once to check the id and once to use it.
        if(new AppPrefs(this.appController.getApplicationContext()).getOpenAdId()!=null) {
            Application context = appController;
            String adUnitId = new AppPrefs(context.getApplicationContext()).getOpenAdId();
            AppOpenAd.AppOpenAdLoadCallback callback = loadCallback;
            AppOpenAd.load(context, adUnitId, request1, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, callback);
        }
    }

    /**
     * Runs on ON_START only if this object is registered as an observer of a lifecycle, and it
     * only logs.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        Logger.d("AppOpenManageronStart");
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }
}
