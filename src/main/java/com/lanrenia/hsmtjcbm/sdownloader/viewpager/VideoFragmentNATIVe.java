/*
 * Shows either a video area or a Facebook Audience Network native ad in a fragment, choosing by
 * installer package and a stored placement id. onCreateView binds preferences, helpers and both
 * RelativeLayouts, then calls loadNatAd, which either falls back to the video area or hands the id
 * to showInstalledOnes to request an ad with this fragment as listener. The SDK then calls
 * onAdLoaded, which fills the ad views through showNatAd and inflateAd, or onError, which restores
 * the video area. Views and the ad live in shared fields, so onCreateView must run before any
 * callback.
 */
package com.lanrenia.hsmtjcbm.sdownloader.viewpager;

import android.animation.LayoutTransition;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;
import com.lanrenia.hsmtjcbm.retrofit.ApiInterface;
import com.lanrenia.hsmtjcbm.retrofit.ApiUtils;
import com.lanrenia.hsmtjcbm.sdownloader.utils.ConnectionDetector;
import com.tktk.tokvdo.R;

import com.orhanobut.logger.Logger;
import app.extensions.ViewVisibility;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;

/**
 * Registers itself as the ad listener, so load results arrive in onAdLoaded, onError and the other
 * callbacks below.
 */
public final class VideoFragmentNATIVe extends Fragment implements com.facebook.ads.NativeAdListener {
    /**
     * Static holder that exposes the preference file name through getMypreference; both are
     * assigned in the static block at the end.
     */
    public  static final Companion Companion;
    /**
     * Name of the private SharedPreferences file opened in onCreateView, loadNatAd and
     * showInstalledOnes.
     */
    private static final String mypreference;
    private ApiInterface mAPIService;
    /**
     * These public fields start null; their getters below throw if read before the matching setter
     * has run.
     */
    public Call<String> call;
    public ConnectionDetector cd;
    private int idd;
    private View mView;
    public RelativeLayout nativeRelative;
    public RelativeLayout videoRelative;
    public SharedPreferences sharedpreferences;

    /**
     * Created in showInstalledOnes and null until then, which is why showNatAd checks it before
     * use.
     */
    private com.facebook.ads.NativeAd nativeAd;
    /**
     * Found in inflateAd and passed to registerViewForInteraction as the main media slot.
     */
    private com.facebook.ads.MediaView nativeAdMedia;
    /**
     * Found in loadNatAd and hidden there; showNatAd makes it visible and passes it to inflateAd
     * as the root of the ad views.
     */
    private com.facebook.ads.NativeAdLayout nativeAdLayout;
    /**
     * Rebuilt on each successful showNatAd and placed first in adChoicesContainer.
     */
    private com.facebook.ads.AdOptionsView adOptionsView;
    /**
     * May be absent from the layout; showNatAd then skips the options view.
     */
    private android.widget.LinearLayout adChoicesContainer;


    /**
     * Builds a listener that only logs each media event under the FBN tag; inflateAd attaches a
     * new one each time it runs.
     */
    private com.facebook.ads.MediaViewListener getMediaViewListener() {
        return new com.facebook.ads.MediaViewListener() {
            @Override
            public void onComplete(com.facebook.ads.MediaView mediaView) {
                Intrinsics.checkNotNullParameter(mediaView, "mediaView");
                Log.e("FBN", "MediaViewEvent: Completed");
            }

            @Override
            public void onExitFullscreen(com.facebook.ads.MediaView mediaView) {
                Intrinsics.checkNotNullParameter(mediaView, "mediaView");
                Log.e("FBN", "MediaViewEvent: ExitFullscreen");
            }

            @Override
            public void onFullscreenBackground(com.facebook.ads.MediaView mediaView) {
                Intrinsics.checkNotNullParameter(mediaView, "mediaView");
                Log.e("FBN", "MediaViewEvent: FullscreenBackground");
            }

            @Override
            public void onFullscreenForeground(com.facebook.ads.MediaView mediaView) {
                Intrinsics.checkNotNullParameter(mediaView, "mediaView");
                Log.e("FBN", "MediaViewEvent: FullscreenForeground");
            }

            @Override
            public void onPause(com.facebook.ads.MediaView mediaView) {
                Intrinsics.checkNotNullParameter(mediaView, "mediaView");
                Log.e("FBN", "MediaViewEvent: Paused");
            }

            @Override
            public void onPlay(com.facebook.ads.MediaView mediaView) {
                Intrinsics.checkNotNullParameter(mediaView, "mediaView");
                Log.e("FBN", "MediaViewEvent: Play");
            }

            @Override
            public void onVolumeChange(com.facebook.ads.MediaView mediaView, float volume) {
                Intrinsics.checkNotNullParameter(mediaView, "mediaView");
                Log.e("FBN", "MediaViewEvent: Volume " + Float.valueOf(volume));
            }

            @Override
            public void onEnterFullscreen(MediaView mediaView) {
                Intrinsics.checkNotNullParameter(mediaView, "mediaView");
                Log.e("FBN", "MediaViewEvent: EnterFullscreen");
            }

        };
    }

