/*
 * Referral sharing screen: it loads a native ad, shows the user's phone number as their referral
 * code, and wires two actions from stored preference values. The copy button opens the stored
 * referral plan link in a viewer, or shows a toast when that link is blank. The tap_copy view
 * opens a share chooser with the stored share link plus a ref query holding the phone number. Both
 * values are read once in observeViewModel and captured by the click handlers, so later preference
 * changes appear only when observeViewModel runs again. As on the plan screen, geViewBinding must
 * have set bd before observeViewModel reads it.
 */
package com.lanrenia.hsmtjcbm.erm.myteam;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrenia.hsmtjcbm.erm.common.LanguageCommon;
import com.lanrenia.hsmtjcbm.sdownloader.interfac.NativeAdListener;
import com.tktk.tokvdo.R;

import app.databinding.ReferralBaseBinding;
import ads.nativeview.AdHelper;
import ads.nativeview.AppPrefs;
import ads.nativeview.ViewExtKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ErmSharingActivity extends Hilt_ErmSharingActivity {
    public ReferralBaseBinding bd;
    /**
     * Set to this in the constructor and passed as the Activity for the native ad.
     */
    private final ErmSharingActivity activity;
    public AppPrefs prefenrencUtils;

    public LanguageCommon languageCommon;

    public ErmSharingActivity() {
        this.activity = this;
    }

    @Override
    public View geViewBinding() {
        LayoutInflater layoutInflater = getLayoutInflater();
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        ReferralBaseBinding binding = (ReferralBaseBinding) DataBindingUtil.inflate(layoutInflater, R.layout.activity_erm_sharing, null, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
        setBd(binding);
        View root = getBd().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "bd.root");
        return root;
    }

    public final ErmSharingActivity getActivity() {
        return this.activity;
    }

    public final ReferralBaseBinding getBd() {
        ReferralBaseBinding referralLayoutBinding = this.bd;
        if (referralLayoutBinding != null) {
            return referralLayoutBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("bd");
        throw null;
    }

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
        // The AdHelper is not kept, since it serves only this native ad, and both listener
        // callbacks ignore the result.
        new AdHelper().loadNativeAd(this.activity, getPrefenrencUtils().getNadIdIfAllowed(), getBd().adContainer, false, 1, null, new NativeAdListener() {
            @Override
            public void setNativeFailed() {
            }

            @Override
            public void setNativeSuccess() {
            }
        });
        AppPrefs planPrefs = getPrefenrencUtils();
        // Defaults to an empty string when no plan link is stored, which the click handler treats
        // as unavailable.
        String rfrlPlanLink = planPrefs.sharedPreferences.getString(planPrefs.rfrlPlanLinkKey, "");
        getBd().copyButton.setOnClickListener(view -> {
            // isBlank also rejects text made only of spaces, so such a link shows the toast
            // instead of launching a view intent.
            if (rfrlPlanLink != null && !StringsKt.isBlank(rfrlPlanLink)) {
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(rfrlPlanLink));
                startActivity(intent);
            } else {
                ViewExtKt.showToast(this, "Sorry not available :(", 0);
            }
        });
        AppPrefs sharePrefs = getPrefenrencUtils();
        // Built by plain concatenation: a stored link "L" and phone number "123" give "L?ref=123",
        // and with no stored link the text is just "?ref=123".
        final String shareText = sharePrefs.sharedPreferences.getString(sharePrefs.rfrlShareLinkKey, "") + "?ref=" + getPrefenrencUtils().getPhoneNumber();
        // tap_copy is looked up by id from the root rather than through a binding field.
        getBd().getRoot().findViewById(R.id.tap_copy).setOnClickListener(view -> {
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("text/plain");
            intent.putExtra("android.intent.extra.TEXT", shareText);
            startActivity(Intent.createChooser(intent, "Share link!"));
        });
        // The phone number serves as the displayed referral code, matching the ref value in the
        // shared text.
        getBd().rfrlCode.setText(getPrefenrencUtils().getPhoneNumber());
    }

    public final void setBd(ReferralBaseBinding referralLayoutBinding) {
        Intrinsics.checkNotNullParameter(referralLayoutBinding, "<set-?>");
        this.bd = referralLayoutBinding;
    }

    public final void setLanguageCommon(LanguageCommon languageCommon) {
        Intrinsics.checkNotNullParameter(languageCommon, "<set-?>");
        this.languageCommon = languageCommon;
    }

    public final void setPrefenrencUtils(AppPrefs prefenrencUtils) {
        Intrinsics.checkNotNullParameter(prefenrencUtils, "<set-?>");
        this.prefenrencUtils = prefenrencUtils;
    }
}
