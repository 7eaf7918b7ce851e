/*
 * Shows a screen of four stored balances, each read from shared preferences and formatted, under a
 * rounded app bar in the theme's primary colour, with an ad area below. geViewBinding inflates the
 * layout and picks the ad path: with a single Facebook native ad id configured it loads that ad,
 * and a load error falls back to showHideG, which shows an AdMob banner instead. observeViewModel
 * wires the click handlers and fills the balances. Each tappable area first goes through an
 * interstitial ad, and only when that closes does it start the next screen or open the stored info
 * link.
 */
package com.lanrenia.hsmtjcbm.erm.history;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.net.Uri;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import app.databinding.DetailCardBinding;
import app.ads2.AdsGlobalClass;
import app.ui.callback.AdCloseListener;
import ads.nativeview.AdHelper;
import ads.nativeview.CommonUtils2;
import ads.nativeview.MediaViewLogger;
import ads.nativeview.PreferenceUtils;
import ads.nativeview.ViewExtKt;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.shape.CornerFamily;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.lanrenia.hsmtjcbm.erm.allowcontact.AllowContactScreen;
import com.lanrenia.hsmtjcbm.erm.common.LanguageCommon;
import com.orhanobut.logger.Logger;
import com.tktk.tokvdo.R;
import app.extensions.ViewVisibility;

import com.google.android.gms.ads.AdView;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * The injected fields are read in geViewBinding and setDatas, so they must be set before either
 * runs.
 */
public final class DimndHistoryActivity extends Hilt_DimndHistoryActivity {

    @Inject
    public PreferenceUtils prefenrencUtils;
    @Inject
    public LanguageCommon languageCommon;

    private AdView mAdView;

    /**
     * Holds this same instance so anonymous listeners can pass the activity as a Context, where a
     * plain this would mean the listener itself.
     */
    private final DimndHistoryActivity activity = DimndHistoryActivity.this;
    private DetailCardBinding binding;

    /**
     * admobObj shows interstitials before navigation and admobObjE shows the fallback banner; both
     * are created in geViewBinding, so the click handlers depend on it having run.
     */
    private AdsGlobalClass admobObj;
    private AdHelper admobObjE;


    /**
     * Kept so onAdLoaded can check that a callback belongs to the current ad and onDestroy can
     * release it.
     */
    private NativeAd nativeAdFb;
    private NativeAdLayout nativeAdLayout;
    private int appFailed;


    @Override
    public View geViewBinding() {
        // The binding is set first because every later step here, and the other methods, read it.
        binding = DetailCardBinding.inflate(getLayoutInflater());

        // The cast only checks the type; the view is then used as a plain View whose background is
        // replaced.
        View view = (AppBarLayout) binding.abpr.findViewById(R.id.appbarLayout);
        int colorPrimary = ViewExtKt.getThemeAttrValue(this, android.R.attr.colorPrimary);
        // Only the two bottom corners are rounded, each with an 80-pixel radius, so the bar curves
        // along its lower edge while the top stays square.
        ShapeAppearanceModel shapeAppearanceModel = new ShapeAppearanceModel().toBuilder()
                .setBottomLeftCorner(CornerFamily.ROUNDED, 80f)
                .setBottomRightCorner(CornerFamily.ROUNDED, 80f)
                .build();
        MaterialShapeDrawable materialShapeDrawable = new MaterialShapeDrawable(shapeAppearanceModel);
        // Tinting with the colorPrimary resolved above, together with the FILL style, paints the
        // whole shape in that colour.
        materialShapeDrawable.setTint(colorPrimary);
        materialShapeDrawable.setPaintStyle(Paint.Style.FILL);
        ViewCompat.setBackground(view, materialShapeDrawable);

        AdsGlobalClass.createAdDialog(activity);
        admobObj = new AdsGlobalClass();
        admobObjE = new AdHelper();
        // Assigned before the ad load starts, because onAdLoaded shows and fills this layout.
        nativeAdLayout = (NativeAdLayout) binding.nativeAdLayout;
        // A non-null single ad id picks the Facebook native path; with none, the banner path runs
        // at once. admobObjE is already created, so showHideG does not skip the banner.
        if (prefenrencUtils.getFbSingleAdId() != null) {
            loadFbNativeSingle();
        }else{
            showHideG();
        }
        return binding.getRoot();
    }

    @Override
    public void observeViewModel() {
        setOnclicks();
        setDatas();
    }

