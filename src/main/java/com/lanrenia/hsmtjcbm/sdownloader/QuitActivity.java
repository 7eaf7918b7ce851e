/*
 * Exit-confirmation screen: the yes button finishes it, and the no button opens MainActivitys and
 * then finishes. It also shows one native ad. onCreate requests the Google ad through AdHelper
 * only when the installer is one of two Play Store packages and the "EASYMONEY" preferences hold a
 * "nadId" string. loadFb requests a Facebook ad with this activity as listener. onAdLoaded binds
 * that ad into nativeAdLayout via inflateAd and hides the Google container. onError hides the
 * Facebook layout and, for the first two errors, retries the Google path under the same checks. A
 * successful Google ad hides the Facebook layout, so each success hides the other ad's container.
 */
package com.lanrenia.hsmtjcbm.sdownloader;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.MediaViewListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import ads.nativeview.AdHelper;
import ads.nativeview.AppPrefs;
import com.tktk.tokvdo.R;
import app.extensions.ViewVisibility;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class QuitActivity extends Hilt_QuitActivity implements NativeAdListener{

    /**
     * Public so QuitActivity_MembersInjector can assign it directly. loadGoogleNative dereferences
     * it, so it must be set before onCreate reaches that call.
     */
    public AppPrefs prefenrencUtils;

    /**
     * Always this activity; used as the Context for preferences and ad requests.
     */
    private final AppCompatActivity activity = this;
    private UnifiedNativeAd nativeAd;
    /**
     * Counts onError callbacks, and only the first two fall back to the Google ad. With three
     * failures the count reaches 3, and the third does nothing.
     */
    private int appFailed;
    /**
     * Facebook ad container from native_ad_container. It is made visible in onAdLoaded and hidden
     * when the Google ad succeeds or the Facebook request fails.
     */
    private NativeAdLayout nativeAdLayout;
    /**
     * The Facebook ad most recently requested by loadFb; onAdLoaded ignores callbacks for any
     * other ad.
     */
    private NativeAd nativeAdFb;
    private MediaView nativeAdMedia;
    private AdOptionsView adOptionsView;
    private LinearLayout adChoicesContainer;

    public QuitActivity() {
    }

    public final AppCompatActivity getActivity() {
        return this.activity;
    }

    public final UnifiedNativeAd getNativeAd() {
        return this.nativeAd;
    }

    public final void setNativeAd(UnifiedNativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    public final void checkDisplayOverlayNativeG1() {
    }

    public void _$_clearFindViewByIdCache() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.activity_quit);
        this.nativeAdLayout = findViewById(R.id.native_ad_container);
        this.adChoicesContainer = findViewById(R.id.ad_choices_container);
        // The same "EASYMONEY" preferences and installer check appear again in loadFb and onError.
        SharedPreferences sharedPreferences = activity.getSharedPreferences("EASYMONEY", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // The Google native ad is only requested for installs from the Play Store
        List<String> storePackages = new ArrayList<>(Arrays.asList("com.android.vending", "com.google.android.feedback"));
        // When no installer is recorded this is null, which skips the ad just as a non-store
        // installer does.
        String installerPackageName = activity.getPackageManager().getInstallerPackageName(activity.getPackageName());
        String adId = null;
        if (installerPackageName != null && storePackages.contains(installerPackageName)) {
            // adId only decides whether the request is made. The ID actually passed to AdHelper
            // comes from prefenrencUtils.getNadIdIfAllowed().
            String strAdId = sharedPreferences.getString("nadId", null);

            if (null != strAdId) {
                adId = sharedPreferences.getString("nadId", null);
            }
        }

        if (adId != null) {
            this.loadGoogleNative();
        }
        ((TextView)findViewById(R.id.yes_button)).setOnClickListener(view -> onYesClicked(this, view));
        ((TextView)findViewById(R.id.no_button)).setOnClickListener(view -> onNoClicked(this, view));
    }



    /**
     * Yes only finishes this activity; it starts nothing.
     */
    private static final void onYesClicked(QuitActivity this$0, View it) {
        this$0.finish();
    }

    private static final void onNoClicked(QuitActivity this$0, View it) {
        // No opens MainActivitys with no intent flags, then finishes this screen so back does not
        // return to it.
        Intent intent = new Intent((Context)this$0, MainActivitys.class);
        this$0.startActivity(intent);
        this$0.finish();
    }

    public final AppPrefs getPrefenrencUtils() {
        return this.prefenrencUtils;
    }

    public final void setPrefenrencUtils(AppPrefs prefenrencUtils) {
        this.prefenrencUtils = prefenrencUtils;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }

    /**
     * Builds a new listener that only logs each media event under tag "FBN"; inflateAd installs it
     * on the media view.
     */
    private final MediaViewListener getMediaViewListener() {
        return new MediaViewListener() {
            @Override
            public void onVolumeChange(MediaView mediaView, float volume) {
                Log.e("FBN", "MediaViewEvent: Volume " + volume);
            }

            @Override
            public void onPause(MediaView mediaView) {
                Log.e("FBN", "MediaViewEvent: Paused");
            }

            @Override
            public void onPlay(MediaView mediaView) {
                Log.e("FBN", "MediaViewEvent: Play");
            }

            @Override
            public void onComplete(MediaView mediaView) {
                Log.e("FBN", "MediaViewEvent: Completed");
            }

            @Override
            public void onFullscreenForeground(MediaView mediaView) {
                Log.e("FBN", "MediaViewEvent: FullscreenForeground");
            }

            @Override
            public void onFullscreenBackground(MediaView mediaView) {
                Log.e("FBN", "MediaViewEvent: FullscreenBackground");
            }

            @Override
            public void onExitFullscreen(MediaView mediaView) {
                Log.e("FBN", "MediaViewEvent: ExitFullscreen");
            }

            @Override
            public void onEnterFullscreen(MediaView mediaView) {
                Log.e("FBN", "MediaViewEvent: EnterFullscreen");
            }
        };
    }

    public final void loadGoogleNative() {
        // Hands AdHelper the native_ad_containerG container and the Image_overViewOne image view.
        // On success the Facebook layout is hidden so the Google ad takes its place; a failure
        // leaves the screen unchanged.
        AdHelper.showNativeAd$default(new AdHelper(), this.activity, getPrefenrencUtils().getNadIdIfAllowed(), (FrameLayout) findViewById(R.id.native_ad_containerG), false, 1,  (ImageView) findViewById(R.id.Image_overViewOne), new com.lanrenia.hsmtjcbm.sdownloader.interfac.NativeAdListener() {
            @Override
            public void setNativeFailed() {
            }

            @Override
            public void setNativeSuccess() {
                ViewVisibility.hide(nativeAdLayout);

            }
        }, 8);
    }

    public final void loadFb() {
        Context context = this.activity;
        SharedPreferences sharedPreferences = context.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Same installer gate as onCreate, but it reads "fbnadIdSingle". When the gate fails or
        // the key is absent, id stays null and the NativeAd is still built and loaded with it.
        List<String> storePackages = new ArrayList<>(Arrays.asList("com.android.vending", "com.google.android.feedback"));
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        String id = null;
        if (installerPackageName != null && storePackages.contains(installerPackageName)) {
            String str = sharedPreferences.getString("fbnadIdSingle", null);
            if (str != null) {
                id = sharedPreferences.getString("fbnadIdSingle", null);
            }

        }
        this.nativeAdFb = new NativeAd(context, id);
        NativeAd ad = this.nativeAdFb;
        // Registering this activity as listener sends the result to onAdLoaded or onError.
        ad.loadAd(ad.buildLoadAdConfig().withAdListener(this).build());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        NativeAd loadedAd = this.nativeAdFb;
        // Ignores callbacks for any ad other than the current nativeAdFb, such as one replaced by
        // a later loadFb call.
        if (loadedAd == null || loadedAd != ad) {
            return;
        }
        if (this.findViewById(R.id.native_ad_container) == null) {
            return;
        }

        // Clears any earlier view registration before inflateAd registers the layout again.
        this.nativeAdFb.unregisterView();
        this.nativeAdLayout.setVisibility(View.VISIBLE);
        // Shows the Facebook layout and hides the Google container so only the Facebook ad is
        // visible.
        ViewVisibility.hide((FrameLayout) findViewById(R.id.native_ad_containerG));


        FrameLayout adView;
        if (this.adChoicesContainer != null) {
            this.adOptionsView = new AdOptionsView(activity, this.nativeAdFb, this.nativeAdLayout);
            LinearLayout choicesContainer = this.adChoicesContainer;
            // The container is emptied before the new AdOptionsView goes in at index 0, so
            // repeated loads do not stack options views.
            choicesContainer.removeAllViews();
            choicesContainer = this.adChoicesContainer;
            choicesContainer.addView((View)this.adOptionsView, 0);
        }
        // The NativeAdLayout itself is the root that inflateAd searches for the asset views.
        adView = this.nativeAdLayout;
        if (adView != null) {
            this.inflateAd(this.nativeAdFb, (View)adView);
        }


        // Logs which component got ACTION_DOWN. Returning false leaves the touch unconsumed, so
        // the SDK still handles the click.
        this.nativeAdFb.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                switch(view.getId()) {
                    case R.id.native_ad_call_to_action:
                        Log.e("FBN", "Call to action button clicked");
                        break;
                    case R.id.native_ad_media:
                        Log.e("FBN", "Main image clicked");
                        break;
                    default:
                        Log.e("FBN", "Other ad component clicked");
                }
            }

            return false;
        });
    }

    @Override
    public void onError(Ad ad, AdError error) {
        // Errors come from the Facebook request started in loadFb. For errors 1 and 2 the Facebook
        // layout is hidden and the Google ad is tried under the same installer and "nadId" checks.
        // From the third error on, nothing happens.
        ++this.appFailed;
        if (this.appFailed <= 2) {
            ViewVisibility.hide(nativeAdLayout);
            Context context = this.activity;
            SharedPreferences sharedPreferences = context.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            List<String> storePackages = new ArrayList<>(Arrays.asList("com.android.vending", "com.google.android.feedback"));
            String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
            String id = null;
            if (installerPackageName != null && storePackages.contains(installerPackageName)) {
                String strAdId = sharedPreferences.getString("nadId", null);

                if (null != strAdId) {
                    id = sharedPreferences.getString("nadId", null);
                }
            }

            if (id != null) {
                loadGoogleNative();
            }
        }
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onStop() {
        super.onStop();
        // Releases the Google ad whenever the screen stops; the field is not cleared.
        UnifiedNativeAd currentAd = this.nativeAd;
        if (currentAd != null) {
            currentAd.destroy();
        }

    }
    private void inflateAd(NativeAd nativeAd, View adView) {
        // Every asset view is looked up inside adView, so that layout must contain all of these
        // IDs.
        MediaView nativeAdIcon = (MediaView)adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = (TextView)adView.findViewById(R.id.native_ad_title);
        TextView nativeAdBody = (TextView)adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = (TextView)adView.findViewById(R.id.native_ad_sponsored_label);
        TextView nativeAdSocialContext = (TextView)adView.findViewById(R.id.native_ad_social_context);
        Button nativeAdCallToAction = (Button)adView.findViewById(R.id.native_ad_call_to_action);
        this.nativeAdMedia = (MediaView)adView.findViewById(R.id.native_ad_media);
        MediaView mediaView = this.nativeAdMedia;
        mediaView.setListener(this.getMediaViewListener());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        sponsoredLabel.setText(R.string.sponsored);
        // Only the icon, media view and call-to-action button go into the clickable list; title,
        // body and social context are left out.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdIcon);
        MediaView media = this.nativeAdMedia;
        clickableViews.add(media);
        clickableViews.add(nativeAdCallToAction);
        nativeAd.registerViewForInteraction(this.nativeAdLayout, (MediaView)this.nativeAdMedia, nativeAdIcon, clickableViews);
        // The tags tell the Facebook SDK which asset each view shows.
        NativeAdBase.NativeComponentTag.tagView(nativeAdIcon, NativeAdBase.NativeComponentTag.AD_ICON);
        NativeAdBase.NativeComponentTag.tagView(nativeAdTitle, NativeAdBase.NativeComponentTag.AD_TITLE);
        NativeAdBase.NativeComponentTag.tagView(nativeAdBody, NativeAdBase.NativeComponentTag.AD_BODY);
        NativeAdBase.NativeComponentTag.tagView(nativeAdSocialContext, NativeAdBase.NativeComponentTag.AD_SOCIAL_CONTEXT);
        NativeAdBase.NativeComponentTag.tagView(nativeAdCallToAction, NativeAdBase.NativeComponentTag.AD_CALL_TO_ACTION);
    }

    @Override
    public void onDestroy() {
        if (this.nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();

    }
}
