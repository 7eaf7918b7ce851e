/*
 * Runs the sign-up bonus screen on the PhotoGridBinding layout. It shows one language-specific
 * image and three fixed drawables, places a banner ad, and wires one button that shows an
 * interstitial and then opens ErnDmndViewActivity. As in the invite screen, observeViewModel needs
 * the binding and ad helpers that geViewBinding creates, and it needs languageCommon injected
 * first.
 */
package com.lanrenia.hsmtjcbm.erm.ofers;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lanrenia.hsmtjcbm.erm.common.LanguageCommon;
import com.lanrenia.hsmtjcbm.erm.home.ErnDmndViewActivity;
import com.tktk.tokvdo.R;

import com.google.android.gms.ads.AdView;
import app.databinding.PhotoGridBinding;
import ads.nativeview.AdHelper;
import ads.nativeview.AppPrefs;
import ads.nativeview.ViewExtKt;
import app.ads2.AdsGlobalClass;
import app.ui.callback.AdCloseListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class SignUpBnsActivity extends Hilt_SignUpBnsActivity {
   private AdView mAdView;
   private AdHelper admobObjE;
   private AdsGlobalClass admobObj;

   private int appFailed;
   public AppPrefs prefenrencUtils;
   /**
    * Null until geViewBinding stores the inflated layout.
    */
   public PhotoGridBinding bd;
   private final SignUpBnsActivity activity = this;

   public final SignUpBnsActivity getActivity() {
      return activity;
   }

   public final AppPrefs getPrefenrencUtils() {
      return this.prefenrencUtils;
   }

   public final void setPrefenrencUtils(AppPrefs prefenrencUtils) {
      this.prefenrencUtils = prefenrencUtils;
   }

   public final PhotoGridBinding getBd() {
      return this.bd;
   }

   public final void setBd(PhotoGridBinding bd) {
      this.bd = bd;
   }

   /**
    * The comment image acts as the only button. Its action runs only when the interstitial's close
    * callback fires.
    */
   private final void setOnClicks() {
      this.getBd().ivComment.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            AdsGlobalClass ads = SignUpBnsActivity.this.getAdmobObj();
            ads.showInterstitialAd(SignUpBnsActivity.this.getActivity(), new AdCloseListener() {
               @Override
               public void setAdmobCloseEvent() {
                  Intent intent = new Intent(SignUpBnsActivity.this.getActivity(), ErnDmndViewActivity.class);
                  SignUpBnsActivity.this.startActivity(intent);
                  // Finishing here removes the bonus screen from the back stack, so Back from
                  // ErnDmndViewActivity does not return to it.
                  SignUpBnsActivity.this.finish();
               }
            }, (new AppPrefs(SignUpBnsActivity.this.getActivity())).getGatedKey());
         }
      });
   }

   @Override
   public void _$_clearFindViewByIdCache() {
   }

   public final LanguageCommon getLanguageCommon() {
      return this.languageCommon;
   }

   public final void setLanguageCommon(LanguageCommon languageCommon) {
      this.languageCommon = languageCommon;
   }

   /**
    * Injected by the members injector; checkLanguageAndSetImage reads it for the one localized
    * image.
    */
   public LanguageCommon languageCommon;

   /**
    * Only ivDelete depends on the language; the other three views always get the same drawables.
    */
   public final void checkLanguageAndSetImage() {
      PhotoGridBinding binding = this.getBd();
      ImageView imageView = binding.ivDelete;
      ViewExtKt.setImageRes(imageView, this.getLanguageCommon().getSgnOferText());
      binding = this.getBd();
      imageView = binding.ivLike;
      ViewExtKt.setImageRes(imageView, R.drawable.erm_clk_gt_ten_dmd);
      binding = this.getBd();
      imageView = binding.ivComment;
      ViewExtKt.setImageRes(imageView, R.drawable.erm_get_now);
      binding = this.getBd();
      imageView = binding.ivOptions;
      ViewExtKt.setImageRes(imageView, R.drawable.erm_min_rdm_red_text);
   }

   /**
    * Stores the binding before anything reads getBd(), then creates the ad dialog and fresh ad
    * helpers, and returns the root as the screen content.
    */
   @Override
   public View geViewBinding() {
      PhotoGridBinding binding = PhotoGridBinding.inflate(this.getLayoutInflater());
      this.setBd(binding);
      SignUpBnsActivity host = this.activity;
      AdsGlobalClass.createAdDialog(host);
      this.admobObj = new AdsGlobalClass();
      this.admobObjE = new AdHelper();
      binding = this.getBd();
      return binding.getRoot();
   }

   public final AdsGlobalClass getAdmobObj() {
      return this.admobObj;
   }

   public final void setAdmobObj(AdsGlobalClass admobObj) {
      this.admobObj = admobObj;
   }

   public final AdHelper getAdmobObjE() {
      return this.admobObjE;
   }

   public final void setAdmobObjE(AdHelper admobObjE) {
      this.admobObjE = admobObjE;
   }

   public final AdView getMAdView() {
      return this.mAdView;
   }

   public final void setMAdView(AdView mAdView) {
      this.mAdView = mAdView;
   }

   @Override
   public void observeViewModel() {
      this.showHideG();
      this.checkLanguageAndSetImage();
      this.setOnClicks();
   }

   /**
    * Uses the same installer check as the invite screen. The stored "banner" id is passed only for
    * store installs; otherwise null is passed.
    */
   public final void showHideG() {
      if (this.admobObjE != null) {
         AdHelper adHelper = this.admobObjE;
         SignUpBnsActivity host = this.activity;
         AdCloseListener closeListener = new AdCloseListener() {
            @Override
            public void setAdmobCloseEvent() {
            }
         };
         Context context = this.activity;
         SharedPreferences preferences = context.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
         preferences.edit();
         List<String> storeInstallers = new ArrayList<>(Arrays.asList(new String[]{"com.android.vending", "com.google.android.feedback"}));
         String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
         String installerSource;
         if (installerPackageName != null && storeInstallers.contains(installerPackageName)) {
            installerSource = "com.android.vending";
         } else {
            installerSource = null;
         }

         // The stored banner id is only used for store installs.
         String bannerId;
         if ("com.android.vending".equals(installerSource) && preferences.getString("banner", (String) null) != null) {
            bannerId = preferences.getString("banner", (String) null);
         } else {
            bannerId = null;
         }

         // The banner goes into infoLayout, and ivProfile is passed as the helper's overlay view.
         LinearLayout adContainer = this.getBd().infoLayout;
         adHelper.showBannerInContainer(host, closeListener, bannerId, adContainer, this.getBd().ivProfile);
      }

   }
}
