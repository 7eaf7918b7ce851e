/*
 * Application class that, on process start, sets up analytics, the app's language, advertising
 * SDKs, image loading, a disk cache for media playback and push notifications, and gives other
 * code access to the running instance through static accessors. Android calls attachBaseContext
 * before onCreate, so MultiDex is installed before any of that setup runs. onCreate first lets the
 * parent class inject dependencies and then stores itself in instance, which getInstance and
 * Companion.getInstance read; both return null before that point. cache and analytics are public
 * static, so other code reads them directly once onCreate has set them.
 */
package com.lanrenia.hsmtjcbm.help;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.multidex.MultiDex;

import app.di.component.AdsInitListener;
import app.di.component.DefaultAppListener;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.android.exoplayer2.database.ExoDatabaseProvider;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.ktx.Firebase;
import com.lanrenia.hsmtjcbm.activities.LanguageUtils;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.onesignal.OneSignal;
import com.orhanobut.logger.Logger;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class AppController extends Hilt_AppController {


    /**
     * Calls super first so the base context is attached, then installs MultiDex so classes in
     * secondary dex files can load before onCreate runs.
     */
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    /**
     * Each new configuration goes through LanguageUtils.updateConfig, the same call onCreate makes
     * with the startup configuration.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        LanguageUtils.updateConfig(this, newConfig);
    }

    /**
     * Created once per process in onCreate. The null check there stops a second SimpleCache from
     * being opened on the same cache directory, which ExoPlayer does not allow.
     */
    public static SimpleCache cache; // singleton
    /**
     * Null until onCreate assigns it.
     */
    public static FirebaseAnalytics analytics;

    public static AppController instance;

    /**
     * Holds the static accessors; the argument passed to its constructor is ignored.
     */
    public static final Companion companion = new Companion(null);

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before any other setup, so getInstance already returns this object while the SDK
        // calls below run.
        instance = this;

        FirebaseAnalytics firebaseAnalytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
        analytics = firebaseAnalytics;
        // setLocale runs before updateConfig receives the base context's current configuration.
        LanguageUtils.setLocale(this);
        Resources resources = getBaseContext().getResources();
        LanguageUtils.updateConfig(this, resources.getConfiguration());
        // The userOverride flag is reset to false on every process start. apply writes to disk
        // asynchronously, but readers in this process see false at once.
        SharedPreferences sessionPref = this.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sessionPref.edit();
        editor.putBoolean("userOverride", false);
        editor.apply();
        // MobileAds is initialized first, and its request configuration is set just below;
        // DefaultAppListener receives the completion callback.
        MobileAds.initialize(this, DefaultAppListener.INSTANCE);

        // The six fixed IDs are copied into testList and registered as Mobile Ads test devices, so
        // requests from those devices get test ads.
        final List<String> testList = new ArrayList<>();
        List<String> devices = Arrays.asList("8C08DDBDD713EB33D54CCE03C6CD3102"
                ,"7123982229A2AE75A90CBA77652CE6AD"
                ,"675C0FC1C4A84EF65F1BA3C5A6E21DA5"
                ,"31DEB6A5FAB4A192B44184DCF55F2D2C"
                ,"330E3290DC64F18D4D29C5222AE4CEC7"
                ,"62C288D55AE9F66A0C66252C88534599"
        );
        testList.clear();
        if (devices != null) {
            testList.addAll(devices);
        }

        MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(testList).build());

        // Fresco must be initialized before any of its views or pipelines are used.
        Fresco.initialize(this);

        // CacheEventListener reports nothing as loggable, so this adapter prints no Logger output.
        CacheEventListener cacheEventListener = new CacheEventListener();
        Logger.addLogAdapter(cacheEventListener);
        // 90 * 1024 * 1024 = 94,371,840 bytes. Once the cache grows past that, the least recently
        // used entries are removed first.
        LeastRecentlyUsedCacheEvictor evictor = new LeastRecentlyUsedCacheEvictor(90 * 1024 * 1024); // 90 MB
        ExoDatabaseProvider databaseProvider = new ExoDatabaseProvider(this);
        if (cache == null) {
            cache = new SimpleCache(this.getCacheDir(), evictor, databaseProvider);
        }
        OneSignal.initWithContext(this);
        OneSignal.setAppId("YOUR_APP_ID");
        // Audience Network is initialized only when it isn't already, with AdsInitListener told
        // when initialization finishes.
        if(!AudienceNetworkAds.isInitialized(this)) {
            AudienceNetworkAds.buildInitSettings(this)
                    .withInitListener(new AdsInitListener())
                    .initialize();
        }
    }

    /**
     * Delegates to Companion, which returns the instance field set in onCreate, or null before
     * then.
     */
    public static final synchronized AppController getInstance() {
        return companion.getInstance();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        public final synchronized AppController getInstance() {
            return AppController.instance;
        }

        /**
         * Returns the same constant string on every call.
         */
        public final String getLogTag() {
            Companion companion = AppController.companion;
            return "Alex->";
        }
    }
}
