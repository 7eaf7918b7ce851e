/*
 * Shows a result dialog over a host activity with a balance text and, when the app was installed
 * by one of two listed installer packages and a native ad id is stored under "nadId" in the
 * "EASYMONEY" preferences, loads a native ad into a container. While the dialog is started, the
 * host's orientation is locked against the sensor. The earlier request is saved in onCreate and
 * put back in onStop. When an ad load starts, the ok button is hidden; the ad callback or an
 * exception during setup shows it again. Button taps go to the OnButtonClick listener, which must
 * be set before any tap.
 */
package com.lanrenia.hsmtjcbm.erm.others;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.lanrenia.hsmtjcbm.sdownloader.interfac.NativeAdListener;
import com.tktk.tokvdo.R;

import ads.nativeview.AdHelper;

import app.extensions.ViewVisibility;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Erm_dialog_ad extends Dialog {
   private OnButtonClick onButtonClick;
   private UnifiedNativeAd nativeAd;
   /**
    * Holds the orientation the host requested before the dialog took over, so onStop can hand it
    * back.
    */
   private int originalScreenOrientationFlag;
   private Activity hostActivity;
   /**
    * Text for the balance view. It is written only when non-empty, otherwise the layout's own text
    * stays.
    */
   private String balance;

   /**
    * Both arguments go through null checks, so a null activity or text throws here instead of
    * later in onCreate.
    */
   public Erm_dialog_ad(Activity c, String dmnd) {
      super(c);
      Intrinsics.checkNotNullParameter(c, "c");
      Intrinsics.checkNotNullParameter(dmnd, "dmnd");
      this.hostActivity = c;
      this.balance = dmnd;
   }

   public final Activity getC() {
      return this.hostActivity;
   }

   public final String getDmnd() {
      return this.balance;
   }

   public final UnifiedNativeAd getNativeAd() {
      return this.nativeAd;
   }

   /**
    * Sets the layout first, so every findViewById below and inside the ad callbacks finds the
    * views. It then wires the ad, the balance text and the buttons, in that order.
    */
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.erm_dialog_success);
      Activity activity = this.hostActivity;
      if (activity != null) {
         // Read before the lock is applied, otherwise the saved value would be the lock itself and
         // onStop could not restore the host's choice.
         this.originalScreenOrientationFlag = activity.getRequestedOrientation();
         // The sensor is ignored while the dialog is up.
         this.hostActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
      }

      FrameLayout adContainer = this.findViewById(R.id.native_ad_containerG);
      TextView adText = (TextView)this.findViewById(R.id.adtext);
      this.checkDisplayOverlayNativeG1();

      // Any exception while reading the installer or starting the ad lands in the catch, which
      // shows ok so the dialog can still be confirmed.
      try {
         Context context = this.hostActivity;
         Intrinsics.checkNotNull(context);
         SharedPreferences prefs = context.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
         prefs.edit();
         Intrinsics.checkNotNull(context);
         Intrinsics.checkNotNullParameter(context, "context");
         // getInstallerPackageName returns null or another name for installs not made by these two
         // packages, and then no ad id is used.
         List storeInstallers = (List)(new ArrayList(Arrays.asList("com.android.vending", "com.google.android.feedback")));
         String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
         // A native ad id is only used for store installs that have one saved.
         String nativeAdId = installer != null && storeInstallers.contains(installer) && prefs.getString("nadId", (String)null) != null ? prefs.getString("nadId", (String)null) : null;
         if (nativeAdId != null) {
            // Hidden so the user waits for the ad callback before confirming; with no ad id the
            // button keeps its layout visibility.
            AppCompatTextView okText = this.findViewById(R.id.txt_okay);
            Intrinsics.checkNotNullExpressionValue(okText, "txt_okay");
            ViewVisibility.hide(okText);
            AdHelper adHelper = new AdHelper();
            Activity adActivity = this.hostActivity;
            Intrinsics.checkNotNull(adActivity);
            SharedPreferences adPrefs = adActivity.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
            adPrefs.edit();
            Intrinsics.checkNotNull(adActivity);
            Intrinsics.checkNotNullParameter(adActivity, "context");
            List adStoreInstallers = (List)(new ArrayList(Arrays.asList("com.android.vending", "com.google.android.feedback")));
            String adInstaller = adActivity.getPackageManager().getInstallerPackageName(adActivity.getPackageName());
            nativeAdId = adInstaller != null && adStoreInstallers.contains(adInstaller) && adPrefs.getString("nadId", (String)null) != null ? adPrefs.getString("nadId", (String)null) : null;

            // Passes the ad id, the container and the overview image to AdHelper; the false and 2
            // arguments go through as they stand. The listener below decides when ok comes back.
            AdHelper.showNativeAd(
                    adHelper,
                    adActivity,
                    nativeAdId,
                    adContainer,
                    false,
                    2,
                    (ImageView)this.findViewById(R.id.Image_overViewOne),
                    (NativeAdListener)(new NativeAdListener() {

                       // On failure only ok is shown again; the adtext view keeps the state it
                       // already had.
                       @Override
                       public void setNativeFailed() {
                          AppCompatTextView failedOkText = findViewById(R.id.txt_okay);
                          Intrinsics.checkNotNullExpressionValue(failedOkText, "txt_okay");
                          ViewVisibility.show(failedOkText);
                       }

                       // On success the adtext view is hidden and ok is shown, so the loaded ad
                       // replaces that text.
                       @Override
                       public void setNativeSuccess() {
                          TextView loadingText = adText;
                          Intrinsics.checkNotNullExpressionValue(loadingText, "adtext");
                          ViewVisibility.hide(loadingText);
                          AppCompatTextView loadedOkText = findViewById(R.id.txt_okay);
                          Intrinsics.checkNotNullExpressionValue(loadedOkText, "txt_okay");
                          ViewVisibility.show(loadedOkText);
                       }
                    })
            );
         }
      } catch (Exception e) {
         AppCompatTextView errorOkText = this.findViewById(R.id.txt_okay);
         Intrinsics.checkNotNullExpressionValue(errorOkText, "txt_okay");
         ViewVisibility.show(errorOkText);
      }

      CharSequence balanceText = (CharSequence)this.balance;
      // A null or empty balance skips the update, leaving the layout's default text.
      if (balanceText != null && balanceText.length() != 0) {
         TextView balanceView = this.findViewById(R.id.ernBalanceTextview);
         balanceView.setText(this.balance);
      }

      AppCompatTextView textView = this.findViewById(R.id.txt_neg);
      Intrinsics.checkNotNullExpressionValue(textView, "txt_neg");
      ViewVisibility.hide(textView);
      ((AppCompatTextView)this.findViewById(R.id.txt_neg)).setOnClickListener(view -> { });
      // Cancel starts hidden but is still routed to onCancelButtonClick in case it is made
      // visible.
      textView = this.findViewById(R.id.txt_cancle);
      Intrinsics.checkNotNullExpressionValue(textView, "txt_cancle");
      ViewVisibility.hide(textView);
      ((AppCompatTextView)this.findViewById(R.id.txt_cancle)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
         public final void onClick(View it) {
            Erm_dialog_ad.OnButtonClick listener = Erm_dialog_ad.this.onButtonClick;
            // Throws if setListener was never called or was given null.
            Intrinsics.checkNotNull(listener);
            listener.onCancelButtonClick();
         }
      }));
      ((AppCompatTextView)this.findViewById(R.id.txt_okay)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
         public final void onClick(View it) {
            Erm_dialog_ad.OnButtonClick listener = Erm_dialog_ad.this.onButtonClick;
            Intrinsics.checkNotNull(listener);
            listener.onOkButtonClick();
         }
      }));
   }

   /**
    * Reapplies the lock on each start, since onStop releases it when the dialog goes to the
    * background.
    */
   @Override
   protected void onStart() {
      super.onStart();
      if (this.hostActivity != null) {
         this.hostActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
      }
   }

   /**
    * Restores the value saved in onCreate, undoing the lock applied in onCreate and onStart.
    */
   @Override
   protected void onStop() {
      super.onStop();
      if (this.hostActivity != null) {
         this.hostActivity.setRequestedOrientation(this.originalScreenOrientationFlag);
      }
   }

   /**
    * A new host set after onCreate becomes the activity whose orientation onStart and onStop
    * change.
    */
   public final void setC(Activity c) {
      Intrinsics.checkNotNullParameter(c, "<set-?>");
      this.hostActivity = c;
   }

   public final void setDmnd(String dmnd) {
      Intrinsics.checkNotNullParameter(dmnd, "<set-?>");
      this.balance = dmnd;
   }

   public final void setListener(OnButtonClick listener) {
      this.onButtonClick = listener;
   }

   public final void setNativeAd(UnifiedNativeAd nativeAd) {
      this.nativeAd = nativeAd;
   }

   public final void checkDisplayOverlayNativeG1() {
   }

   /**
    * Implemented by the caller. Each callback runs on the click after the listener's null check.
    */
   public static interface OnButtonClick {
      void onOkButtonClick();

      void onCancelButtonClick();
   }
}
