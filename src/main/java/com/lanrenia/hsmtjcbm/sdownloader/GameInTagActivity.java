/*
 * Styles the toolbar with a theme-tinted shape rounded at the bottom corners, may load and show a
 * full-screen interstitial and a native ad, and opens a configured web link from a button.
 * onCreate drives everything. The interstitial path runs only when PreferenceUtils yields an ad id
 * and a stored time gate passes. The native path runs only when the installer is in a fixed list
 * and a stored "nadId" string exists. The interstitial's load callback calls showInterstitialFB,
 * which shows the "showing ad" dialog from setAdShowDialog, waits 500 ms, then dismisses it and
 * shows the ad; errors and dismissal also close the dialog. All gating values live in the
 * "EASYMONEY" shared preferences file.
 */
package com.lanrenia.hsmtjcbm.sdownloader;

import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.MaterialShapeDrawable;

import com.google.android.material.shape.CornerFamily;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.lanrenia.hsmtjcbm.sdownloader.interfac.NativeAdListener;
import com.tktk.tokvdo.R;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import app.ads.dialog.MessageDialog;
import ads.nativeview.AdHelper;
import ads.nativeview.PreferenceUtils;
import app.storage.ThemeUtils;

import java.util.ArrayList;
import java.util.Arrays;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public final class GameInTagActivity extends Hilt_GameInTagActivity {

    /**
     * Self-reference so lambdas and anonymous listeners can reach the activity; getActivity
     * returns this same instance.
     */
    private final GameInTagActivity activity = this;
    private UnifiedNativeAd nativeAd;

    private InterstitialAd interstitialAdFB;
    /**
     * Injected by Hilt through GameInTagActivity_MembersInjector; the button listener and
     * loadGoogleNative read it, so they depend on injection having run.
     */
    public @Inject
    PreferenceUtils prefenrencUtils;
    public SharedPreferences sharedPreferences;
    /**
     * Name of the file opened into sharedPreferences in onCreate; the gating code opens
     * "EASYMONEY" by literal, so changing this field alone does not move those reads.
     */
    private String pref_name = "EASYMONEY";
    /**
     * Modal "showing ad" dialog, built once in onCreate and then shown and cancelled around the
     * interstitial.
     */
    public MessageDialog adShowDiloag;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_in_tag);

        sharedPreferences =
                getSharedPreferences(pref_name, Context.MODE_PRIVATE);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Shape drawable tinted with the theme's primary colour, two corners sized 80f
        int colorPrimary = ThemeUtils.getThemeColor(this, android.R.attr.colorPrimary);
        ShapeAppearanceModel.Builder shapeBuilder = new ShapeAppearanceModel.Builder(new ShapeAppearanceModel());
        shapeBuilder.setBottomLeftCorner(CornerFamily.ROUNDED, 80.0F);
        shapeBuilder.setBottomRightCorner(CornerFamily.ROUNDED, 80.0F);
        MaterialShapeDrawable shapeDrawable = new MaterialShapeDrawable(shapeBuilder.build());
        shapeDrawable.setTint(colorPrimary);
        shapeDrawable.setPaintStyle(Paint.Style.FILL);
        toolbar.setBackground(shapeDrawable);
        // Built before any ad load starts, because the interstitial callbacks call showAdDailog
        // and dismisAdDialog on this dialog.
        setAdShowDialog();

        if (!activity.isFinishing()) {
            if (new PreferenceUtils(activity).getFbAdIdIfAllowed() != null) {
                SharedPreferences prefs = activity.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                // Last stored click time and the allowed interval, both in milliseconds and both 0
                // when the key was never written.
                long freq = prefs.getLong("last_clkTimeShow", 0);
                long currTime = System.currentTimeMillis();
                long interval = prefs.getLong("interval", 0);
                long freq1 = currTime - freq;
                boolean isAppInstalledFromPlayStore = false;

                // With nothing stored, freq1 is the whole epoch time, so the gate passes. With
                // interval 60000 and a stored time 30000 ms ago, freq1 is 30000 and nothing loads.
                // Passing also writes 0 back, so the next check passes again until the key is
                // written anew.
                if (freq1 == 0 || freq1 > interval) {
                    prefs.edit().putLong("last_clkTimeShow", 0L).apply();

                    isAppInstalledFromPlayStore = true;
                }
                if (isAppInstalledFromPlayStore) {
                    // Loading is asynchronous; the ad is shown later from onAdLoaded, not here.
                    loadInterstitialFB();
                }
            }
        }
        SharedPreferences prefs = activity.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        boolean isAppInstalledFromPlayStore;
        String nadIdCode = null;
        isAppInstalledFromPlayStore = false;
        // Package name of the app that installed this one, or null when the platform does not know
        // it.
        String installer = activity.getPackageManager().getInstallerPackageName(activity.getPackageName());
        // Only these two installer names count; any other name, or a null installer, leaves the
        // flag false and skips the native ad.
        if (installer != null && new ArrayList<>(Arrays.asList("com.android.vending", "com.google.android.feedback")).contains(installer)) {
            isAppInstalledFromPlayStore = true;
        }
        if (isAppInstalledFromPlayStore)
            nadIdCode = prefs.getString("nadId", null);
        // The stored "nadId" only acts as a gate; loadGoogleNative gets the id it actually uses
        // from getNadIdIfAllowed.
        if (nadIdCode != null)
            loadGoogleNative();

        findViewById(R.id.game_button).setOnClickListener(v -> {
            // Falls back to the built-in URL when the key has no stored value; the link is read on
            // each tap, so later preference changes apply.
            String extraLinkUrl = String.valueOf(prefenrencUtils.sharedPref.getString(prefenrencUtils.FESTIVAL_WEB_URL, "https://festival.example/"));
            Intent webIntent = new Intent(Intent.ACTION_VIEW);
            webIntent.setData(Uri.parse(extraLinkUrl));
            startActivity(webIntent);
        });
    }

    /**
     * Untitled dialog with a transparent window background that a tap outside cannot close;
     * dismisAdDialog still cancels it in code.
     */
    public final void setAdShowDialog() {
        adShowDiloag = new MessageDialog(activity, getString(R.string.showingad));
        adShowDiloag.requestWindowFeature(Window.FEATURE_NO_TITLE);
        adShowDiloag.setCanceledOnTouchOutside(false);
        adShowDiloag.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * The guards stop the dialog from showing on a finishing activity or before setAdShowDialog
     * has run.
     */
    public final void showAdDailog() {
        if (!isFinishing() && adShowDiloag != null) {
            adShowDiloag.show();
        }
    }

    /**
     * Cancels only when the dialog is showing, so every ad callback can call it, even several
     * times in a row.
     */
    public final void dismisAdDialog() {
        if (!isFinishing() && adShowDiloag != null) {
            if (adShowDiloag.isShowing())
                adShowDiloag.cancel();
        }
    }


    /**
     * Each call creates a new interstitial with the id from a fresh PreferenceUtils, registers
     * callbacks, then starts loading. onAdLoaded shows the ad; onError and onInterstitialDismissed
     * close the dialog; onAdClicked records click timing.
     */
    public final void loadInterstitialFB() {
        GameInTagActivity activity1 = this;
        interstitialAdFB = new InterstitialAd(activity1, new PreferenceUtils(activity1).getFbAdIdIfAllowed());
        // Registers this device hash as an ad test device before the load starts.
        AdSettings.addTestDevice("fa3be27b-20b9-4d8d-9bf1-c9724a55c6fb");
        interstitialAdFB.buildLoadAdConfig()
                .withAdListener(new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        dismisAdDialog();
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        dismisAdDialog();
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {

                        showInterstitialFB();
                    }

                    @Override
                    public void onAdClicked(Ad ad) {

                        PreferenceUtils pref = new PreferenceUtils(activity1);
                        pref.recordClickTiming();
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                    }
                });
        interstitialAdFB.loadAd();
    }

    /**
     * Shows the dialog, then posts a task on a Handler bound to the calling thread's looper. After
     * 500 ms the task shows the ad if it is still loaded, and it closes the dialog first on either
     * branch.
     */
    public final void showInterstitialFB() {
        showAdDailog();
        try {
            new Handler().postDelayed(() -> {
                // If the activity is finishing by the time the delay ends, the task does nothing
                // and the dialog is left as it is.
                if (!activity.isFinishing()) {
                    if (interstitialAdFB != null && interstitialAdFB.isAdLoaded()) {
                        dismisAdDialog();
                        interstitialAdFB.show();

                    } else {
                        dismisAdDialog();
                    }
                }
            }, 500);
        } catch (Exception e) {
            // Reached only if posting itself throws, for example when the Handler is built on a
            // thread that has no looper.
            dismisAdDialog();
        }
    }

    /**
     * Hands the native ad to AdHelper with the id from the injected PreferenceUtils, the
     * native_ad_containerG frame and the Image_overViewOne image; both result callbacks do nothing
     * here.
     */
    public final void loadGoogleNative() {
        AdHelper adHelper = new AdHelper();
        adHelper.showNativeAd(
                activity,
                prefenrencUtils.getNadIdIfAllowed(),
                (FrameLayout) findViewById(R.id.native_ad_containerG),
                false,
                1,
                (ImageView) findViewById(R.id.Image_overViewOne),
                new NativeAdListener() {
                    @Override
                    public void setNativeSuccess() {

                    }

                    @Override
                    public void setNativeFailed() {

                    }
                }
        );
    }


    public final void checkDisplayOverlayNativeG1(){

    }

    public final void setPrefenrencUtils(final PreferenceUtils preferenrencUtils){
        prefenrencUtils = preferenrencUtils;
    }

    /**
     * Returns the instance stored at construction, which is the same object as this.
     */
    public final GameInTagActivity getActivity() {
        return activity;
    }

    public final void setNativeAd(UnifiedNativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    public final UnifiedNativeAd getNativeAd() {
        return nativeAd;
    }

    public final String getPref_name() {
        return pref_name;
    }

    public final void setAdShowDiloag(MessageDialog messageDialog) {
        this.adShowDiloag = messageDialog;
    }

    public final MessageDialog getAdShowDiloag() {
        return adShowDiloag;
    }

    public final SharedPreferences getSharedPreferences() {
        return sharedPreferences;
    }

    public final void setSharedPreferences(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    /**
     * Changes only the stored name; sharedPreferences stays the file opened in onCreate.
     */
    public final void setPref_name(String string) {
        pref_name = string;
    }

    public final PreferenceUtils getPrefenrencUtils() {
        return prefenrencUtils;
    }
}
