/*
 * Full-screen viewer that shows one image in a ZoomageView, chosen from the "url" and "type"
 * intent extras, and closes when the close icon is tapped. onCreate sets the layout, stores itself
 * in activity, opens the private preferences file named by pref_name, and then calls setOnClicks,
 * which both picks the image and wires the close button. The activity field has to be set before
 * setOnClicks runs because the Glide branches pass it to Glide.with. The static Bitmap reached
 * through Companion is shared by every instance and is not read here.
 */
package com.lanrenia.hsmtjcbm.sdownloader;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.lanrenia.hsmtjcbm.activities.BaseActivityAll;
import com.lanrenia.hsmtjcbm.zoomage.ZoomageView;
import com.tktk.tokvdo.R;

import ads.nativeview.AppRequestBuilder;
import ads.nativeview.AppRequestManager;
import ads.nativeview.ViewExtKt;

import app.imageloader.ImageModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class ViewImageActivity extends BaseActivityAll {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Static, so it outlives any single activity instance; it is only reached through the
     * Companion accessors.
     */
    private static Bitmap mainImage;
    private AppCompatActivity activity;
    private String pref_name = "EASYMONEY";
    public SharedPreferences sharedPreferences;

    @Override
    public void _$_clearFindViewByIdCache() {
    }

    public static final class Companion {
        private Companion() {
        }

        public final Bitmap getMainImage() {
            return ViewImageActivity.mainImage;
        }

        public final void setMainImage(Bitmap bitmap) {
            ViewImageActivity.mainImage = bitmap;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public final AppCompatActivity getActivity() {
        return this.activity;
    }

    public final String getPref_name() {
        return this.pref_name;
    }

    /**
     * Throws through Intrinsics if read before onCreate assigns the field, so the trailing return
     * null is never reached.
     */
    public final SharedPreferences getSharedPreferences() {
        SharedPreferences prefs = this.sharedPreferences;
        if (prefs != null) {
            return prefs;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
        return null;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView((int) R.layout.activity_view_mage);
        this.activity = this;
        // Opened with whatever name pref_name holds when onCreate runs, so changing pref_name
        // afterwards does not reopen the file.
        SharedPreferences prefs = getSharedPreferences(this.pref_name, Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(prefs, "getSharedPreferences(pref_name, Context.MODE_PRIVATE)");
        setSharedPreferences(prefs);
        setOnClicks();
    }

    public final void setActivity(AppCompatActivity appCompatActivity) {
        this.activity = appCompatActivity;
    }

    public final void setPref_name(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.pref_name = name;
    }

    public final void setSharedPreferences(SharedPreferences prefs) {
        Intrinsics.checkNotNullParameter(prefs, "<set-?>");
        this.sharedPreferences = prefs;
    }

    /**
     * Both pairs of branches need a non-null url with type 1 or 2: a blank url shows the local
     * profile_banner drawable, and otherwise Glide loads the url. A null url or any other type,
     * including the default 0 when the extra is missing, leaves the image view as the layout set
     * it.
     */
    private final void setOnClicks() {
        ViewImageActivity thisActivity = this;
        String stringExtra = thisActivity.getIntent().getStringExtra("url");
        int intExtra = thisActivity.getIntent().getIntExtra("type", 0);
        // Example: url "  " with type 1 is blank, so the banner is shown directly; url "abc" with
        // type 1 fails isBlank and falls through to the next branch.
        if (stringExtra != null && StringsKt.isBlank(stringExtra) && intExtra == 1) {
            ((ZoomageView) thisActivity.findViewById(R.id.image)).setImageDrawable(ViewExtKt.getDrawable(thisActivity, (int) R.drawable.profile_banner));
        } else if (stringExtra != null && intExtra == 1) {
            AppCompatActivity currentActivity = this.activity;
            Intrinsics.checkNotNull(currentActivity);
            // Cross-fades in the loaded drawable, caches the decoded resource on disk and shows
            // profile_banner until the load finishes.
            AppRequestManager requestManager = (AppRequestManager) Glide.with(currentActivity);
            ((AppRequestBuilder) requestManager.asDrawable().load((Object) new ImageModel(stringExtra)))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .placeholder((int) R.drawable.profile_banner)
                    .dontAnimate()
                    .into((ZoomageView) thisActivity.findViewById(R.id.image));
        } else if (stringExtra != null && StringsKt.isBlank(stringExtra) && intExtra == 2) {
            ((ZoomageView) thisActivity.findViewById(R.id.image)).setImageDrawable(ViewExtKt.getDrawable(thisActivity, (int) R.drawable.profile_banner));
        } else if (stringExtra != null && intExtra == 2) {
            // Same load as for type 1 but without a placeholder, so nothing is shown in the view
            // while the image loads.
            AppCompatActivity currentActivity = this.activity;
            Intrinsics.checkNotNull(currentActivity);
            AppRequestManager requestManager = (AppRequestManager) Glide.with(currentActivity);
            ((AppRequestBuilder) requestManager.asDrawable().load((Object) new ImageModel(stringExtra)))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .dontAnimate()
                    .into((ZoomageView) thisActivity.findViewById(R.id.image));
        }
        ((ImageView) thisActivity.findViewById(R.id.close_activity)).setOnClickListener(view -> onCloseClick(thisActivity, view));
    }

    /**
     * Static handler for the close icon; the activity is passed in explicitly, and finishing it
     * ends the viewer.
     */
    private static final void onCloseClick(ViewImageActivity viewImageActivity, View view) {
        Intrinsics.checkNotNullParameter(viewImageActivity, "this$0");
        viewImageActivity.finish();
    }
}
