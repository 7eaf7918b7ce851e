/*
 * Shows a dialog with a title, an HTML message, cancel and OK views, and a com.facebook.ads native
 * ad that fills a hidden container once it loads. onCreate inflates the layout, hides the ad
 * container and pins the activity's orientation. It requests an ad only when an ID is stored under
 * "fbnadIdSingle" and the app's installer is one of two listed packages. The dialog is its own
 * NativeAdListener, so onAdLoaded binds the ad's texts, media and click targets into the container
 * and reveals it. onStart and onStop pin and restore the orientation, and button taps go to the
 * NativeAdDialogListener field.
 */
package app.ads.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSettings;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.tktk.tokvdo.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class NativeAdDialog extends Dialog implements NativeAdListener {
    /**
     * AdTouchLogger compares touch actions against this value.
     */
    public final static int DEFAULT_FLAG = 0;
    /**
     * Read by the cancel and OK forwarding listeners at tap time, so it must be set before either
     * is tapped.
     */
    public NativeAdDialogListener listener;
    /**
     * Used for orientation changes and as the context for the ad request and its options view.
     */
    public Activity activity;
    public LinearLayout adChoicesContainer;
    /**
     * Hidden in onCreate and made visible only in onAdLoaded, so no empty ad frame shows while
     * loading or after an error.
     */
    public NativeAdLayout adContainer;
    public AdOptionsView adOptionsView;
    public MediaView mediaView;
    public NativeAd nativeAd;
    public String message;
    public String title;
    /**
     * Starts as UNSPECIFIED and is overwritten in onCreate with the orientation the activity had
     * requested. onStop restores it.
     */
    private int savedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;

    public NativeAdDialog(Activity activity, String title, String message) {
        super(activity);
        Intrinsics.checkNotNullParameter(activity, "c");
        this.activity = activity;
        this.title = title;
        this.message = message;
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.e("onAdClicked------", "onAdClicked");
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.e("onAdLoaded------", "onAdLoaded");
        // Callbacks for any ad other than the one this dialog requested are ignored.
        if (nativeAd != null && nativeAd == ad) {
            // Binding is skipped when the content view has no native_ad_container.
            if ((NativeAdDialog.this.findViewById(R.id.native_ad_container) == null) == false) {
                NativeAdBase nativeAdBase = nativeAd;
                Intrinsics.checkNotNull(nativeAdBase);
                // Drops views the ad was registered with earlier, so the registration below is the
                // only one in effect.
                nativeAdBase.unregisterView();
                FrameLayout frameLayout = NativeAdDialog.this.adContainer;
                Intrinsics.checkNotNull(frameLayout);
                frameLayout.setVisibility(View.VISIBLE);
                // The options view is rebuilt on each load. It is placed first in a container that
                // was just emptied, so repeated loads do not stack copies.
                if (NativeAdDialog.this.adChoicesContainer != null) {
                    NativeAdDialog.this.adOptionsView = new AdOptionsView(NativeAdDialog.this.activity, nativeAd, NativeAdDialog.this.adContainer);
                    LinearLayout linearLayout = NativeAdDialog.this.adChoicesContainer;
                    Intrinsics.checkNotNull(linearLayout);
                    linearLayout.removeAllViews();
                    LinearLayout linearLayout2 = NativeAdDialog.this.adChoicesContainer;
                    Intrinsics.checkNotNull(linearLayout2);
                    linearLayout2.addView(NativeAdDialog.this.adOptionsView, 0);
                }
                View view = NativeAdDialog.this.adContainer;
                if (view != null) {
                    NativeAd nativeAd = this.nativeAd;
                    Intrinsics.checkNotNull(nativeAd);
                    // All lookups search inside the ad container, so its layout must provide these
                    // ids. A missing one makes the set calls below throw.
                    MediaView mediaView2 = (MediaView) view.findViewById(R.id.native_ad_icon);
                    TextView textView = (TextView) view.findViewById(R.id.native_ad_title);
                    TextView textView2 = (TextView) view.findViewById(R.id.native_ad_body);
                    TextView textView3 = (TextView) view.findViewById(R.id.native_ad_sponsored_label);
                    TextView textView4 = (TextView) view.findViewById(R.id.native_ad_social_context);
                    Button button = (Button) view.findViewById(R.id.native_ad_call_to_action);
                    NativeAdDialog.this.mediaView = (MediaView) view.findViewById(R.id.native_ad_media);
                    MediaView adMediaView = NativeAdDialog.this.mediaView;
                    Intrinsics.checkNotNull(adMediaView);
                    adMediaView.setListener(new MediaViewLogger());
                    textView4.setText(nativeAd.getAdSocialContext());
                    button.setText(nativeAd.getAdCallToAction());
                    // INVISIBLE keeps the button's space in the layout when the ad has no call to
                    // action.
                    button.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                    textView.setText(nativeAd.getAdvertiserName());
                    textView2.setText(nativeAd.getAdBodyText());
                    textView3.setText(R.string.sponsored);
                    // Only the icon, the main media and the button become clickable for the ad.
                    // The text views are tagged below but not registered for clicks.
                    ArrayList arrayList = new ArrayList();
                    arrayList.add(mediaView2);
                    MediaView adMediaView2 = NativeAdDialog.this.mediaView;
                    Intrinsics.checkNotNull(adMediaView2);
                    arrayList.add(adMediaView2);
                    arrayList.add(button);
                    // Registration lets the SDK handle clicks on the listed views and fill the
                    // media and icon views.
                    nativeAd.registerViewForInteraction(NativeAdDialog.this.adContainer, NativeAdDialog.this.mediaView, mediaView2, arrayList);
                    NativeAdBase.NativeComponentTag.tagView(mediaView2, NativeAdBase.NativeComponentTag.AD_ICON);
                    NativeAdBase.NativeComponentTag.tagView(textView, NativeAdBase.NativeComponentTag.AD_TITLE);
                    NativeAdBase.NativeComponentTag.tagView(textView2, NativeAdBase.NativeComponentTag.AD_BODY);
                    NativeAdBase.NativeComponentTag.tagView(textView4, NativeAdBase.NativeComponentTag.AD_SOCIAL_CONTEXT);
                    NativeAdBase.NativeComponentTag.tagView(button, NativeAdBase.NativeComponentTag.AD_CALL_TO_ACTION);
                }
                NativeAdBase nativeAdBase2 = this.nativeAd;
                Intrinsics.checkNotNull(nativeAdBase2);
                // The shared touch logger never consumes a touch, so it only adds log lines.
                nativeAdBase2.setOnTouchListener(AdTouchLogger.instance);
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set before any findViewById call below.
        setContentView((int) R.layout.dialog_ad_general);

        Activity activity = this.activity;
        if (activity != null) {
            // The current request is saved before the orientation is pinned, so onStop can put it
            // back.
            savedOrientation = activity.getRequestedOrientation();
            // NOSENSOR stops the rotation sensor from turning the screen while the dialog is up.
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
        }
        NativeAdLayout nativeAdLayout = (NativeAdLayout) findViewById(R.id.native_ad_container);
        adContainer = nativeAdLayout;
        Intrinsics.checkNotNull(nativeAdLayout);
        // Stays hidden unless onAdLoaded shows it, for example after a failed load.
        nativeAdLayout.setVisibility(View.GONE);
        adChoicesContainer = (LinearLayout) findViewById(R.id.ad_choices_container);

        final Context context = activity;
        Intrinsics.checkNotNull(context);
        SharedPreferences sharedPreferences = context.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        Intrinsics.checkNotNull(context);
        Intrinsics.checkNotNullParameter(context, "context");
        String fbnadID = null;
        // Only these two installer package names allow an ad request.
        String[] strArr = {"com.android.vending", "com.google.android.feedback"};
        List arrayList = new ArrayList(Arrays.asList((String[]) Arrays.copyOf(strArr, strArr.length)));
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        // An installer outside the list, no recorded installer (null), or no stored value leaves
        // fbnadID null. In that case no ad is requested and the dialog shows without one.
        if (installerPackageName != null && arrayList.contains(installerPackageName) && sharedPreferences.getString("fbnadIdSingle", null) != null) {
            fbnadID = sharedPreferences.getString("fbnadIdSingle", null);
        }
        if (fbnadID != null) {
            final Context context2 = activity;
            Intrinsics.checkNotNull(context2);
            SharedPreferences sharedPreferences2 = context2.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
            SharedPreferences.Editor edit2 = sharedPreferences2.edit();
            Intrinsics.checkNotNull(context2);
            Intrinsics.checkNotNullParameter(context2, "context");
            String[] strArr2 = {"com.android.vending", "com.google.android.feedback"};
            List arrayList2 = new ArrayList(Arrays.asList((String[]) Arrays.copyOf(strArr2, strArr2.length)));
            String installerPackageName2 = context2.getPackageManager().getInstallerPackageName(context2.getPackageName());
            String string = (installerPackageName2 == null || !arrayList2.contains(installerPackageName2) || sharedPreferences2.getString("fbnadIdSingle", null) == null) ? null : sharedPreferences2.getString("fbnadIdSingle", null);
            // The value read from the preferences is the placement ID passed to the ad.
            nativeAd = new NativeAd(context2, string);
            AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH");
            NativeAdBase nativeAdBase = nativeAd;
            Intrinsics.checkNotNull(nativeAdBase);
            // Makes this dialog the ad's listener so that onAdLoaded and onError receive the
            // result. loadAd then starts the request.
            NativeAdBase.NativeLoadAdConfig loadAdConfig = nativeAdBase.buildLoadAdConfig().withAdListener(NativeAdDialog.this).build();
            NativeAdBase nativeAdBase2 = nativeAd;
            Intrinsics.checkNotNull(nativeAdBase2);
            nativeAdBase2.loadAd(loadAdConfig);

        }

        // The message is shown whether or not an ad loads.
        if (message != null) {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                TextView textView = (TextView) findViewById(R.id.message);
                Intrinsics.checkNotNull(textView);
                textView.setText(Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY));
            } else{
                TextView textView = (TextView) findViewById(R.id.message);
                Intrinsics.checkNotNull(textView);
                textView.setText(Html.fromHtml(message));
            }

        }
        // A null or empty title keeps the layout's title text.
        if (!(title == null || title.length() == 0)) {
            ((TextView) findViewById(R.id.title_dialog)).setText(title);
        }
        TextView textView2 = (TextView) findViewById(R.id.cancel);
        Intrinsics.checkNotNull(textView2);
        // Cancel and OK taps go to the listener through two small forwarding classes.
        textView2.setOnClickListener(new NativeAdCancelClickListener(this));
        ((TextView) findViewById(R.id.ok)).setOnClickListener(new NativeAdOkClickListener(this));


    }

    @Override
    public void onError(Ad ad, AdError adError) {
        String errorMessage;
        // The assignment inside the condition logs only when both the error and its message are
        // non-null. The ad container stays hidden either way.
        if (!(adError == null || (errorMessage = adError.getErrorMessage()) == null)) {
            Log.e("errrrFBN------", errorMessage);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The orientation is pinned again on every start, so it is locked once more when the
        // dialog returns after a stop.
        if (activity != null) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (activity != null) {
            // Puts back the request saved in onCreate, so the activity may rotate as before while
            // the dialog is stopped.
            activity.setRequestedOrientation(savedOrientation);
        }
    }

    /**
     * Impressions and media downloads need no handling here. The empty bodies only satisfy
     * NativeAdListener.
     */
    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    public interface NativeAdDialogListener {
        void onCancelButtonClick();

        void onOkButtonClick();
    }
}
