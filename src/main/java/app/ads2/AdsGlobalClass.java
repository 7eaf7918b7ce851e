package app.ads2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.MobileAds;

import ads.nativeview.AppPrefs;
import app.ui.callback.AdCloseListener;

/**
 * The app's interstitial helper. One interstitial is kept loaded for the whole process (loaded
 * with the key the caller passes; a null key means ads are not allowed for this install). Showing
 * is asked for before a guarded action: when an ad is loaded it is shown and the action runs when
 * it is closed; otherwise the action runs at once and a new ad is requested for next time.
 */
public class AdsGlobalClass {
    private static final String TAG = "AdsGlobalClass";

    private static AdsGlobalClass adsGlobalObj;
    private static InterstitialAd interstitialAd;
    private static String interstitialKey;
    private static boolean loading;
    private static AdCloseListener pendingListener;
    private static Dialog adDialog;

    public static AdsGlobalClass getAdsGlobalObj(Context context) {
        if (adsGlobalObj == null) {
            adsGlobalObj = new AdsGlobalClass();
        }
        return adsGlobalObj;
    }

    /** Starts the ad SDKs. */
    public static void initialize(Context context) {
        MobileAds.initialize(context);
        if (!AudienceNetworkAds.isInitialized(context)) {
            AudienceNetworkAds.initialize(context);
        }
    }

    public static void initAds(Context context) {
        initialize(context);
        loadAds(context);
    }

    /** Loads the interstitial with the gated key, if this install is allowed one. */
    public static void loadAds(Context context) {
        loadAdIfAllowed(context, new AppPrefs(context).getGatedKey());
    }

    public static void loadAdIfAllowed(Context context, String key) {
        if (key != null) {
            loadInterstitial(context, key);
        }
    }

    public static void loadInterstitial(Context context, String key) {
        if (context == null || key == null) {
            return;
        }
        if (interstitialAd != null && key.equals(interstitialKey)
                && (loading || (interstitialAd.isAdLoaded() && !interstitialAd.isAdInvalidated()))) {
            return;
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        interstitialKey = key;
        loading = true;
        final InterstitialAd ad = new InterstitialAd(context.getApplicationContext(), key);
        interstitialAd = ad;
        ad.loadAd(ad.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad shown) {
                dismissAdDialog();
            }

            @Override
            public void onInterstitialDismissed(Ad shown) {
                if (interstitialAd == ad) {
                    interstitialAd = null;
                }
                ad.destroy();
                runPending();
            }

            @Override
            public void onError(Ad failed, AdError adError) {
                Log.e(TAG, "interstitial failed: " + (adError == null ? null : adError.getErrorMessage()));
                loading = false;
                if (interstitialAd == ad) {
                    interstitialAd = null;
                }
                dismissAdDialog();
                // An ad that failed while being shown still lets the guarded action go on.
                runPending();
            }

            @Override
            public void onAdLoaded(Ad loaded) {
                loading = false;
            }

            @Override
            public void onAdClicked(Ad clicked) {
            }

            @Override
            public void onLoggingImpression(Ad shown) {
            }
        }).build());
    }

    /** Loads the last used key again when the earlier ad was used up or failed. */
    public static void reloadInterstitial(Context context) {
        if (interstitialKey != null && interstitialAd == null) {
            loadInterstitial(context, interstitialKey);
        }
    }

    /** Builds the small "showing ad" dialog that covers the screen while an ad is opened. */
    public static void createAdDialog(Activity activity) {
        if (activity == null) {
            return;
        }
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad, pad, pad);
        layout.addView(new ProgressBar(activity));
        TextView text = new TextView(activity);
        text.setText("Showing ad…");
        text.setPadding(pad, 0, 0, 0);
        layout.addView(text);
        dialog.setContentView(layout);
        dialog.setCancelable(false);
        adDialog = dialog;
    }

    private static void dismissAdDialog() {
        Dialog dialog = adDialog;
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (RuntimeException ignored) {
                // the activity that owned it is gone
            }
        }
    }

    private static void runPending() {
        AdCloseListener listener = pendingListener;
        pendingListener = null;
        if (listener != null) {
            listener.setAdmobCloseEvent();
        }
    }

    /**
     * Shows the loaded interstitial and runs the listener when it is closed; with no ad loaded
     * (or no key allowed) the listener runs at once and the next ad is requested.
     */
    public void showInterstitialAd(Context context, AdCloseListener listener, String key) {
        InterstitialAd ad = interstitialAd;
        boolean canShow = key != null && ad != null && ad.isAdLoaded() && !ad.isAdInvalidated()
                && !(context instanceof Activity && ((Activity) context).isFinishing());
        if (canShow) {
            pendingListener = listener;
            Dialog dialog = adDialog;
            if (dialog != null && context instanceof Activity && dialog.getContext() != null) {
                try {
                    dialog.show();
                } catch (RuntimeException ignored) {
                    // a dialog of a finished activity cannot be shown; the ad still is
                }
            }
            if (ad.show()) {
                return;
            }
            pendingListener = null;
            dismissAdDialog();
        }
        if (listener != null) {
            listener.setAdmobCloseEvent();
        }
        loadAdIfAllowed(context, key);
    }

    /** An interstitial is on screen while the action to run on its close is pending. */
    public static boolean isAdShowing() { return pendingListener != null; }

    public void showInterstitial(Context context, AdCloseListener listener, String key) {
        showInterstitialAd(context, listener, key);
    }
}