    /**
     * Example of the mapping: commentsText shows the main balance and usernameText the
     * upload-create-view balance. A key that was never stored reads as 0, so a fresh install shows
     * the formatted zero.
     */
    private void setDatas() {
        ImageView imageView = (ImageView) binding.abpr.findViewById(R.id.titleImage);
        ViewExtKt.setImageRes(imageView, languageCommon.getTitleImage());
        ((ImageView) binding.abpr.findViewById(R.id.close)).setOnClickListener(view1 -> {
            finish();
        });

        binding.commentsText.setText(CommonUtils2.formatAmount(prefenrencUtils.sharedPreferences.getLong(prefenrencUtils.mainBalKey, 0L)));
        binding.likesText.setText(CommonUtils2.formatAmount(prefenrencUtils.sharedPreferences.getLong(prefenrencUtils.affiliateBalKey, 0L)));
        binding.timeText.setText(CommonUtils2.formatAmount(prefenrencUtils.sharedPreferences.getLong(prefenrencUtils.myVideoViewBalKey, 0L)));
        binding.usernameText.setText(CommonUtils2.formatAmount(prefenrencUtils.sharedPreferences.getLong(prefenrencUtils.uploadCreateViewBalKey, 0L)));
    }

    @Override
    public void _$_clearFindViewByIdCache() {

    }

    public AdView getMAdView() {
        return this.mAdView;
    }

    public void setMAdView(AdView adBannerView) {
        this.mAdView = adBannerView;
    }

    @Override
    public void onDestroy() {
        // The Facebook ad is released after the superclass call. It stays null when the banner
        // path was taken, hence the check.
        super.onDestroy();

        if (nativeAdFb != null) {
            nativeAdFb.destroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Any exception from recreating the ad dialog is swallowed, so resuming the screen never
        // fails because of it.
        try {
            AdsGlobalClass.createAdDialog(activity);
        } catch (Exception e) {

        }
    }

    /**
     * Switches the ad area from banner to native container and starts an asynchronous load. The
     * listener's onError falls back to showHideG, and onAdLoaded binds the ad into nativeAdLayout.
     */
    public void loadFbNativeSingle() {
        ViewVisibility.hide(binding.adViewLayout);
        ViewVisibility.show(binding.nativeRelative);
        // The id used here is read from the EASYMONEY preferences under fbnadIdSingle, not from
        // the getFbSingleAdId value checked in geViewBinding.
        SharedPreferences cpref = activity.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = cpref.edit();
        // Only use the configured ad id when installed from Google Play
        List<String> appList = new ArrayList<String>(Arrays.asList("com.android.vending", "com.google.android.feedback"));
        // getInstallerPackageName can return null when no installer is recorded; contains(null) on
        // this list is false, so such installs take the null-id branch.
        boolean isFromPlayStore = appList.contains(activity.getPackageManager().getInstallerPackageName(activity.getPackageName()));
        // Example: an app installed by the Play Store with fbnadIdSingle stored gets that id,
        // while a sideloaded install, or a missing id, builds the ad with a null id.
        if (isFromPlayStore && cpref.getString("fbnadIdSingle", null) != null) {
            nativeAdFb = new NativeAd(activity, cpref.getString("fbnadIdSingle", null));
        } else {
            nativeAdFb = new NativeAd(activity, (String) null);
        }


        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load
                if (adError != null) {
                    Logger.d("err->" + adError.getErrorMessage());
                    Logger.d("err->" + adError.getErrorCode());
                }
                showHideG();
            }

            @Override
           public void onAdLoaded(Ad ad) {
                // Native ad is loaded and ready to be displayed
                if (nativeAdFb == null || nativeAdFb != ad) {
                    return;
                }
                // Clears any earlier view registration before this ad is bound to the layout
                // again.
                nativeAdFb.unregisterView();
                if (nativeAdLayout!=null) {
                    ViewVisibility.show(nativeAdLayout);
                }
                // The AdChoices container is optional in the layout; when present, its contents
                // are replaced so only one options view is shown.
                if (findViewById(R.id.ad_choices_container) != null) {
                    AdOptionsView adOptionsView = new AdOptionsView(getActivity(), nativeAdFb, nativeAdLayout);
                    LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
                    adChoicesContainer.removeAllViews();
                    adChoicesContainer.addView(adOptionsView, 0);
                }
                // All the asset views below are looked up inside the native ad layout, so nothing
                // is bound when that layout is null.
                View adView = nativeAdLayout;
                if (adView != null) {
                    NativeAd nativeAd = nativeAdFb;

                    // Create native UI using the ad metadata.
                    com.facebook.ads.MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
                    TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);

                    TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
                    TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
                    TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
                    Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
                    com.facebook.ads.MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);

                    // Setting the Listener
                    nativeAdMedia.setListener(new MediaViewLogger());

                    // Set the Text.
                    nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
                    nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
                    // INVISIBLE rather than GONE keeps the button's space, so the rest of the
                    // layout does not shift.
                    nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                    nativeAdTitle.setText(nativeAd.getAdvertiserName());
                    nativeAdBody.setText(nativeAd.getAdBodyText());
                    sponsoredLabel.setText(R.string.sponsored);

                    // Clickable areas of the ad
                    List<View> clickableViews = new ArrayList<>();
                    clickableViews.add(nativeAdIcon);
                    clickableViews.add(nativeAdMedia);
                    clickableViews.add(nativeAdCallToAction);
                    // The whole layout is registered for the ad, but only the icon, media and
                    // button take clicks; title, body and social context are left out of the list.
                    nativeAd.registerViewForInteraction(
                            adView,
                            nativeAdMedia,
                            nativeAdIcon,
                            clickableViews);

                    // Tag the ad assets
                    NativeAdBase.NativeComponentTag.tagView(nativeAdIcon, NativeAdBase.NativeComponentTag.AD_ICON);
                    NativeAdBase.NativeComponentTag.tagView(nativeAdTitle, NativeAdBase.NativeComponentTag.AD_TITLE);
                    NativeAdBase.NativeComponentTag.tagView(nativeAdBody, NativeAdBase.NativeComponentTag.AD_BODY);
                    NativeAdBase.NativeComponentTag.tagView(nativeAdSocialContext, NativeAdBase.NativeComponentTag.AD_SOCIAL_CONTEXT);
                    NativeAdBase.NativeComponentTag.tagView(nativeAdCallToAction, NativeAdBase.NativeComponentTag.AD_CALL_TO_ACTION);

                }