    /**
     * Fills the ad views found under view from the loaded ad and registers them with the SDK,
     * relying on showNatAd to unregister earlier views first. Only the icon, the media view and
     * the call-to-action button are made clickable.
     */
    private void inflateAd(com.facebook.ads.NativeAd nativeAd, View view) {
        com.facebook.ads.MediaView nativeAdIcon = (com.facebook.ads.MediaView) view.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = (TextView) view.findViewById(R.id.native_ad_title);
        TextView nativeAdBody = (TextView)view.findViewById(R.id.native_ad_body);
        TextView nativeAdSponsoredLabel = (TextView)view.findViewById(R.id.native_ad_sponsored_label);
        TextView nativeAdSocialContext=(TextView) view.findViewById(R.id.native_ad_social_context);
        Button nativeAdCallToAction =(Button) view.findViewById(R.id.native_ad_call_to_action);
        nativeAdMedia = (MediaView) view.findViewById(R.id.native_ad_media);

        MediaView mediaView=nativeAdMedia;
        // Fails fast if the layout has no media view, before the listener and the registration use
        // it.
        Intrinsics.checkNotNull(mediaView);

        mediaView.setListener(getMediaViewListener());

        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        // Without a call to action the button still keeps its space in the layout.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSponsoredLabel.setText(R.string.sponsored);

        ArrayList<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdIcon);
        com.facebook.ads.MediaView adMedia=nativeAdMedia;
        Intrinsics.checkNotNull(adMedia);
        clickableViews.add(adMedia);
        clickableViews.add(nativeAdCallToAction);

        nativeAd.registerViewForInteraction(nativeAdLayout, nativeAdMedia, nativeAdIcon, clickableViews);

