/*
 * Shows a menu of post-type cards; each card plays an interstitial ad and, when that ad closes,
 * records the chosen post type in the EASYMONEY preferences and opens KUploadPostActivtiy.
 * geViewBinding inflates the layout, creates the ad helper and opens the preference file.
 * observeViewModel then may load a native ad, wires the card clicks to the static handlers and
 * hides two cards when launched with isFromErnHome. The handlers share one
 * SharedPreferences.Editor created in observeViewModel and rely on admobObjEvery, so both setup
 * methods must run before any click.
 */
package com.lanrenia.hsmtjcbm.sdownloader;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import app.databinding.ContentCardsBaseBinding;
import app.ui.callback.AdCloseListener;
import ads.nativeview.AdHelper;
import ads.nativeview.AppPrefs;
import com.google.android.material.card.MaterialCardView;
import com.lanrenia.hsmtjcbm.sdownloader.interfac.NativeAdListener;
import com.lanrenia.hsmtjcbm.sdownloader.uploaddata.KUploadPostActivtiy;
import com.tktk.tokvdo.R;
import app.extensions.ViewVisibility;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class CreateMenuActivity extends Hilt_CreateMenuActivity {
   /**
    * Created in geViewBinding and null before that; every click handler null-checks it, so a click
    * before layout setup throws.
    */
   private AdHelper admobObjEvery;
   public ContentCardsBaseBinding bd;
   private UnifiedNativeAd currentNativeAd;
   public AppPrefs prefenrencUtils;
   private SharedPreferences sharedPreferences;
   /**
    * Always this instance, so the many null checks on getActivity() can never fail.
    */
   private final CreateMenuActivity activity = this;
   /**
    * Read once in geViewBinding; observeViewModel hard-codes the same "EASYMONEY" name for the
    * nadId lookup, so a different value here would split those two reads across two files.
    */
   private String pref_name = "EASYMONEY";

   /**
    * Text-card handler: plays the interstitial through admobObjEvery with the gated key read from
    * a fresh AppPrefs on this activity, and leaves all further work to the ad's close callback. If
    * AdHelper never calls setAdmobCloseEvent, nothing is saved and no screen opens.
    */
   private static final void onTextButtonClick(final CreateMenuActivity createMenuActivity, final SharedPreferences.Editor editor, View view) {
      Intrinsics.checkNotNullParameter(createMenuActivity, "this$0");
      AdHelper admobObjEvery = createMenuActivity.getAdmobObjEvery();
      Intrinsics.checkNotNull(admobObjEvery);
      CreateMenuActivity activity = createMenuActivity.getActivity();
      Intrinsics.checkNotNull(activity);
      CreateMenuActivity prefsContext = createMenuActivity.getActivity();
      Intrinsics.checkNotNull(prefsContext);
      admobObjEvery.showInterstitialAd(activity, new AdCloseListener() {
         @Override
         public void setAdmobCloseEvent() {
            // Writes isFromERM false and post_type_id 1 through the editor shared by all four
            // handlers. commit writes synchronously, so the values are already stored when
            // KUploadPostActivtiy starts.
            editor.putBoolean("isFromERM", false);
            editor.putInt("post_type_id", 1);
            editor.commit();
            Intent intent = new Intent(createMenuActivity.getActivity(), KUploadPostActivtiy.class);
            createMenuActivity.startActivity(intent);
         }
      }, new AppPrefs(prefsContext).getGatedKey());
   }

   /**
    * postType2 button handler. It stores post_type_id 2 and otherwise matches onTextButtonClick.
    */
   private static final void onPostType2ButtonClick(final CreateMenuActivity createMenuActivity, final SharedPreferences.Editor editor, View view) {
      Intrinsics.checkNotNullParameter(createMenuActivity, "this$0");
      AdHelper admobObjEvery = createMenuActivity.getAdmobObjEvery();
      Intrinsics.checkNotNull(admobObjEvery);
      CreateMenuActivity activity = createMenuActivity.getActivity();
      Intrinsics.checkNotNull(activity);
      CreateMenuActivity prefsContext = createMenuActivity.getActivity();
      Intrinsics.checkNotNull(prefsContext);
      admobObjEvery.showInterstitialAd(activity, new AdCloseListener() {
         @Override
         public void setAdmobCloseEvent() {
            editor.putBoolean("isFromERM", false);
            editor.putInt("post_type_id", 2);
            editor.commit();
            Intent intent = new Intent(createMenuActivity.getActivity(), KUploadPostActivtiy.class);
            createMenuActivity.startActivity(intent);
         }
      }, new AppPrefs(prefsContext).getGatedKey());
   }

   /**
    * postType3 button handler. It stores post_type_id 3 and otherwise matches onTextButtonClick.
    */
   private static final void onPostType3ButtonClick(final CreateMenuActivity createMenuActivity, final SharedPreferences.Editor editor, View view) {
      Intrinsics.checkNotNullParameter(createMenuActivity, "this$0");
      AdHelper admobObjEvery = createMenuActivity.getAdmobObjEvery();
      Intrinsics.checkNotNull(admobObjEvery);
      CreateMenuActivity activity = createMenuActivity.getActivity();
      Intrinsics.checkNotNull(activity);
      CreateMenuActivity prefsContext = createMenuActivity.getActivity();
      Intrinsics.checkNotNull(prefsContext);
      admobObjEvery.showInterstitialAd(activity, new AdCloseListener() {
         @Override
         public void setAdmobCloseEvent() {
            editor.putBoolean("isFromERM", false);
            editor.putInt("post_type_id", 3);
            editor.commit();
            Intent intent = new Intent(createMenuActivity.getActivity(), KUploadPostActivtiy.class);
            createMenuActivity.startActivity(intent);
         }
      }, new AppPrefs(prefsContext).getGatedKey());
   }

   /**
    * Gif button handler. It stores post_type_id 4 and otherwise matches onTextButtonClick.
    */
   private static final void onGifButtonClick(final CreateMenuActivity createMenuActivity, final SharedPreferences.Editor editor, View view) {
      Intrinsics.checkNotNullParameter(createMenuActivity, "this$0");
      AdHelper admobObjEvery = createMenuActivity.getAdmobObjEvery();
      Intrinsics.checkNotNull(admobObjEvery);
      CreateMenuActivity activity = createMenuActivity.getActivity();
      Intrinsics.checkNotNull(activity);
      CreateMenuActivity prefsContext = createMenuActivity.getActivity();
      Intrinsics.checkNotNull(prefsContext);
      admobObjEvery.showInterstitialAd(activity, new AdCloseListener() {
         @Override
         public void setAdmobCloseEvent() {
            editor.putBoolean("isFromERM", false);
            editor.putInt("post_type_id", 4);
            editor.commit();
            Intent intent = new Intent(createMenuActivity.getActivity(), KUploadPostActivtiy.class);
            createMenuActivity.startActivity(intent);
         }
      }, new AppPrefs(prefsContext).getGatedKey());
   }

   /**
    * Builds the view: initialises the ad dialog, creates the AdHelper used by the click handlers,
    * inflates ContentCardsBaseBinding into bd, opens the preference file, then returns the root.
    * Any getBd call before this throws UninitializedPropertyAccessException.
    */
   @Override
   public View geViewBinding() {
      CreateMenuActivity activity = this.activity;
      Intrinsics.checkNotNull(activity);
      AdHelper.Companion.initAdDialog(activity);
      this.admobObjEvery = new AdHelper();
      LayoutInflater layoutInflater = this.getLayoutInflater();
      ContentCardsBaseBinding binding = ContentCardsBaseBinding.inflate(layoutInflater);
      Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
      this.setBd(binding);
      // observeViewModel needs this set first, or its checkNotNull on
      // sharedPreferences throws.
      this.sharedPreferences = this.getSharedPreferences(this.pref_name, Context.MODE_PRIVATE);
      View root = this.getBd().getRoot();
      Intrinsics.checkNotNullExpressionValue(root, "bd.root");
      return root;
   }

   public final CreateMenuActivity getActivity() {
      return this.activity;
   }

   public final AdHelper getAdmobObjEvery() {
      return this.admobObjEvery;
   }

   /**
    * Throws UninitializedPropertyAccessException while bd is unset; the throw null line is never
    * reached, because the call before it always throws.
    */
   public final ContentCardsBaseBinding getBd() {
      ContentCardsBaseBinding bd = this.bd;
      if (bd == null) {
         Intrinsics.throwUninitializedPropertyAccessException("bd");
         throw null;
      }
      return bd;
   }

   public final UnifiedNativeAd getCurrentNativeAd() {
      return this.currentNativeAd;
   }

   public final String getPref_name() {
      return this.pref_name;
   }

   /**
    * Same guard as getBd: throws until injection has set prefenrencUtils, which observeViewModel
    * needs only when a native ad is to be loaded.
    */
   public final AppPrefs getPrefenrencUtils() {
      AppPrefs prefenrencUtils = this.prefenrencUtils;
      if (prefenrencUtils == null) {
         Intrinsics.throwUninitializedPropertyAccessException("prefenrencUtils");
         throw null;
      }
      return prefenrencUtils;
   }

   public final SharedPreferences getSharedPreferences() {
      return this.sharedPreferences;
   }

   /**
    * Decides whether to load a native ad, then wires the four card listeners and sets text and gif
    * card visibility from the launching intent.
    */
   @Override
   public void observeViewModel() {
      Context context = this.activity;
      Intrinsics.checkNotNull(context);
      SharedPreferences preferences = context.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
      preferences.edit();
      Intrinsics.checkNotNull(context);
      Intrinsics.checkNotNullParameter(context, "context");
      // The native ad is only shown for installs from these stores that have a stored ad id
      List<String> installers = new ArrayList<>(Arrays.asList("com.android.vending", "com.google.android.feedback"));
      // getInstallerPackageName returns null when no installer is recorded, and that counts as not
      // from a store; such an install skips the ad even when nadId is stored.
      String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
      boolean isFromStore;
      if (installerPackageName != null && installers.contains(installerPackageName)) {
         isFromStore = true;
      } else {
         isFromStore = false;
      }

      // nadId only gates loading, since the ad id actually requested comes from getNadIdIfAllowed.
      // Example: installer com.android.vending with a stored nadId loads the ad, while a null
      // installer or a missing nadId leaves nadId null and skips it.
      String nadId = null;
      if (isFromStore && preferences.getString("nadId", null) != null) {
         nadId = preferences.getString("nadId", null);
      }

      if (nadId != null) {
         AdHelper adHelper = new AdHelper();
         Context adContext = this.activity;
         String adId = this.getPrefenrencUtils().getNadIdIfAllowed();
         ContentCardsBaseBinding binding = this.getBd();
         ImageView overViewImage = (ImageView)this.findViewById(R.id.Image_overViewOne);
         // The ad is requested into bd.nativeAdFrame, with Image_overViewOne looked up by id.
         // Success hides nativeAdContainer, and failure leaves the layout unchanged.
         AdHelper.showNativeAd$default(adHelper, adContext, adId, binding.nativeAdFrame, false, 1, overViewImage, new NativeAdListener() {
            @Override
            public void setNativeSuccess() {
               View nativeAdContainer = CreateMenuActivity.this.getBd().nativeAdContainer;
               Intrinsics.checkNotNull(nativeAdContainer);
               Intrinsics.checkNotNullExpressionValue(nativeAdContainer, "bd.nativeAdContainer!!");
               ViewVisibility.hide(nativeAdContainer);
            }

            @Override
            public void setNativeFailed() {
            }
         }, 8);
      }

      // One editor is created here and captured by all four listeners; each listener's commit
      // saves whatever that editor holds at that moment.
      SharedPreferences menuPreferences = this.sharedPreferences;
      Intrinsics.checkNotNull(menuPreferences);
      SharedPreferences.Editor editor = menuPreferences.edit();
      CreateMenuActivity thisActivity = this;
      this.getBd().textButtonLayout.setOnClickListener(view -> onTextButtonClick(thisActivity, editor, view));
      this.getBd().postType2ButtonLayout.setOnClickListener(view -> onPostType2ButtonClick(thisActivity, editor, view));
      this.getBd().postType3ButtonLayout.setOnClickListener(view -> onPostType3ButtonClick(thisActivity, editor, view));
      this.getBd().gifButtonLayout.setOnClickListener(view -> onGifButtonClick(thisActivity, editor, view));
      // With isFromErnHome true, the text and gif cards are hidden, leaving the post type 2 and 3
      // cards. A missing extra counts as false and shows the text and gif cards.
      if (this.getIntent().getBooleanExtra("isFromErnHome", false)) {
         MaterialCardView textButtonLayout = this.getBd().textButtonLayout;
         Intrinsics.checkNotNullExpressionValue(textButtonLayout, "bd.textButtonLayout");
         ViewVisibility.hide(textButtonLayout);
         MaterialCardView gifButtonLayout = this.getBd().gifButtonLayout;
         Intrinsics.checkNotNullExpressionValue(gifButtonLayout, "bd.gifButtonLayout");
         ViewVisibility.hide(gifButtonLayout);
      } else {
         MaterialCardView textButtonLayout = this.getBd().textButtonLayout;
         Intrinsics.checkNotNullExpressionValue(textButtonLayout, "bd.textButtonLayout");
         ViewVisibility.show(textButtonLayout);
         MaterialCardView gifButtonLayout = this.getBd().gifButtonLayout;
         Intrinsics.checkNotNullExpressionValue(gifButtonLayout, "bd.gifButtonLayout");
         ViewVisibility.show(gifButtonLayout);
      }
   }

   /**
    * Releases the native ad only if one was stored through setCurrentNativeAd, the only place in
    * this class that assigns the field.
    */
   @Override
   public void onDestroy() {
      UnifiedNativeAd currentNativeAd = this.currentNativeAd;
      if (currentNativeAd != null) {
         currentNativeAd.destroy();
      }

      super.onDestroy();
   }

   @Override
   public void onResume() {
      super.onResume();

      // Re-initialises the ad dialog on every resume; any exception from it is caught and ignored,
      // so a failure here does not stop the resume.
      try {
         CreateMenuActivity activity = this.activity;
         Intrinsics.checkNotNull(activity);
         AdHelper.Companion.initAdDialog(activity);
      } catch (Exception e) {
      }

   }

   public final void setAdmobObjEvery(AdHelper admobObjEvery) {
      this.admobObjEvery = admobObjEvery;
   }

   /**
    * Rejects null, so once bd is set it can never become null again.
    */
   public final void setBd(ContentCardsBaseBinding bd) {
      Intrinsics.checkNotNullParameter(bd, "<set-?>");
      this.bd = bd;
   }

   public final void setCurrentNativeAd(UnifiedNativeAd currentNativeAd) {
      this.currentNativeAd = currentNativeAd;
   }

   /**
    * Rejects null; the new name only matters for a later geViewBinding call, since
    * sharedPreferences is fetched there.
    */
   public final void setPref_name(String pref_name) {
      Intrinsics.checkNotNullParameter(pref_name, "<set-?>");
      this.pref_name = pref_name;
   }

   public final void setPrefenrencUtils(AppPrefs prefenrencUtils) {
      Intrinsics.checkNotNullParameter(prefenrencUtils, "<set-?>");
      this.prefenrencUtils = prefenrencUtils;
   }

   /**
    * Unlike setBd, this accepts null, which would make observeViewModel's checkNotNull on
    * sharedPreferences fail.
    */
   public final void setSharedPreferences(SharedPreferences sharedPreferences) {
      this.sharedPreferences = sharedPreferences;
   }

   @Override
   public void _$_clearFindViewByIdCache() {
   }

   public final void checkDisplayOverlayNativeG1() {
   }

   public final void loadGoogleNative() {
   }
}
