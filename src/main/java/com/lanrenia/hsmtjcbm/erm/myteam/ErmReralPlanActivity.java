/*
 * Menu screen of the referral section, with four image buttons that each open another screen after
 * an interstitial ad. geViewBinding inflates the layout and stores the binding in bd.
 * observeViewModel then creates the AdHelper, loads a native ad, sets each button's localized
 * image, applies setUI and attaches the click handlers. setUI picks which of the add-referral-code
 * and team-leader buttons is visible from whether a referral code is stored, and it runs again in
 * every onResume so the choice follows changes made while other screens were open. Preferences and
 * language resources arrive by field injection into prefenrencUtils and languageCommon.
 */
package com.lanrenia.hsmtjcbm.erm.myteam;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrenia.hsmtjcbm.erm.common.LanguageCommon;
import com.lanrenia.hsmtjcbm.sdownloader.interfac.NativeAdListener;
import com.tktk.tokvdo.R;

import app.ui.callback.AdCloseListener;
import app.databinding.ReferalBinding;
import ads.nativeview.AdHelper;
import ads.nativeview.AppPrefs;
import ads.nativeview.ViewExtKt;
import app.extensions.ViewVisibility;

import kotlin.jvm.internal.Intrinsics;

public final class ErmReralPlanActivity extends Hilt_ErmReralPlanActivity {
    /**
     * Created in observeViewModel, and the click handlers expect it to be set: checkNotNull throws
     * a NullPointerException if it is null.
     */
    private AdHelper admobObjE;
    /**
     * getBd throws until geViewBinding or setBd assigns this.
     */
    public ReferalBinding bd;
    /**
     * Refers to this instance, which the ad calls receive as their Activity.
     */
    private final ErmReralPlanActivity activity = this;
    /**
     * Public and non-final because the members injector writes it directly after construction.
     */
    public AppPrefs prefenrencUtils;

    public LanguageCommon languageCommon;

    public ErmReralPlanActivity() {

    }

    /**
     * All four handlers follow one pattern: show an interstitial with the stored gated key, and
     * start the target screen only from setAdmobCloseEvent, so navigation waits until the ad flow
     * reports closing. Each click builds a fresh AppPrefs just to read that key.
     */
    private final void setCliks() {
        getBd().seeReferalPlanImage.setOnClickListener(view -> {
            AdHelper admobObjE = getAdmobObjE();
            Intrinsics.checkNotNull(admobObjE);
            admobObjE.showInterstitialAd(getActivity(), new AdCloseListener() {
                @Override
                public void setAdmobCloseEvent() {
                    ErmReralPlanActivity.this.startActivity(new Intent(ErmReralPlanActivity.this, ErmSharingActivity.class));
                }
            }, new AppPrefs(getActivity()).getGatedKey());
        });
        // This button leads to adding a referral code, and setUI shows it only while no code is
        // stored.
        getBd().addReferalCodeImage.setOnClickListener(view -> {
            AdHelper admobObjE = getAdmobObjE();
            Intrinsics.checkNotNull(admobObjE);
            admobObjE.showInterstitialAd(getActivity(), new AdCloseListener() {
                @Override
                public void setAdmobCloseEvent() {
                    ErmReralPlanActivity.this.startActivity(new Intent(ErmReralPlanActivity.this, ErmAddRfrlActivity.class));
                }
            }, new AppPrefs(getActivity()).getGatedKey());
        });
        getBd().myTeamImage.setOnClickListener(view -> {
            AdHelper admobObjE = getAdmobObjE();
            Intrinsics.checkNotNull(admobObjE);
            admobObjE.showInterstitialAd(getActivity(), new AdCloseListener() {
                @Override
                public void setAdmobCloseEvent() {
                    ErmReralPlanActivity.this.startActivity(new Intent(ErmReralPlanActivity.this, ErmLevelActivity.class));
                }
            }, new AppPrefs(getActivity()).getGatedKey());
        });
        // Team-leader button, which setUI shows only once a referral code is stored, in place of
        // the add-code button.
        getBd().myTeamLeaderImage.setOnClickListener(view -> {
            AdHelper admobObjE = getAdmobObjE();
            Intrinsics.checkNotNull(admobObjE);
            admobObjE.showInterstitialAd(getActivity(), new AdCloseListener() {
                @Override
                public void setAdmobCloseEvent() {
                    ErmReralPlanActivity.this.startActivity(new Intent(ErmReralPlanActivity.this, ErmTeamLeaderActivity.class));
                }
            }, new AppPrefs(getActivity()).getGatedKey());
        });
    }

    @Override
    public View geViewBinding() {
        LayoutInflater layoutInflater = getLayoutInflater();
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        ReferalBinding binding = (ReferalBinding) DataBindingUtil.inflate(layoutInflater, R.layout.activity_erm_reral_plan, null, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
        setBd(binding);
        View root = getBd().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "bd.root");
        return root;
    }

    public final ErmReralPlanActivity getActivity() {
        return this.activity;
    }

    public final AdHelper getAdmobObjE() {
        return this.admobObjE;
    }