        // Tags each view with its asset role so the SDK knows which view shows which part; the
        // sponsored label gets no tag.
        NativeAdBase.NativeComponentTag.tagView(nativeAdIcon, NativeAdBase.NativeComponentTag.AD_ICON);
        NativeAdBase.NativeComponentTag.tagView(nativeAdTitle, NativeAdBase.NativeComponentTag.AD_TITLE);
        NativeAdBase.NativeComponentTag.tagView((View) nativeAdBody, NativeAdBase.NativeComponentTag.AD_BODY);
        NativeAdBase.NativeComponentTag.tagView((View) nativeAdSocialContext, NativeAdBase.NativeComponentTag.AD_SOCIAL_CONTEXT);
        NativeAdBase.NativeComponentTag.tagView((View) nativeAdCallToAction, NativeAdBase.NativeComponentTag.AD_CALL_TO_ACTION);
    }


    /**
     * Returns the field, or throws UninitializedPropertyAccessException naming it when setCall has
     * not run; the other non-null getters follow the same rule.
     */
    public final Call<String> getCall() {
        Call<String> call = this.call;
        if (call != null) {
            return call;
        }
        Intrinsics.throwUninitializedPropertyAccessException("call");
        // Unreachable, because the call above always throws; it only satisfies Java's rule that
        // the method must return or throw.
        throw null;
    }

    public final ConnectionDetector getCd() {
        ConnectionDetector connectionDetector = this.cd;
        if (connectionDetector != null) {
            return connectionDetector;
        }
        Intrinsics.throwUninitializedPropertyAccessException("cd");
        throw null;
    }

    public final int getIdd() {
        return this.idd;
    }

    public final RelativeLayout getNativeRelative() {
        RelativeLayout relativeLayout = this.nativeRelative;
        if (relativeLayout != null) {
            return relativeLayout;
        }
        Intrinsics.throwUninitializedPropertyAccessException("nativeRelative");
        throw null;
    }

    public final SharedPreferences getSharedpreferences() {
        SharedPreferences sharedPreferences = this.sharedpreferences;
        if (sharedPreferences != null) {
            return sharedPreferences;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sharedpreferences");
        throw null;
    }

    public final String getType() {
        return this.type;
    }

    public final String getTypeName() {
        return this.typeName;
    }

    public final RelativeLayout getVideoRelative() {
        RelativeLayout relativeLayout = this.videoRelative;
        if (relativeLayout != null) {
            return relativeLayout;
        }
        Intrinsics.throwUninitializedPropertyAccessException("videoRelative");
        throw null;
    }

    public final int getWhereFrom() {
        return this.whereFrom;
    }


    /**
     * Hides the ad container, then takes a placement id only if the installer package is one of
     * the two listed and the preference fbnadIdSingle holds a value. With an id it requests an ad;
     * otherwise it shows the video area and hides the native area at once. Example: no recorded
     * installer gives installer null, so app stays null and the video area is shown.
     */
    public final  void loadNatAd(View view){
        Intrinsics.checkNotNullParameter(view, "rootView");
        nativeAdLayout =view.findViewById(R.id.native_ad_container);
        NativeAdLayout nativeAdLayout2=nativeAdLayout;
        Intrinsics.checkNotNull(nativeAdLayout2);
        // Kept hidden until showNatAd succeeds, so a failed or skipped request leaves no empty ad
        // frame.
        nativeAdLayout2.setVisibility(View.GONE);

        // Null if the layout lacks this id; showNatAd checks for that.
        adChoicesContainer = (LinearLayout) view.findViewById(R.id.ad_choices_container);



        Context  context=requireActivity();
        Intrinsics.checkNotNull(context);
        SharedPreferences prefs= context.getSharedPreferences(mypreference, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        Context context2=context;
        Intrinsics.checkNotNull(context2);

        Intrinsics.checkNotNullParameter(context2, "context");
        List list=Arrays.asList("com.android.vending", "com.google.android.feedback");
        ArrayList installers=new ArrayList(list);
        // getInstallerPackageName returns null when no installer is recorded, which the test below
        // treats like an unlisted installer.
        String installer = context2.getPackageManager().getInstallerPackageName(context2.getPackageName());

        // A placement id is only used when the app was installed from the store
        java.lang.String app=null;

        if(installer != null && installers.contains(installer)){
            // A missing key yields null, which leaves app null and takes the fallback path.
            if (prefs.getString("fbnadIdSingle", null) != null) {
                app = prefs.getString("fbnadIdSingle", null);
            }

        }

        if(app!=null){
            showInstalledOnes(app);
        }else {
            // Goes through the getters, so it throws if onCreateView has not yet set the two
            // layouts.
            ViewVisibility.show(getVideoRelative());
            ViewVisibility.hide(getNativeRelative());

        }

    }




    /**
     * Creates a new NativeAd for the given placement id, replacing any earlier one in the field,
     * and starts loading it; the result comes back in onAdLoaded or onError.
     */
    private void showInstalledOnes(String nativeUNID){
        FragmentActivity fragmentActivity=requireActivity();



        Context context2=requireActivity();
        Intrinsics.checkNotNull(context2);
        SharedPreferences prefs= context2.getSharedPreferences(mypreference, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();


        java.lang.String app=nativeUNID;
        nativeAd = new com.facebook.ads.NativeAd(fragmentActivity, app);
        // Hashed id of a device that receives test ads
        com.facebook.ads.AdSettings.addTestDevice("YOUR_TEST_DEVICE_ID_HASH");


        com.facebook.ads.NativeAdBase nativeAdD = nativeAd;
        Intrinsics.checkNotNull(nativeAdD);


        nativeAdD.buildLoadAdConfig()
                .withAdListener(this);

        // Request an ad
        com.facebook.ads.NativeAdBase nativeAdBase = nativeAd;

        // Loads only when the ad is missing or not yet loaded, and the request carries this
        // fragment as its listener.
        if (nativeAdBase == null || !nativeAdBase.isAdLoaded()) {
            com.facebook.ads.NativeAdBase nativeAdB = nativeAd;
            Intrinsics.checkNotNull(nativeAdB);
            nativeAdB.loadAd(nativeAdB.buildLoadAdConfig().withAdListener(this).build());
        }
    }


    @Override
    public void onAdClicked(Ad ad)
    {
        Logger.d("onAdClicked------onAdClicked");
    }

    /**
     * Runs on a successful load: showNatAd fills and shows the ad container, then the native area
     * takes the place of the video area.
     */
    @Override
    public void onAdLoaded(Ad ad)
    {
        Logger.d("onAdLoaded------onAdLoaded");

        showNatAd();

        ViewVisibility.hide(getVideoRelative());
        ViewVisibility.show(getNativeRelative());
    }

    /**
     * Binds helpers and views, then starts the ad decision through loadNatAd. The finally block
     * runs setup even if the layout-transition step throws, and that step's own catch already
     * covers a null parent or a parent without a transition.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle
            savedInstanceState) {
        View rootView;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        try {
            try {
                Intrinsics.checkNotNull(parent);
                LayoutTransition layoutTransition= parent.getLayoutTransition();
                // Stops the parent's layout transition from animating its ancestors when this
                // page's views change.
                layoutTransition.setAnimateParentHierarchy(false);

            }catch (Exception e){
                e.printStackTrace();
            }
        } finally {
            Bundle arguments = requireArguments();
            // requireArguments throws if the fragment was created without arguments.
            whereFrom=arguments.getInt("whereFrom");

            Context activity=requireActivity();
            Intrinsics.checkNotNull(activity);

            SharedPreferences shared=activity.getSharedPreferences(mypreference, Context.MODE_PRIVATE);
            Intrinsics.checkNotNullExpressionValue(shared,"requireActivity().getSharedPreferences(mypreference, Context.MODE_PRIVATE)");

            setSharedpreferences(shared);


            mAPIService = ApiUtils.getAPIService(getContext());

            // Initialize connection detector class
            setCd(new ConnectionDetector(getContext()));


            // Inflated without attaching; the fragment machinery adds the returned view to parent.
            rootView = inflater.inflate(R.layout.detail_video_full, parent, false);


            View view=rootView.findViewById(R.id.videoRelative);
            Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.videoRelative)");


            // Both layouts must exist in detail_video_full; a missing id fails the not-null check
            // here rather than later in loadNatAd.
            setVideoRelative((RelativeLayout) view);

            View findViewById = rootView.findViewById(R.id.nativeRelative);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.nativeRelative)");
            setNativeRelative((RelativeLayout) findViewById);

            Intrinsics.checkNotNullExpressionValue(rootView,"this");




        }

        // Runs after the finally block, so rootView and both layouts are set before the ad
        // decision reads them.
        loadNatAd(rootView);


        Bundle arguments2 = requireArguments();

        if (!arguments2.getBoolean("should_init_fragment", true)) {
        }
        return rootView;
    }

    public void _$_clearFindViewByIdCache() {
    }



    public void onDestroy() {
        super.onDestroy();


    }

    /**
     * A failed load falls back to the video area; adError is checked for null only for the log
     * line.
     */
    @Override
    public void onError(Ad ad, com.facebook.ads.AdError adError) {
        Logger.d("errrrFBN------" + (adError==null?null:adError.getErrorMessage()));

        ViewVisibility.show(getVideoRelative());
        ViewVisibility.hide(getNativeRelative());
    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }

    public void onPause() {
        super.onPause();
    }

    public void onResume() {
        super.onResume();
    }


    public final void setCall(Call<String> call) {
        Intrinsics.checkNotNullParameter(call, "<set-?>");
        this.call = call;
    }


    public final void setCd(ConnectionDetector connectionDetector) {
        Intrinsics.checkNotNullParameter(connectionDetector, "<set-?>");
        this.cd = connectionDetector;
    }

    public final void setIdd(int idd) {
        this.idd = idd;
    }

    public final void setNativeRelative(RelativeLayout relativeLayout) {
        Intrinsics.checkNotNullParameter(relativeLayout, "<set-?>");
        this.nativeRelative = relativeLayout;
    }

    public final void setSharedpreferences(SharedPreferences sharedPreferences) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "<set-?>");
        this.sharedpreferences = sharedPreferences;
    }

    public final void setType(String type) {
        Intrinsics.checkNotNullParameter(type, "<set-?>");
        this.type = type;
    }

    public final void setTypeName(String typeName) {
        Intrinsics.checkNotNullParameter(typeName, "<set-?>");
        this.typeName = typeName;
    }

    public final void setVideoRelative(RelativeLayout relativeLayout) {
        Intrinsics.checkNotNullParameter(relativeLayout, "<set-?>");
        this.videoRelative = relativeLayout;
    }

    public final void setWhereFrom(int whereFrom) {
        this.whereFrom = whereFrom;
    }


    /**
     * Shows the ad only when it exists, is loaded, is not invalidated and the container is known;
     * any failed check returns with nothing changed. It then unregisters earlier views, makes the
     * container visible, rebuilds the options view and fills the ad views through inflateAd.
     */
    public final void showNatAd() {

        NativeAd ad = nativeAd;

        if (ad != null) {
            com.facebook.ads.NativeAd ad2 =nativeAd;
            Intrinsics.checkNotNull(ad2);
            if (ad2.isAdLoaded()) {
                NativeAd ad3 = nativeAd;
                Intrinsics.checkNotNull(ad3);
                if (ad3.isAdInvalidated()) {
                    return;
                }
                Logger.d("SHowwwwwwwwwwwwwed");
                if (nativeAdLayout == null) {
                    return;
                }

                NativeAd ad4 = nativeAd;
                Intrinsics.checkNotNull(ad4);
                // Releases views from any earlier registration before inflateAd registers the
                // current ones.
                ad4.unregisterView();
                NativeAdLayout nativeAdLayout2=nativeAdLayout;
                Intrinsics.checkNotNull(nativeAdLayout2);
                nativeAdLayout2.setVisibility(View.VISIBLE);
                if(adChoicesContainer!=null){
                    FragmentActivity  fragmentActivity=requireActivity();
                    adOptionsView= new com.facebook.ads.AdOptionsView(fragmentActivity, nativeAd, nativeAdLayout);
                    LinearLayout linearLayout=adChoicesContainer;
                    Intrinsics.checkNotNull(linearLayout);
                    // Clearing first keeps repeated calls from stacking several options views in
                    // the container.
                    linearLayout.removeAllViews();
                    linearLayout = this.adChoicesContainer;
                    Intrinsics.checkNotNull(linearLayout);
                    linearLayout.addView(adOptionsView, 0);

                }



                if (nativeAdLayout != null) {
                    com.facebook.ads.NativeAd ad5 = nativeAd;
                    Intrinsics.checkNotNull(ad5);
                    inflateAd(ad5,this.nativeAdLayout);
                }
                com.facebook.ads.NativeAd ad6 = nativeAd;
                Intrinsics.checkNotNull(ad6);
                // Adds a touch listener that only logs, by view id, which part of the ad was
                // pressed.
                ad6.setOnTouchListener(new View.OnTouchListener() {

                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            switch (v.getId()) {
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
                        // Returning false leaves the touch unconsumed, so the SDK's own click
                        // handling still receives it.
                        return false;
                    }
                });

            }
        }
    }
    /**
     * Lets callers read the preference file name statically through Companion.getMypreference().
     */
    public static final class Companion {
        private Companion() {
        }

        public final String getMypreference() {
            return mypreference;
        }

        public /* synthetic */ Companion(DefaultConstructorMarker arg0) {
            this();
        }
    }

    static {
        // Runs once when the class loads, so the shared instance and the file name exist before
        // any instance method reads them.
        Companion = new Companion(null);
        mypreference = "EASYMONEY";
    }
    private java.lang.String type = "";
    private java.lang.String typeName = "";



    /**
     * Replaced in onCreateView by the whereFrom argument, where Bundle.getInt gives 0 if the key
     * is missing.
     */
    private int whereFrom = 1;


}
