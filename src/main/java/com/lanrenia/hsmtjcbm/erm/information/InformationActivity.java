/*
 * Shows an information image passed in the launching intent, either loaded from a URL or taken
 * from a tinted drawable resource, and otherwise shows a no-data message. geViewBinding inflates
 * the layout, gives the app bar a rounded background in the primary colour and creates the
 * AdHelper. observeViewModel wires the close button, requests a banner through showHideG and
 * chooses which content is visible. showHideG needs admobObjE from geViewBinding; while it is
 * still null, no banner is requested.
 */
package com.lanrenia.hsmtjcbm.erm.information;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.tktk.tokvdo.R;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.CornerFamily;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.gms.ads.AdView;

import app.databinding.OverlayBinding;
import app.extensions.ViewVisibility;
import app.ui.callback.AdCloseListener;
import ads.nativeview.AdHelper;
import ads.nativeview.ViewExtKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class InformationActivity extends Hilt_InformationActivity {

    /**
     * Keeps this activity as the Context for the theme lookups and the ad calls.
     */
    private final InformationActivity activity = this;
    private AdView mAdView;
    private AdHelper admobObjE;
    private int appFailed;
    public OverlayBinding bd;

    @Override
    public View geViewBinding() {
        LayoutInflater layoutInflater = getLayoutInflater();
        setBd(OverlayBinding.inflate(layoutInflater));
        // The app bar lives inside the statusIcon included layout, so it is looked up there and
        // not on the binding itself.
        AppBarLayout toolbar = getBd().statusIcon.findViewById(R.id.appbarLayout);
        int colorPrimary = ViewExtKt.getThemeAttrValue(this, android.R.attr.colorPrimary);
        // App bar background with rounded bottom corners
        ShapeAppearanceModel.Builder builder = new ShapeAppearanceModel.Builder(new ShapeAppearanceModel());
        // Only the two bottom corners get an 80 px rounded radius; the top corners keep the
        // default model's square shape.
        builder.setBottomLeftCorner(CornerFamily.ROUNDED, 80.0F);
        builder.setBottomRightCorner(CornerFamily.ROUNDED, 80.0F);
        MaterialShapeDrawable shapeDrawable = new MaterialShapeDrawable(builder.build());
        // The tint uses the theme's colorPrimary, so the bar's fill follows the active theme.
        shapeDrawable.setTint(colorPrimary);
        shapeDrawable.setPaintStyle(Paint.Style.FILL);
        toolbar.setBackground(shapeDrawable);
        admobObjE = new AdHelper();
        return getBd().getRoot();
    }

    public final InformationActivity getActivity() {
        return activity;
    }

    public final AdHelper getAdmobObjE() {
        return admobObjE;
    }

    public final OverlayBinding getBd() {
        return bd;
    }

    public final AdView getMAdView() {
        return mAdView;
    }

    @Override
    public void observeViewModel() {
        ((ImageView) getBd().statusIcon.findViewById(R.id.close)).setOnClickListener(view -> finish());
        showHideG();
        String infoUrl = getIntent().getStringExtra("ivInfoUrl");
        // A non-empty URL wins over a drawable extra: an intent carrying both ivInfoUrl and
        // ivInfoDra shows only the URL image.
        if (infoUrl.length() > 0) {
            LinearLayoutCompat noDataLayout = getBd().mIncludeNodata.messageLayout;
            ViewVisibility.hide(noDataLayout);
            ImageView ivInformation = getBd().mainImage;
            ViewVisibility.show(ivInformation);
            ViewExtKt.loadUrl(getBd().mainImage, getIntent().getStringExtra("ivInfoUrl"));
        } else if (getIntent().getIntExtra("ivInfoDra", 0) != 0) {
            try {
                LinearLayoutCompat noDataLayout = getBd().mIncludeNodata.messageLayout;
                ViewVisibility.hide(noDataLayout);
                ImageView ivInformation = getBd().mainImage;
                ViewVisibility.show(ivInformation);
                ViewExtKt.loadDrawable(getBd().mainImage, getIntent().getIntExtra("ivInfoDra", 0));
                // SRC_IN repaints every opaque pixel with the theme's bColorPrimaryLight and keeps
                // only the drawable's alpha shape.
                getBd().mainImage.setColorFilter(ViewExtKt.getThemeAttrValue(this.activity, R.attr.bColorPrimaryLight), PorterDuff.Mode.SRC_IN);
            } catch (Exception e) {
                LinearLayoutCompat noDataLayout = getBd().mIncludeNodata.messageLayout;
                ViewVisibility.show(noDataLayout);
                ImageView ivInformation = getBd().mainImage;
                ViewVisibility.hide(ivInformation);
                ViewExtKt.loadUrl(getBd().mainImage, "");
            }
        } else {
            LinearLayoutCompat noDataLayout = getBd().mIncludeNodata.messageLayout;
            ViewVisibility.show(noDataLayout);
            ImageView ivInformation = getBd().mainImage;
            ViewVisibility.hide(ivInformation);
            ViewExtKt.loadUrl(getBd().mainImage, "");
        }
    }

    public final void setAdmobObjE(AdHelper admobObjE) {
        this.admobObjE = admobObjE;
    }

    public final void setBd(OverlayBinding bd) {
        this.bd = bd;
    }

    public final void setMAdView(AdView mAdView) {
        this.mAdView = mAdView;
    }

    public final void showHideG() {
        AdHelper admobObjE = this.admobObjE;
        if (admobObjE != null) {
            // The listener is empty, so closing the banner triggers nothing here.
            AdCloseListener closeListener = new AdCloseListener() {
                @Override
                public void setAdmobCloseEvent() {
                }
            };
            Context context = this.activity;
            // Only this app can read the stored values.
            SharedPreferences sharedPreferences = context.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
            sharedPreferences.edit();
            // The stored banner id is only used for installs from the Play Store
            List<String> installers = new ArrayList<>(Arrays.asList("com.android.vending", "com.google.android.feedback"));
            // Null when no installer is recorded for the package, and that makes bannerId null.
            String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
            // bannerId is the stored "banner" value only when the installer is in the list and the
            // value exists; otherwise null is passed on.
            String bannerId = installerPackageName != null && installers.contains(installerPackageName)
                    && sharedPreferences.getString("banner", null) != null ? sharedPreferences.getString("banner", null) : null;
            LinearLayout adView = getBd().mIncludeStatsRow;
            // Passes the stats-row container and btnClose together with the id.
            admobObjE.showBanner(this.activity, closeListener, bannerId, adView, getBd().btnClose);
        }
    }

    /**
     * Nothing is cached to clear, because views are reached through the binding.
     */
    @Override
    public void _$_clearFindViewByIdCache() {
    }
}
