/*
 * Runs a weekly-offers screen with three bonus buttons, a banner ad and images chosen for the
 * selected language. geViewBinding inflates the layout into bd and creates the two ad helpers.
 * observeViewModel then loads the banner, applies the visibility flags and images, and wires the
 * clicks, so it needs bd and admobObj from geViewBinding to already be set. Each button first
 * shows an interstitial through AdsGlobalClass and opens its bonus screen only in the close
 * callback. The injected AppPrefs and LanguageCommon supply the visibility flags and the image
 * resources.
 */
package com.lanrenia.hsmtjcbm.erm.ofers;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.lanrenia.hsmtjcbm.erm.common.LanguageCommon;

import app.extensions.ViewVisibility;
import com.google.android.gms.ads.AdView;

import ads.nativeview.AdHelper;
import ads.nativeview.AppPrefs;
import ads.nativeview.ViewExtKt;
import app.ads2.AdsGlobalClass;
import app.databinding.WeeklyOfferBaseBinding;
import app.ui.callback.AdCloseListener;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

@AndroidEntryPoint
public final class WeeklyOfersActivity extends Hilt_WeeklyOfersActivity {

    private AdView mAdView;
    private AdsGlobalClass admobObj;
    private AdHelper admobObjE;
    private int appFailed;
    /**
     * Holds this, so the listeners and anonymous callbacks below can refer to the activity without
     * qualifying it.
     */
    private final WeeklyOfersActivity activity = this;
    @Inject
    public AppPrefs prefenrencUtils;
    @Inject
    public LanguageCommon languageCommon;
    public WeeklyOfferBaseBinding bd;

    /**
     * All three listeners work the same way: they pass a gated key read from a new AppPrefs, and
     * they start the next activity inside setAdmobCloseEvent. Each lambda reads the admobObj field
     * at click time, so a later setAdmobObj call changes which helper handles the next click.
     */
    private void setOnClicks() {

        bd.btnSignBns.setOnClickListener(view -> {
            admobObj.showInterstitialAd(activity.getActivity(), new AdCloseListener() {
                @Override
                public void setAdmobCloseEvent() {

                    Intent intent = new Intent(getActivity(), SignUpBnsActivity.class);
                    startActivity(intent);
                }
            }, new AppPrefs(getActivity()).getGatedKey());

        });

        bd.btnInvBns.setOnClickListener(view -> {
            admobObj.showInterstitialAd(getActivity(), new AdCloseListener() {
                @Override
                public void setAdmobCloseEvent() {
                    Intent intent = new Intent(getActivity(), InviteBonusActivity.class);
                    getActivity().startActivity(intent);
                }
            }, new AppPrefs(getActivity()).getGatedKey());


        });


        bd.btnAffBns.setOnClickListener(view -> {

            admobObj.showInterstitialAd(getActivity(), new AdCloseListener() {
                @Override
                public void setAdmobCloseEvent() {

                    Intent intent = new Intent(getActivity(), AffiliateBonusActivity.class);
                    getActivity().startActivity(intent);

                }
            }, new AppPrefs(getActivity()).getGatedKey());


        });
    }


    /**
     * This method for check whichLanguage selected and set image accordingly
     */
    public void checkLanguageAndSetImage() {

        // A missing key defaults to true, so each button stays visible unless a preference has
        // stored false for it.
        ViewVisibility.setVisible(bd.btnSignBns, prefenrencUtils.preferences.getBoolean(prefenrencUtils.signUpBonusVisibleKey, true));
        ViewVisibility.setVisible(bd.btnInvBns, prefenrencUtils.preferences.getBoolean(prefenrencUtils.inviteBonusVisibleKey, true));
        ViewVisibility.setVisible(bd.btnAffBns, prefenrencUtils.preferences.getBoolean(prefenrencUtils.affiliateBonusVisibleKey, true));

        // The resource ids come from LanguageCommon, so the same views show different images
        // depending on the language it reports.
        ViewExtKt.setImageRes(bd.ernAtHome, languageCommon.getErnAtHome());
        ViewExtKt.setImageRes(bd.dailyRs, languageCommon.getDailyRs());
        ViewExtKt.setImageRes(bd.ernWekOfer, languageCommon.getErnWekOfer());
        ViewExtKt.setImageRes(bd.btnSignBns, languageCommon.getErmWeeklyOfferSignUpBns());
        ViewExtKt.setImageRes(bd.btnInvBns, languageCommon.getErmWeeklyOfferInviteBns());
        ViewExtKt.setImageRes(bd.btnAffBns, languageCommon.getErmWeeklyOfferAffilateBns());
    }


