/*
 * Builds a card-grid screen from a data-bound layout, sets up click handlers on six views, and
 * asks AdHelper to place a banner in the card container. onCreateView inflates the binding and
 * stores it in bd before initView and showHideG run, because both reach views through getBd(),
 * which throws while bd is unset. Five of the click handlers open the same message dialog and one
 * starts StatusActivity. The banner request passes a stored unit string only when the app's
 * installer is one of two listed packages; otherwise it passes null.
 */
package com.lanrenia.hsmtjcbm.sdownloader.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import app.ui.callback.AdCloseListener;
import app.databinding.CardGridBaseBinding;
import app.ads.dialog.CommonDialog;
import ads.nativeview.AdHelper;
import ads.nativeview.NetworkChecker;
import ads.nativeview.ViewExtKt;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.CornerFamily;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.lanrenia.hsmtjcbm.sdownloader.StatusActivity;
import com.tktk.tokvdo.R;

import com.google.android.gms.ads.AdView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class NewFeaturesFragment extends Hilt_NewFeaturesFragment {
    /**
     * Single static instance; the static newInstance below simply delegates to it.
     */
    public static final Companion Companion = new Companion(null);

    public static final NewFeaturesFragment newInstance() {
        return Companion.newInstance();
    }
    /**
     * Created in onCreateView just before showHideG runs; while it is null, showHideG does
     * nothing.
     */
    private AdHelper admobObjE;
    /**
     * Set once in onCreateView; getBd throws instead of returning null if it is read earlier.
     */
    public CardGridBaseBinding bd;
    /**
     * No assignment appears in this class, so getCd throws unless setCd is called first.
     */
    public NetworkChecker cd;

    private int appFailed;
    private AdView mAdView;

    /**
     * Default preference file name; showHideG opens a file with the same literal name rather than
     * reading this field.
     */
    private String pref_name = "EASYMONEY";
    public SharedPreferences sharedPreferences;


    /**
     * Must run after setBd, since every step reads views through getBd().
     */
    private final void initView() {
        View headerView = getBd().p.toolbar;
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        // Resolves android colorPrimary, not colorOnPrimary, from the activity theme as a packed
        // colour int, so the header follows the current theme.
        int colorOnPrimary = ViewExtKt.getThemeAttrValue(requireActivity, android.R.attr.colorPrimary);
        // Only the two bottom corners get an 80-pixel rounded radius; the top corners keep the
        // default model's square corners.
        ShapeAppearanceModel shapeAppearanceModel = new ShapeAppearanceModel();
        ShapeAppearanceModel.Builder builder = new ShapeAppearanceModel.Builder(shapeAppearanceModel);
        builder.setBottomLeftCorner(CornerFamily.ROUNDED, 80.0f);
        builder.setBottomRightCorner(CornerFamily.ROUNDED, 80.0f);
        ShapeAppearanceModel shapeAppearanceModel1 = builder.build();
        MaterialShapeDrawable materialShapeDrawable = new MaterialShapeDrawable(shapeAppearanceModel1);
        materialShapeDrawable.setTint(colorOnPrimary);
        // FILL paints the tinted shape solid, with no outline stroke.
        materialShapeDrawable.setPaintStyle(Paint.Style.FILL);
        headerView.setBackground(materialShapeDrawable);
        // This handler and the next four all open the same "Coming soon" message dialog.
        getBd().s3.setOnClickListener(view -> {
            Intrinsics.checkNotNullParameter(this, "this$0");
            this.showAlert_Dialog("Message", "Coming soon");
        });

        getBd().s5.setOnClickListener(view -> {
            Intrinsics.checkNotNullParameter(this, "this$0");
            this.showAlert_Dialog("Message", "Coming soon");
        });
        getBd().s4.setOnClickListener(view -> {
            Intrinsics.checkNotNullParameter(this, "this$0");
            this.showAlert_Dialog("Message", "Coming soon");
        });
        getBd().s2.setOnClickListener(view -> {
            Intrinsics.checkNotNullParameter(this, "this$0");
            this.showAlert_Dialog("Message", "Coming soon");
        });
        getBd().s1.setOnClickListener(view -> {
            Intrinsics.checkNotNullParameter(this, "this$0");
            this.showAlert_Dialog("Message", "Coming soon");
        });
        // The only handler that navigates; requireContext throws if the fragment is no longer
        // attached when the click arrives.
        getBd().s6.setOnClickListener(view -> {
            Intrinsics.checkNotNullParameter(this, "this$0");
            this.startActivity(new Intent(this.requireContext(), StatusActivity.class));
        });
    }

    public final AdHelper getAdmobObjE() {
        return this.admobObjE;
    }

    /**
     * Returns the binding or throws an uninitialized-property exception naming bd; the throw null
     * after that call is never reached.
     */
    public final CardGridBaseBinding getBd() {
        CardGridBaseBinding cardGridBaseBinding = this.bd;
        if (cardGridBaseBinding != null) {
            return cardGridBaseBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("bd");
        throw null;
    }

    /**
     * Same pattern as getBd: the value, or an exception naming cd.
     */
    public final NetworkChecker getCd() {
        NetworkChecker networkChecker = this.cd;
        if (networkChecker != null) {
            return networkChecker;
        }
        Intrinsics.throwUninitializedPropertyAccessException("cd");
        throw null;
    }

    public final AdView getMAdView() {
        return this.mAdView;
    }

    public final String getPref_name() {
        return this.pref_name;
    }

    /**
     * Throws, naming sharedPreferences, until setSharedPreferences has been called.
     */
    public final SharedPreferences getSharedPreferences() {
        SharedPreferences sharedPreferences = this.sharedPreferences;
        if (sharedPreferences != null) {
            return sharedPreferences;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
        throw null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_new_features, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n                inflater,\n                container,\n                false\n        )");
        // The cast holds only if fragment_new_features produces a CardGridBaseBinding; any other
        // binding type would raise ClassCastException here.
        CardGridBaseBinding cardGridBaseBinding = (CardGridBaseBinding) binding;
        // Tying the binding to the view lifecycle stops its observers when the view is destroyed,
        // even if the fragment itself lives on.
        cardGridBaseBinding.setLifecycleOwner(getViewLifecycleOwner());
        setBd(cardGridBaseBinding);
        initView();

        // A fresh AdHelper is made on every view creation, replacing any earlier one, and it must
        // exist before showHideG or no banner is requested.
        admobObjE = new AdHelper();
        showHideG();
        View view = getBd().getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "bd.root");
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public final void setAdmobObjE(AdHelper adHelper) {
        this.admobObjE = adHelper;
    }

    /**
     * Rejects null, so bd can only be replaced with another binding.
     */
    public final void setBd(CardGridBaseBinding cardGridBaseBinding) {
        Intrinsics.checkNotNullParameter(cardGridBaseBinding, "<set-?>");
        this.bd = cardGridBaseBinding;
    }

    public final void setCd(NetworkChecker networkChecker) {
        Intrinsics.checkNotNullParameter(networkChecker, "<set-?>");
        this.cd = networkChecker;
    }

    public final void setMAdView(AdView adView) {
        this.mAdView = adView;
    }

    public final void setPref_name(String pref_name) {
        Intrinsics.checkNotNullParameter(pref_name, "<set-?>");
        this.pref_name = pref_name;
    }

    public final void setSharedPreferences(SharedPreferences sharedPreferences) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "<set-?>");
        this.sharedPreferences = sharedPreferences;
    }

    /**
     * Shows a dialog that touches outside it cannot dismiss; the positive button dismisses it and
     * the negative button does nothing.
     */
    public final void showAlert_Dialog(String title, String message) {
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        CommonDialog commonDialog = new CommonDialog(requireContext, title, message, null, null, true, false, false, 192);
        // Requested before show so that the dialog window gets no system title bar.
        commonDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        commonDialog.setCanceledOnTouchOutside(false);
        // The listener is assigned straight to the dialog's public field, replacing any listener
        // set earlier.
        commonDialog.listener = new CommonDialog.CommonDialogListener() {
            @Override
            public void onPositiveButtonClick() {
                commonDialog.dismiss();
            }

            @Override
            public void onNegativeButtonClick() {

            }
        };
        Window window = commonDialog.getWindow();
        Intrinsics.checkNotNull(window);
        // The window draws no background behind the
        // dialog's own layout.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Skips showing while the activity is finishing, because a dialog attached to a finishing
        // activity's window can fail or leak.
        if (!requireActivity().isFinishing()) {
            commonDialog.show();
        }

    }

    /**
     * Requests a banner into the card container; when the ad is closed, the listener sets the
     * binding root back to VISIBLE. If admobObjE is null, the method does nothing.
     */
    public final void showHideG() {
        AdHelper adHelper = admobObjE;
        if (adHelper != null) {
            FragmentActivity requireActivity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            AdCloseListener closeListener = new AdCloseListener() {
                @Override
                public void setAdmobCloseEvent() {
                    getBd().getRoot().setVisibility(View.VISIBLE);
                }
            };
            Context mContext = getActivity();
            Intrinsics.checkNotNull(mContext);
            // Opens, in private mode, the file with the same name as pref_name's default value.
            SharedPreferences mSharedPreff = mContext.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
            mSharedPreff.edit();
            String safeRollString = null;
            Intrinsics.checkNotNull(mContext);
            Intrinsics.checkNotNullParameter(mContext, "context");
            // Only these two installer names pass; an install with no recorded installer, such as
            // one made over adb, gets null and fails the check.
            List<String> storeNames = new ArrayList<>(Arrays.asList("com.android.vending", "com.google.android.feedback"));
            String mActivityInstaller = mContext.getPackageManager().getInstallerPackageName(mContext.getPackageName());
            boolean isValidInstallerPackage = mActivityInstaller != null && storeNames.contains(mActivityInstaller) ? true : false;
            // Both conditions must hold: with a listed installer and a stored "banner" value X, X
            // is passed on; with an unlisted installer or no stored value, safeRollString stays
            // null and AdHelper receives null.
            if (isValidInstallerPackage && mSharedPreff.getString("banner", null) != null) {
                safeRollString = mSharedPreff.getString("banner", null);
            }
            LinearLayout adContainer = getBd().linearLayoutCards;
            // The image view is passed along with the container, so AdHelper receives both views.
            adHelper.showBannerInContainer(requireActivity, closeListener, safeRollString, adContainer, getBd().imageIcon);
        }
    }

    /**
     * The body is empty, so calling this has no effect.
     */
    public void _$_clearFindViewByIdCache() {
    }

    /**
     * Code outside this class can only use the constructor that takes a DefaultConstructorMarker,
     * and the static instance passes null to it.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns a new fragment with no arguments bundle set.
         */
        public final NewFeaturesFragment newInstance() {
            return new NewFeaturesFragment();
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

}
