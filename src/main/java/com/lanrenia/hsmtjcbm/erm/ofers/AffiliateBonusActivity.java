/*
 * Screen that inflates its layout binding, fills six image views with images chosen by the
 * injected LanguageCommon, and shows a banner ad in the layout's ad container. geViewBinding
 * creates the binding and both ad helper objects. observeViewModel then reads bd, languageCommon
 * and admobObjE, so the view must be built and injection done first, or those fields are still
 * null. The banner unit id it passes on comes from private preferences and is dropped unless the
 * installer check passes.
 */
package com.lanrenia.hsmtjcbm.erm.ofers;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import app.ads2.AdsGlobalClass;
import app.ui.callback.AdCloseListener;
import app.databinding.WeeklyOfferBindingBase;
import ads.nativeview.AdHelper;
import ads.nativeview.AppPrefs;
import ads.nativeview.ViewExtKt;
import com.google.android.gms.ads.AdView;

import com.lanrenia.hsmtjcbm.erm.common.LanguageCommon;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class AffiliateBonusActivity extends Hilt_AffiliateBonusActivity {

    /**
     * Holds this activity so the ad and preference code can use it as a Context.
     */
    private final AffiliateBonusActivity activity = this;
    public AppPrefs prefenrencUtils;

    public LanguageCommon languageCommon;

    /**
     * Set in geViewBinding; every view reference in the class goes through it.
     */
    public WeeklyOfferBindingBase bd;

    private AdView mAdView;
    private AdsGlobalClass admobObj;
    private AdHelper admobObjE;
    private int appFailed;



    @Override
    public View geViewBinding() {
        // Inflation has to come first: the root is returned to the caller, and later methods read
        // their views from bd.
        bd = WeeklyOfferBindingBase.inflate(getLayoutInflater());
        AdsGlobalClass.createAdDialog(AffiliateBonusActivity.this);
        admobObj = new AdsGlobalClass();
        admobObjE = new AdHelper();
        return bd.getRoot();
    }

    @Override
    public void _$_clearFindViewByIdCache() {

    }



    @Override
    public void observeViewModel() {
        // Requests the banner before setting the images; both need bd from geViewBinding.
        showHideG();
        checkLanguageAndSetImage();
    }

    /**
     * Each LanguageCommon getter supplies the image for one view, applied through the setImageRes
     * extension.
     */
    public final void checkLanguageAndSetImage(){
        ViewExtKt.setImageRes(bd.ivInviteFriend, languageCommon.getErnInviteFriend());
        ViewExtKt.setImageRes(bd.ivWeeklyOffer, languageCommon.getErnWeeklyOffer());
        ViewExtKt.setImageRes(bd.ivCalculation, languageCommon.getErnCalculation());
        ViewExtKt.setImageRes(bd.ivErnDiamond, languageCommon.getErnErnDiamond());
        ViewExtKt.setImageRes(bd.ivGetDaily, languageCommon.getErnGetDaily());
        ViewExtKt.setImageRes(bd.ivDiamondWillBe, languageCommon.getErnDiamondWillBe());
    }



    public final void showHideG() {

        // Skips the banner entirely if the helper was never created or was cleared through
        // setAdmobObjE(null).
        if (admobObjE != null) {
            Context context = activity;
            // Only this app reads the "EASYMONEY" file.
            SharedPreferences sharedPreferences = context.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
            sharedPreferences.edit();
            List<String> installers = new ArrayList<>(
                    Arrays.asList("com.android.vending", "com.google.android.feedback"));
            // PackageManager returns null here when the installer is unknown, for example for an
            // app installed over adb.
            String installerPackageName = context.getPackageManager()
                    .getInstallerPackageName(context.getPackageName());
            // The stored banner id is only used when the app was installed from Google Play
            String banner = installerPackageName != null && installers.contains(installerPackageName)
                    && sharedPreferences.getString("banner", null) != null
                    ? sharedPreferences.getString("banner", null) : null;
            // banner may be null here; the helper gets it along with the ad view and its overlay
            // image, and the close callback does nothing.
            admobObjE.showBannerInContainer(activity, new AdCloseListener() {
                @Override
                public void setAdmobCloseEvent() {

                }
            }, banner, bd.adView, bd.imageOverlayadview);
        }
    }

    public final AffiliateBonusActivity getActivity() {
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

    public final WeeklyOfferBindingBase getBd() {
        return bd;
    }

    public final void setBd(WeeklyOfferBindingBase bd) {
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
