package com.lanrenia.hsmtjcbm.bads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;

import com.lanrenia.hsmtjcbm.help.AppController;

import ads.appopen.AppOpenPresenter;
import ads.nativeview.AppPrefs;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.logging.core.Logger;
import j.q.a.e.a.o_2;
import j.q.a.e.a.v.a;
import j.q.a.e.h.a.al2;
import j.q.a.e.h.a.bl2;
import j.q.a.e.h.a.eb;
import j.q.a.e.h.a.gl2;
import j.q.a.e.h.a.hm2;
import j.q.a.e.h.a.pk2;
import j.q.a.e.h.a.pl2;
import j.q.a.e.h.a.rg2;
import j.q.a.e.h.a.rk2;
import j.q.a.e.h.a.wn2;
import j.q.a.e.h.a.zn2;

import java.util.Date;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    public a.a_2 loadCallback;
    public static a appOpenAd = null;
    public final AppController appController;
    public static AppOpenPresenter.AdHolder appOpenCallback;
    public static boolean isShowing = false;

    public AppOpenManager(AppController appController) {
        this.appController = appController;
    }

    public void loadAd() {
        if (appOpenAd != null) {
            return;
        }

        loadCallback = new a.a_2() {
            @Override
            public void onAdLoaded(Object ad) {
                AppOpenManager.appOpenAd = (a) ad;
                new Date().getTime();
                Logger.log("AppOpenManageronAdLoaded.");
            }

            @Override
            public void onAdFailedToLoad(o_2 loadAdError) {
                Logger.log("AppOpenManageronAdFailedToLoad: " + loadAdError.b);
            }

        };
        zn2 request = new zn2();
        request.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        wn2 request1 = new wn2(request);
        if(new AppPrefs(this.appController.getApplicationContext()).getOpenAdId()!=null) {
            Application context = appController;
            String adUnitId = new AppPrefs(context.getApplicationContext()).getOpenAdId();
            a.a_2 callback = loadCallback;
            j.q.a.e.c.a.j(context, "Context cannot be null.");
            j.q.a.e.c.a.j(adUnitId, "adUnitId cannot be null.");
            eb adapters = new eb();
            try {
                rk2 size = rk2.L0();
                bl2 api = pl2.j.b;
                hm2 manager = (hm2) new gl2(api, context, size, adUnitId, adapters).b(context, false);
                manager.T1(new al2(1));
                manager.f1(new rg2(callback, adUnitId));
                manager.X1(pk2.a(context, request1));
            } catch (RemoteException e) {
                j.q.a.e.e.q.e_2.I2("#007 Could not call remote method.", e);
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        Logger.log("AppOpenManageronStart");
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
