/*
 * Screen with one action button over an ad area; a tap shows an interstitial ad and, once it
 * closes, launches the messenger app. On view creation it inflates the binding, reads ad settings
 * from the injected AppPrefs and hides the overlay layout. For store installs with a saved native
 * ad id, it also loads a native ad into the frame container. AppPrefs is injected by the base
 * class during attach, which precedes onCreateView, and binidData relies on the binding already
 * being stored.
 */
package com.lanrenia.hsmtjcbm.sdownloader.ssaver.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.lanrenia.hsmtjcbm.sdownloader.interfac.NativeAdListener;

import app.databinding.ButtonOverlayBinding;
import ads.nativeview.AdHelper;
import ads.nativeview.AppPrefs;
import app.ui.callback.AdCloseListener;
import app.ads2.AdsGlobalClass;
import app.extensions.ViewVisibility;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HelpFragment extends Hilt_HelpFragment {
    private AdsGlobalClass admobObj;
    /**
     * Assigned directly by HelpFragment_MembersInjector and read through getPrefenrencUtils.
     */
    public AppPrefs prefenrencUtils;

    public ButtonOverlayBinding bd;
    private FragmentActivity activity;
    /**
     * Copied from AppPrefs in binidData each time the view is created.
     */
    private int displayad;
    /**
     * Set to 1 by the action button; replaceScreen launches the app only for 1, so the default 0
     * means no launch.
     */
    private int whichActivitytoStart;
    private int whichAdFirst;
    private int appFailed;
    private String pref_name = "EASYMONEY";
    public static final Companion Companion = new Companion(null);

    public final AppPrefs getPrefenrencUtils() {
        AppPrefs prefs = this.prefenrencUtils;
        // Throws if read before injection, that is, before the fragment has attached.
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefenrencUtils");
        }

        return prefs;
    }

    public final void setPrefenrencUtils(AppPrefs prefenrencUtils) {
        Intrinsics.checkNotNullParameter(prefenrencUtils, "<set-?>");
        this.prefenrencUtils = prefenrencUtils;
    }

    private final void binidData() {
        // getActivity() may return null, so requireActivity() is used where a missing host must
        // fail immediately.
        this.activity = getActivity();
        FragmentActivity hostActivity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(hostActivity, "requireActivity()");
        // Prepares the ad dialog against the host activity; onResume repeats this on every resume.
        AdsGlobalClass.createAdDialog(hostActivity);
        this.admobObj = new AdsGlobalClass();

        this.displayad = this.getPrefenrencUtils().getDisplayAd();
        this.whichAdFirst = this.getPrefenrencUtils().getWhichAdFirst();
        final HelpFragment fragment = this;
        // The handler records the action before showing the ad because replaceScreen reads
        // whichActivitytoStart only after the ad closes.
        this.getBd().actionButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.setWhichActivitytoStart(1);

                AdsGlobalClass admob = fragment.getAdmobObj();
                // admobObj is assigned earlier in binidData, so this check holds once binidData
                // has run.
                Intrinsics.checkNotNull(admob);
                FragmentActivity clickActivity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(clickActivity, "requireActivity()");

                // The third argument is the gated key read from a fresh AppPrefs built on the
                // stored activity.
                admob.showInterstitialAd(clickActivity, new AdCloseListener() {

                    @Override
                    public void setAdmobCloseEvent() {
                        fragment.replaceScreen();
                    }

                }, new AppPrefs(fragment.getActivity$TokTik_v1_19102021_release()).getGatedKey());

            }
        });

        RelativeLayout overlay = this.getBd().overlayLayout;
        Intrinsics.checkNotNullExpressionValue(overlay, "bd.mainadRela");
        ViewVisibility.hide(overlay);

        Context context = this.activity;
        Intrinsics.checkNotNull(context);
        SharedPreferences preferences = context.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
        preferences.edit();

        Intrinsics.checkNotNullParameter(context, "context");
        // A store install is one whose installer package is in this list. A sideloaded app reports
        // a null installer, so fromStore becomes false and the native ad is skipped.
        String[] allowedInstallers = new String[]{"com.android.vending", "com.google.android.feedback"};
        List<String> installers = new ArrayList<>(Arrays.asList(allowedInstallers));
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        boolean fromStore = installerPackageName != null && installers.contains(installerPackageName);

        // Native ads are only loaded for store installs that have an ad id saved
        if (fromStore && preferences.getString("nadId", null) != null) {
            this.loadGoogleNative();
        }
    }

    final void replaceScreen() {
        try {
            // Example: a tap sets the value to 1, the ad closes and the package's launch intent is
            // started; with the value still 0 nothing happens.
            if (whichActivitytoStart == 1) {
                startActivity(requireActivity().getPackageManager().getLaunchIntentForPackage("com.whatsapp"));
            }
        } catch (Exception e) {
            Toast.makeText(requireContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    public final FragmentActivity getActivity$TokTik_v1_19102021_release() {
        return this.activity;
    }

    public final void setActivity(FragmentActivity activity) {
        this.activity = activity;
    }

    public final AdsGlobalClass getAdmobObj() {
        return this.admobObj;
    }

    public final void setAdmobObj(AdsGlobalClass admobObj) {
        this.admobObj = admobObj;
    }

    public final ButtonOverlayBinding getBd() {
        ButtonOverlayBinding binding = this.bd;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bd");
        }
        return binding;
    }

    public final void setBd(ButtonOverlayBinding bd) {
        Intrinsics.checkNotNullParameter(bd, "<set-?>");
        this.bd = bd;
    }

    public final int getDisplayad() {
        return this.displayad;
    }

    public final void setDisplayad(int displayad) {
        this.displayad = displayad;
    }

    public final int getWhichActivitytoStart() {
        return this.whichActivitytoStart;
    }

    public final void setWhichActivitytoStart(int whichActivitytoStart) {
        this.whichActivitytoStart = whichActivitytoStart;
    }

    public final int getWhichAdFirst() {
        return this.whichAdFirst;
    }

    public final void setWhichAdFirst(int whichAdFirst) {
        this.whichAdFirst = whichAdFirst;
    }

    public final String getPref_name() {
        return this.pref_name;
    }

    public final void setPref_name(String pref_name) {
        Intrinsics.checkNotNullParameter(pref_name, "<set-?>");
        this.pref_name = pref_name;
    }

    public final void loadGoogleNative() {
        // Passes the allowed native ad id, the frame container and the image view to the helper.
        // On success the divider view is made visible; on failure nothing changes.
        AdHelper.showNativeAd$default(new AdHelper(), this.activity, getPrefenrencUtils().getNadIdIfAllowed(), this.getBd().frameContainer, false, 1, getBd().imageView, new NativeAdListener() {
            @Override
            public void setNativeSuccess() {
                View container = HelpFragment.this.getBd().bottomDivider;
                Intrinsics.checkNotNull(container);
                Intrinsics.checkNotNullExpressionValue(container, "bd.nativeAdContainer!!");
                ViewVisibility.show(container);
            }

            @Override
            public void setNativeFailed() {
            }
        }, 8);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the root is handed back to the framework, which attaches
        // it itself.
        ButtonOverlayBinding binding = ButtonOverlayBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n                inflater,\n                container,\n                false\n        )");

        binding.setLifecycleOwner(this.getViewLifecycleOwner());
        // Must be stored before binidData, since every getBd() call there throws while bd is
        // unset.
        setBd(binding);
        binidData();
        return getBd().getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        try {
            FragmentActivity hostActivity = this.requireActivity();
            Intrinsics.checkNotNullExpressionValue(hostActivity, "requireActivity()");
            // Recreates the ad dialog for the current host on each resume; any exception here is
            // caught so resuming does not fail because of it.
            AdsGlobalClass.createAdDialog(hostActivity);
        } catch (Exception e) {
        }

    }

    public final void checkDisplayOverlayNativeG1() {
    }

    public void _$_clearFindViewByIdCache() {
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns a fresh fragment with no arguments.
         */
        public final HelpFragment newInstance() {
            return new HelpFragment();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