    /**
     * Works like a lateinit read: it returns bd or throws UninitializedPropertyAccessException
     * naming it, and the trailing throw null is never reached.
     */
    public final ReferalBinding getBd() {
        ReferalBinding referalBinding = this.bd;
        if (referalBinding != null) {
            return referalBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("bd");
        throw null;
    }

    /**
     * Same check for an injected field, so it throws if read before injection has run.
     */
    public final LanguageCommon getLanguageCommon() {
        LanguageCommon languageCommon = this.languageCommon;
        if (languageCommon != null) {
            return languageCommon;
        }
        Intrinsics.throwUninitializedPropertyAccessException("languageCommon");
        throw null;
    }

    public final AppPrefs getPrefenrencUtils() {
        AppPrefs prefenrencUtils = this.prefenrencUtils;
        if (prefenrencUtils != null) {
            return prefenrencUtils;
        }
        Intrinsics.throwUninitializedPropertyAccessException("prefenrencUtils");
        throw null;
    }

    @Override
    public void observeViewModel() {
        // Creates a new AdHelper on each call and keeps it in the field, so the click handlers
        // reuse it for interstitials.
        this.admobObjE = new AdHelper();
        AdHelper adHelper = this.admobObjE;
        if (adHelper != null) {
            // The listener ignores both outcomes, so the screen behaves the same whether or not
            // the native ad loads.
            adHelper.loadNativeAd(this.activity, getPrefenrencUtils().getNadIdIfAllowed(), getBd().nativeAdContainer, false, 1, null, new NativeAdListener() {
                @Override
                public void setNativeFailed() {
                }

                @Override
                public void setNativeSuccess() {

                }
            });
        }
        ImageView imageView = getBd().seeReferalPlanImage;
        Intrinsics.checkNotNullExpressionValue(imageView, "bd.seeReferalPlanImage");
        // Each button image comes from LanguageCommon, so the artwork follows the chosen language.
        ViewExtKt.setImageRes(imageView, getLanguageCommon().getSeeReferalPlan());
        ImageView imageView2 = getBd().addReferalCodeImage;
        Intrinsics.checkNotNullExpressionValue(imageView2, "bd.addReferalCodeImage");
        ViewExtKt.setImageRes(imageView2, getLanguageCommon().getAddReferalCode());
        ImageView imageView3 = getBd().myTeamImage;
        Intrinsics.checkNotNullExpressionValue(imageView3, "bd.myTeamImage");
        ViewExtKt.setImageRes(imageView3, getLanguageCommon().getMyTeam());
        ImageView imageView4 = getBd().myTeamLeaderImage;
        Intrinsics.checkNotNullExpressionValue(imageView4, "bd.myTeamLeaderImage");
        ViewExtKt.setImageRes(imageView4, getLanguageCommon().getMyTeamLeader());
        setUI();
        setCliks();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Exceptions from the ad dialog setup are swallowed so they cannot stop the screen from
        // resuming.
        try {
            AdHelper.Companion.initAdDialog(this.activity);
        } catch (Exception ignored) {
        }
        // Runs again on resume so a referral code stored while another screen was in front swaps
        // the two buttons.
        setUI();
    }

    public final void setAdmobObjE(AdHelper adHelper) {
        this.admobObjE = adHelper;
    }

    public final void setBd(ReferalBinding referalBinding) {
        Intrinsics.checkNotNullParameter(referalBinding, "<set-?>");
        this.bd = referalBinding;
    }

    public final void setLanguageCommon(LanguageCommon languageCommon) {
        Intrinsics.checkNotNullParameter(languageCommon, "<set-?>");
        this.languageCommon = languageCommon;
    }

    public final void setPrefenrencUtils(AppPrefs prefenrencUtils) {
        Intrinsics.checkNotNullParameter(prefenrencUtils, "<set-?>");
        this.prefenrencUtils = prefenrencUtils;
    }

    /**
     * Exactly one of the two buttons is visible after this runs.
     */
    public final void setUI() {
        AppPrefs prefenrencUtils = getPrefenrencUtils();
        // a stored referral code of 0 means none has been added yet
        if (prefenrencUtils.sharedPreferences.getLong(prefenrencUtils.rfrlCodeKey, 0L) == 0L) {
            ImageView imageView = getBd().addReferalCodeImage;
            Intrinsics.checkNotNullExpressionValue(imageView, "bd.addReferalCodeImage");
            ViewVisibility.show(imageView);
            ImageView imageView2 = getBd().myTeamLeaderImage;
            Intrinsics.checkNotNullExpressionValue(imageView2, "bd.myTeamLeaderImage");
            ViewVisibility.hide(imageView2);
            return;
        }
        // Any nonzero stored code, positive or negative, takes this branch.
        ImageView imageView3 = getBd().addReferalCodeImage;
        Intrinsics.checkNotNullExpressionValue(imageView3, "bd.addReferalCodeImage");
        ViewVisibility.hide(imageView3);
        ImageView imageView4 = getBd().myTeamLeaderImage;
        Intrinsics.checkNotNullExpressionValue(imageView4, "bd.myTeamLeaderImage");
        ViewVisibility.show(imageView4);
    }
}