                // Add touch listener
                nativeAdFb.setOnTouchListener((view, event) -> {

                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        // Check which component was clicked
                        int id = view.getId();
                        if (id == R.id.native_ad_call_to_action) {
                            Log.e("FBN", "Call to action button clicked");
                        } else if (id == R.id.native_ad_media) {
                            Log.e("FBN", "Main image clicked");
                        } else {
                            Log.e("FBN", "Other ad component clicked");
                        }
                    }

                    return false;
                });
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
            }
        };
        // The load is asynchronous; its result arrives only through the listener built above.
        NativeAd nativeAd = nativeAdFb;
        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());
    }

    /**
     * Hides the native container and asks AdHelper to place a banner in adViewLayout, making the
     * media container visible once the banner is closed. If admobObjE was never created, only the
     * hiding happens.
     */
    public void showHideG() {
        ViewVisibility.hide(binding.nativeRelative);
        if (admobObjE != null) {
            AdCloseListener adCloseListener1 = new AdCloseListener() {
                @Override
                public void setAdmobCloseEvent() {
                    binding.mediaContainer.setVisibility(View.VISIBLE);
                }
            };
            DimndHistoryActivity activity1 = this.activity;

            Context context = this.activity;
            SharedPreferences cpref = context.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = cpref.edit();
            List<String> appList = new ArrayList<String>(Arrays.asList("com.android.vending", "com.google.android.feedback"));
            boolean isFromPlayStore;
            isFromPlayStore = appList.contains(context.getPackageManager().getInstallerPackageName(context.getPackageName()));
            String bannerAddsCode = null;
            // Same installer check as the native path: only a Play-installed app with a stored
            // banner id passes that id, otherwise null is passed on.
            if (isFromPlayStore && cpref.getString("banner", null) != null) {
                bannerAddsCode = cpref.getString("banner", null);
            }
            admobObjE.showBannerInContainer(activity1, adCloseListener1, bannerAddsCode, binding.adViewLayout, binding.avatarImage);
        }
    }

    /**
     * Each of the four targets first shows an interstitial through admobObj and navigates only in
     * its close callback. Each call passes the gated key from a new PreferenceUtils rather than
     * from the injected one.
     */
    private void setOnclicks() {
        binding.headerLayout.setOnClickListener(v -> {
            admobObj.showInterstitialAd(getActivity(), new AdCloseListener() {
                @Override
                public void setAdmobCloseEvent() {
                    // A missing skipped-contact flag defaults to true and sends the user to
                    // AllowContactScreen; only a stored false goes straight to AFPActivity.
                    if (prefenrencUtils.sharedPreferences.getBoolean(prefenrencUtils.skippedContactKey, true)) {
                        startActivity(new Intent(getActivity(), AllowContactScreen.class));
                    } else {
                        startActivity(new Intent(getActivity(), AFPActivity.class));
                    }
                }
            }, new PreferenceUtils(getActivity()).getGatedKey());
        });
        binding.footerLayout.setOnClickListener(v -> {
            admobObj.showInterstitialAd(getActivity(), new AdCloseListener() {
                @Override
                public void setAdmobCloseEvent() {
                    startActivity(new Intent(getActivity(), SelfViewActivity.class));
                }
            }, new PreferenceUtils(getActivity()).getGatedKey());
        });
        binding.bodyLayout.setOnClickListener(v -> {
            admobObj.showInterstitialAd(getActivity(), new AdCloseListener() {
                @Override
                public void setAdmobCloseEvent() {
                    startActivity(new Intent(getActivity(), UploadCreateViewActivity.class));
                }
            }, new PreferenceUtils(getActivity()).getGatedKey());
        });
        binding.abpr.<ImageView>findViewById(R.id.infoImg).setOnClickListener(v -> {
            admobObj.showInterstitialAd(getActivity(), new AdCloseListener() {
                @Override
                public void setAdmobCloseEvent() {
                    // Equality ignores case but compares the whole value, so this branch runs only
                    // when the stored info is exactly youtube in any case, such as YouTube; that
                    // same value then becomes the URI for both intents.
                    if (StringsKt.equals(prefenrencUtils.getDamndHistoryInfo(), "youtube", true)) {
                        Uri playInAppUri = Uri.parse(prefenrencUtils.getDamndHistoryInfo());
                        Intent playInAppIntent = new Intent(Intent.ACTION_VIEW, playInAppUri);
                        // Restricting the intent to the YouTube package makes startActivity throw
                        // when that app is missing, which is what sends control to the fallback
                        // below.
                        playInAppIntent.setPackage("com.google.android.youtube");

                        Uri playStoreUri = Uri.parse(prefenrencUtils.getDamndHistoryInfo());
                        Intent playStoreIntent = new Intent(Intent.ACTION_VIEW, playStoreUri);

                        // Try the YouTube app first, then any app that handles the link
                        try {
                            startActivity(playInAppIntent);
                        } catch (Exception e) {
                            try {
                                startActivity(playStoreIntent);
                            } catch (Exception e2) {
                                // If the fallback fails too, the error is only printed and the tap
                                // has no visible effect.
                                e2.printStackTrace();
                            }
                        }
                    } else {
                        // Any other stored value is parsed as a link and opened by whichever app
                        // handles a view intent for it.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(prefenrencUtils.getDamndHistoryInfo())));
                    }
                }
            }, new PreferenceUtils(getActivity()).getGatedKey());

        });
    }

    public AdsGlobalClass getAdmobObj() {
        return this.admobObj;
    }

    public void setAdmobObj(AdsGlobalClass adsGlobalClass) {
        this.admobObj = adsGlobalClass;
    }

    public AdHelper getAdmobObjE() {
        return this.admobObjE;
    }

    public void setAdmobObjE(AdHelper helperAds) {
        this.admobObjE = helperAds;
    }

    public PreferenceUtils getPrefenrencUtils() {
        return prefenrencUtils;
    }

    public void setPrefenrencUtils(PreferenceUtils prefenrencUtils) {
        this.prefenrencUtils = prefenrencUtils;
    }

    public LanguageCommon getLanguageCommon() {
        return languageCommon;
    }

    public void setLanguageCommon(LanguageCommon languageCommon) {
        this.languageCommon = languageCommon;
    }

    /**
     * Returns this same instance, which the listeners use as the Context for ads and intents.
     */
    public DimndHistoryActivity getActivity() {
        return this.activity;
    }

    /**
     * Null until geViewBinding has run, which is where the binding is first created.
     */
    public DetailCardBinding getBd() {
        return binding;
    }

    public void setBd(DetailCardBinding detailCardBinding) {
        binding = detailCardBinding;
    }


}
