/*
 * Shows a screen with two navigation buttons and a native ad slot. onCreateView inflates the
 * fragment_more layout with data binding and stores the binding. It then calls initView, which
 * gives the toolbar a rounded, theme-coloured background and wires the buttons. Each button asks
 * AdsGlobalClass to show an interstitial and opens its screen (DownloadAllActivity or
 * AppListActivity) only from the ad-close callback. A native ad is requested into
 * nativeAdContainer only when the injected AppPrefs yields a non-null native ad id. bd and
 * prefenrencUtils throw when read unset, so initView has to run after setBd and after injection.
 */
package com.lanrenia.hsmtjcbm.sdownloader.fragment;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.lanrenia.hsmtjcbm.sdownloader.DownloadAllActivity;
import com.lanrenia.hsmtjcbm.sdownloader.interfac.NativeAdListener;
import com.lanrenia.hsmtjcbm.videodownloader.AppListActivity;
import com.tktk.tokvdo.R;

import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.CornerFamily;
import com.google.android.material.shape.ShapeAppearanceModel;
import app.databinding.GameMainBaseBinding;
import ads.nativeview.AdHelper;
import ads.nativeview.AppPrefs;
import ads.nativeview.ViewExtKt;
import app.ui.callback.AdCloseListener;
import app.ads2.AdsGlobalClass;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MoreFragment extends Hilt_MoreFragment {

    /**
     * Shared static instance; newInstance goes through it and returns a new fragment with no
     * arguments.
     */
    public static final Companion Companion = new Companion(null);

    public static final MoreFragment newInstance() {
        return Companion.newInstance();
    }

    /**
     * Replaced by a new instance on every onCreateView; the button listeners read it at click
     * time.
     */
    private AdsGlobalClass admobObj;
    public GameMainBaseBinding bd;
    public LinearLayout mainLinear;

    /**
     * Filled by MoreFragment_MembersInjector during attach; getPrefenrencUtils throws if it is
     * read earlier.
     */
    public AppPrefs prefenrencUtils;

    private int index = 1;
    private com.google.android.gms.ads.formats.UnifiedNativeAd nativeAd;

    private final void initView() {
        // The toolbar inside the appBarGame include is the view that gets the shaped background.
        View view = getBd().appBarGame.toolbar;

        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");

        Intrinsics.checkNotNullParameter(activity, "activity");
        // The activity's theme supplies colorPrimary as the tint for the shape below.
        int colorPrimary = ViewExtKt.getThemeAttrValue(activity, android.R.attr.colorPrimary);


        // Shape with two rounded corners, tinted with the theme's primary colour
        ShapeAppearanceModel shapeAppearanceModel2 = new ShapeAppearanceModel();
        // The builder starts from a default model, so the top corners stay square and only the two
        // bottom corners are changed.
        ShapeAppearanceModel.Builder builder = new ShapeAppearanceModel.Builder(shapeAppearanceModel2);

        // Corner size is a float in pixels, so 80 pixels gives a smaller-looking curve on denser
        // screens.
        builder.setBottomLeftCorner(CornerFamily.ROUNDED, 80.0F);
        builder.setBottomRightCorner(CornerFamily.ROUNDED, 80.0F);
        ShapeAppearanceModel shapeModel = builder.build();

        MaterialShapeDrawable materialShapeDrawable = new MaterialShapeDrawable(shapeModel);
        materialShapeDrawable.setTint(colorPrimary);
        // FILL paints the whole shape solid in the tint instead of only its outline.
        materialShapeDrawable.setPaintStyle(Paint.Style.FILL);
        view.setBackground(materialShapeDrawable);

        // A null id skips the native ad request entirely and leaves the container as inflated.
        if (getPrefenrencUtils().getNadIdIfAllowed() != null) {
            this.loadGoogleNative();
        }

        getBd().allVideoButton.setOnClickListener(view1 -> {
            // Navigation happens only inside setAdmobCloseEvent, so DownloadAllActivity opens
            // after the interstitial flow reports closing; the last argument is the gated key from
            // a new AppPrefs.
            admobObj.showInterstitialAd(requireActivity(), new AdCloseListener() {
                @Override
                public void setAdmobCloseEvent() {
                    Intent startActivity = new Intent(MoreFragment.this.getActivity(), DownloadAllActivity.class);
                    MoreFragment.this.startActivity(startActivity);
                }
            }, new AppPrefs(requireActivity()).getGatedKey());
        });

        getBd().videoDownloaderButton.setOnClickListener(view2 -> {
            // Same interstitial-then-navigate flow as the first button, but the close callback
            // opens AppListActivity.
            admobObj.showInterstitialAd(requireActivity(), new AdCloseListener() {
                @Override
                public void setAdmobCloseEvent() {
                    Intent startActivity = new Intent(MoreFragment.this.getActivity(), AppListActivity.class);
                    MoreFragment.this.startActivity(startActivity);
                }
            }, new AppPrefs(getActivity()).getGatedKey());
        });

    }


    public final AdsGlobalClass getAdmobObj() {
        return this.admobObj;
    }

    /**
     * Reading bd before setBd throws UninitializedPropertyAccessException naming "bd"; the
     * trailing throw null is never reached and only satisfies Java's rule that every path returns
     * or throws.
     */
    public final GameMainBaseBinding getBd() {
        GameMainBaseBinding gameMainBaseBinding = this.bd;
        if (gameMainBaseBinding != null) {
            return gameMainBaseBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("bd");
        throw null;
    }

    public final int getIndex() {
        return this.index;
    }

    public final LinearLayout getMainLinear() {
        LinearLayout linearLayout = this.mainLinear;
        if (linearLayout != null) {
            return linearLayout;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mainLinear");
        throw null;
    }

    public final com.google.android.gms.ads.formats.UnifiedNativeAd getNativeAd() {
        return this.nativeAd;
    }

    /**
     * Throws UninitializedPropertyAccessException until injection has set the field.
     */
    public final AppPrefs getPrefenrencUtils() {
        AppPrefs preferenceUtils = this.prefenrencUtils;
        if (preferenceUtils != null) {
            return preferenceUtils;
        }
        Intrinsics.throwUninitializedPropertyAccessException("prefenrencUtils");
        throw null;
    }

    public final void loadGoogleNative() {
        // Only requested while attached, since getActivity and the binding are needed for the
        // call.
        if (isAdded()) {
            // The listener's callbacks are empty, so neither success nor failure changes anything
            // beyond what AdHelper does.
            AdHelper.showNativeAd$default(new AdHelper(), getActivity(), getPrefenrencUtils().getNadIdIfAllowed(), getBd().nativeAdContainer, false, 1, getBd().overView, new NativeAdListener() {
                @Override
                public void setNativeFailed() {
                }

                @Override
                public void setNativeSuccess() {
                }
            }, 8);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Created before initView so the click listeners registered there find a non-null helper.
        this.admobObj = new AdsGlobalClass();
        int i = GameMainBaseBinding.NONE;
        DataBindingComponent dataBindingComponent = DataBindingUtil.getDefaultComponent();
        // attachToParent is false because the fragment returns the root and the container attaches
        // it.
        GameMainBaseBinding inflate = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_more, viewGroup, false, dataBindingComponent);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n                inflater,\n                container,\n                false\n        )");
        // Ties bound observables to the view lifecycle, so binding updates stop when the view is
        // destroyed.
        inflate.setLifecycleOwner(getViewLifecycleOwner());
        // Must come before initView, which reads the binding through getBd.
        setBd(inflate);
        this.initView();
        View view = getBd().getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "bd.root");
        return view;
    }

    @Override
    public void onDetach() {
        com.google.android.gms.ads.formats.UnifiedNativeAd nativeAdHolder = this.nativeAd;
        // nativeAd may never have been set, so destroy is called only when one is held.
        if (nativeAdHolder != null) {
            nativeAdHolder.destroy();
        }
        super.onDetach();
    }

    @Override
    public void onStop() {
        com.google.android.gms.ads.formats.UnifiedNativeAd nativeAdHolder = this.nativeAd;
        if (nativeAdHolder != null) {
            nativeAdHolder.destroy();
        }
        super.onStop();
    }


    public final void setAdmobObj(AdsGlobalClass admobHelperUtils) {
        this.admobObj = admobHelperUtils;
    }

    public final void setBd(GameMainBaseBinding gameMainBaseBinding) {
        // Null is rejected with an exception naming the parameter "<set-?>".
        Intrinsics.checkNotNullParameter(gameMainBaseBinding, "<set-?>");
        this.bd = gameMainBaseBinding;
    }

    public final void setIndex(int index) {
        this.index = index;
    }

    public final void setMainLinear(LinearLayout linearLayout) {
        Intrinsics.checkNotNullParameter(linearLayout, "<set-?>");
        this.mainLinear = linearLayout;
    }

    public final void setNativeAd(com.google.android.gms.ads.formats.UnifiedNativeAd nativeAdHolder) {
        this.nativeAd = nativeAdHolder;
    }

    public final void setPrefenrencUtils(AppPrefs preferenceUtils) {
        // Unlike the direct field write in MoreFragment_MembersInjector, this setter checks for
        // null.
        Intrinsics.checkNotNullParameter(preferenceUtils, "<set-?>");
        this.prefenrencUtils = preferenceUtils;
    }

    public void _$_clearFindViewByIdCache() {
    }


    public final void checkDisplayOverlayNativeG1() {

    }

    public final void disableView() {

    }

    public final void enableView() {

    }

    public static final class Companion {
        private Companion() {
        }

        public final MoreFragment newInstance() {
            return new MoreFragment();
        }

        /**
         * This constructor ignores its marker and delegates to the private constructor; the static
         * Companion field calls it with null.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

}