    @Override
    public View geViewBinding() {

        // Must run before observeViewModel, because showHideG, checkLanguageAndSetImage and
        // setOnClicks all dereference bd.
        bd = WeeklyOfferBaseBinding.inflate(getLayoutInflater());

        // The same dialog setup is repeated in onResume, so it is redone each time the screen
        // comes back to the foreground.
        AdsGlobalClass.createAdDialog(activity);
        admobObj = new AdsGlobalClass();
        admobObjE = new AdHelper();
        return bd.getRoot();
    }

    @Override
    public void observeViewModel() {


        showHideG();
        checkLanguageAndSetImage();
        setOnClicks();
    }

    public final void showHideG() {



        // Skips the banner when admobObjE is null, for example after setAdmobObjE(null).
        if (admobObjE != null) {

            Context context = activity;
            SharedPreferences sharedPreferences = context.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
            sharedPreferences.edit();
            // These two installer package names are the only ones that allow the stored banner key
            // to be used.
            List<String> list = new ArrayList<>(Arrays.asList("com.android.vending", "com.google.android.feedback"));
            String installerPackageName = context.getPackageManager()
                    .getInstallerPackageName(context.getPackageName());
            // The stored banner key is only used for installs from the Play Store
            String bannerKey = installerPackageName != null && list.contains(installerPackageName)
                    && sharedPreferences.getString("banner", null) != null
                    ? sharedPreferences.getString("banner", null) : null;

            // bannerKey is null unless the installer matches and a "banner" string is stored. The
            // banner goes into bd.adView, with bd.blankSpace as the second container. Nothing
            // happens on close.
            admobObjE.showBannerInContainer(activity, new AdCloseListener(){

                @Override
                public void setAdmobCloseEvent() {

                }
            },
                    bannerKey
                    ,bd.adView,bd.blankSpace);

        }

    }

    @Override
    public void onResume() {
        super.onResume();

        // Any exception from createAdDialog is caught and ignored, so onResume always completes.
        try {
            AdsGlobalClass.createAdDialog(activity);
        }catch (Exception e){

        }

    }

    /**
     * Returns the same instance as this, because activity is assigned once at construction.
     */
    public final WeeklyOfersActivity getActivity() {
        return activity;
    }

    public final AdsGlobalClass getAdmobObj() {
        return admobObj;
    }

    public final void setAdmobObj(AdsGlobalClass admobObj) {
        this.admobObj = admobObj;
    }

    public final AdHelper getAdmobObjE() {
        return admobObjE;
    }

    public final void setAdmobObjE(AdHelper admobObjE) {
        this.admobObjE = admobObjE;
    }

    public final WeeklyOfferBaseBinding getBd() {
        return bd;
    }

    /**
     * Replacing bd after geViewBinding does not rebind the views that already have listeners or
     * images.
     */
    public final void setBd(WeeklyOfferBaseBinding bd) {
        this.bd = bd;
    }

    public final LanguageCommon getLanguageCommon() {
        return languageCommon;
    }

    public final void setLanguageCommon(LanguageCommon languageCommon) {
        this.languageCommon = languageCommon;
    }

    public final AdView getMAdView() {
        return mAdView;
    }

    public final void setMAdView(AdView mAdView) {
        this.mAdView = mAdView;
    }

    public final AppPrefs getPrefenrencUtils() {
        return prefenrencUtils;
    }

    public final void setPrefenrencUtils(AppPrefs prefenrencUtils) {
        this.prefenrencUtils = prefenrencUtils;
    }

}
