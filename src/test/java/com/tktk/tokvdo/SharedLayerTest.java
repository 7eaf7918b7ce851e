package com.tktk.tokvdo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.lanrenia.hsmtjcbm.erm.ermdb.InstaApsDao;
import com.lanrenia.hsmtjcbm.erm.ermdb.InstaApsDatabase;
import com.lanrenia.hsmtjcbm.erm.ermdb.InstaApsFullModel;
import com.lanrenia.hsmtjcbm.retrofit.Urls;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ads.nativeview.AppPrefs;
import app.ads2.AdsGlobalClass;

/** The shared layer that every screen rests on: the ad fallback, the installer gate on ad keys, and the
 *  settings that one part writes and another reads. */
@RunWith(RobolectricTestRunner.class)
public class SharedLayerTest {
    private Application app;
    private AppPrefs prefs;

    @Before
    public void setUp() {
        AppTestSupport.prepare();
        app = RuntimeEnvironment.getApplication();
        prefs = new AppPrefs(app);
    }

    @Test
    public void interstitialThatFailsToLoadStillRunsTheCloseCallback() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        AdsGlobalClass.loadInterstitial(screen, "interstitial-unit");
        shadowOf(Looper.getMainLooper()).idle();
        boolean[] closed = {false};
        AdsGlobalClass.getAdsGlobalObj(screen).showInterstitialAd(screen, () -> closed[0] = true, "interstitial-unit");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the screen's close callback did not run", closed[0]);
    }

    @Test
    public void adKeysAreHandedOutOnlyToAStoreInstall() {
        prefs.setKey("interstitial-unit");
        app.getPackageManager().setInstallerPackageName(app.getPackageName(), null);
        assertNull(prefs.getApiKey());
        app.getPackageManager().setInstallerPackageName(app.getPackageName(), "com.android.vending");
        assertEquals("interstitial-unit", prefs.getApiKey());
    }

    @Test
    public void earningSecureDatabaseStoresAndReadsAnInstallTask() throws Exception {
        InstaApsDao dao = InstaApsDatabase.getInstance(app, true, true).instaApsDao();   // as IAppsRecv opens it
        java.util.concurrent.Executors.newSingleThreadExecutor().submit(() -> {   // Room refuses the main thread
            dao.insertInstaApsFull(new InstaApsFullModel(null, "", false, 0L));
            long id = dao.getEligibleId();
            assertTrue(id > 0);
            dao.updateInstaApsFull(id, "com.example.task", 1L);
            assertEquals("com.example.task", dao.getFullList(2L).get(0).getInstaPack());
            assertEquals(0, dao.getEligibleId());
            return null;
        }).get();
    }

    @Test
    public void serverAddressStoredBySplashIsTheOneRetrofitIsBuiltOn() {
        prefs.setBaseApi("http://127.0.0.1:8123/");
        assertEquals("http://127.0.0.1:8123/", Urls.url_api_utilsDynamic(app));
    }
}
