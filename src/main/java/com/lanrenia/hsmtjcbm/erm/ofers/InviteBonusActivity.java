/*
 * Runs the invite-bonus offer screen. It inflates the OfferBinding layout, swaps its images for
 * language-specific drawables, places a banner ad, and wires two image buttons that each show an
 * interstitial ad before acting. geViewBinding creates the binding and both ad helpers, and
 * observeViewModel relies on them, so it must run after geViewBinding and after languageCommon has
 * been injected. The invite button copies a bundled image to storage once and shares it with a
 * store link through a chooser. The counter image opens MeghaErnScreen.
 */
package com.lanrenia.hsmtjcbm.erm.ofers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.FileProvider;

import com.lanrenia.hsmtjcbm.erm.allowcontact.MeghaErnScreen;
import com.lanrenia.hsmtjcbm.erm.common.LanguageCommon;
import com.lanrenia.hsmtjcbm.sdownloader.utils.KTUtils;
import com.tktk.tokvdo.R;

import com.google.android.gms.ads.AdView;
import app.databinding.OfferBinding;
import ads.nativeview.AdHelper;
import ads.nativeview.AppPrefs;
import ads.nativeview.ViewExtKt;
import app.ads2.AdsGlobalClass;
import app.ui.callback.AdCloseListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class InviteBonusActivity extends Hilt_InviteBonusActivity {
    private AdView mAdView;
    private AdHelper admobObjE;
    private AdsGlobalClass admobObj;
    private int appFailed;

    /**
     * Public so the members injector can assign it directly; the click handlers build their own
     * AppPrefs instead of reading this field.
     */
    public AppPrefs prefenrencUtils;
    /**
     * Null until geViewBinding stores the inflated layout; every getBd() caller depends on that
     * having happened.
     */
    public OfferBinding bd;
    /**
     * The share image path and file are rebuilt by each Sharemore call and shared between the copy
     * step and the FileProvider URI.
     */
    private File file;
    private String strFName;
    /**
     * The same object as this, kept so inner listeners can pass the activity as a host or context.
     */
    private final InviteBonusActivity activity = this;

    /**
     * Supplies per-language drawable ids for checkLanguageAndSetImage; it must be injected before
     * that method runs.
     */
    public LanguageCommon languageCommon;

    public final InviteBonusActivity getActivity() {
        return activity;
    }

    public final AppPrefs getPrefenrencUtils() {
        return this.prefenrencUtils;
    }

    public final void setPrefenrencUtils(AppPrefs prefenrencUtils) {
        this.prefenrencUtils = prefenrencUtils;
    }

    public final OfferBinding getBd() {
        return this.bd;
    }

    public final void setBd(OfferBinding bd) {
        this.bd = bd;
    }

    /**
     * Joins the KTUtils.GetData directory string and a fixed file name by plain concatenation, so
     * that string must end with a separator for the file to land inside the directory.
     */
    final void Sharemore() {
        StringBuilder pathBuilder = new StringBuilder();
        KTUtils.Companion ktUtils = KTUtils.Companion;
        InviteBonusActivity context = this.activity;
        this.strFName = pathBuilder.append(ktUtils.GetData(context)).append("share_lucky_winer.png").toString();
        this.file = new File(this.strFName);
        File shareFile = this.file;
        // Copy the bundled share image to storage once so it can be shared through the FileProvider.
        if (!shareFile.exists()) {
            // The raw resource is only opened when the file is missing, so an existing copy is
            // reused untouched.
            InputStream input = this.getResources().openRawResource(R.raw.share_lucky_winer);

            try {
                File target = new File(this.strFName);
                FileOutputStream output = new FileOutputStream(target);
                // Copies in 1024-byte chunks until read returns -1; for example, a 2500-byte image
                // is written as 1024, 1024 and 452 bytes.
                byte[] buffer = new byte[1024];

                int read = 0;
                while (true) {
                    read = input.read(buffer, 0, 1024);
                    if (read == -1) {
                        input.close();
                        output.close();
                        break;
                    }

                    output.write(buffer, 0, read);
                }
            } catch (Throwable e) {
                Log.e("GenerateSharepic>>", Log.getStackTraceString(e));
            }
        }

        // Builds a send intent typed as text/plain that carries the image stream, a subject and a
        // text body together.
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        String packageName = this.getPackageName();
        // The authority is the package name plus ".provider", so a FileProvider with that
        // authority must be declared and must cover the GetData directory, or getUriForFile throws
        // IllegalArgumentException.
        intent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(this, packageName + ".provider", this.file));
        intent.putExtra("android.intent.extra.SUBJECT", this.getResources().getString(R.string.app_name));
        // The body text is a store listing address built from this app's package name.
        intent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=" + this.getPackageName());
        this.startActivity(Intent.createChooser(intent, "Share link!"));
    }

    /**
     * Neither button acts directly: each passes its action as an AdCloseListener, so the action
     * runs only when AdsGlobalClass calls setAdmobCloseEvent. The gated key comes from a fresh
     * AppPrefs on each click.
     */
    private final void setOnClicks() {
        this.getBd().ivInviteNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // admobObj is read at click time and is null until geViewBinding has run.
                AdsGlobalClass ads = InviteBonusActivity.this.getAdmobObj();
                ads.showInterstitialAd(InviteBonusActivity.this.getActivity(), new AdCloseListener() {
                    @Override
                    public void setAdmobCloseEvent() {
                        InviteBonusActivity.this.Sharemore();
                    }
                }, (new AppPrefs(InviteBonusActivity.this.getActivity())).getGatedKey());
            }
        });
        this.getBd().ivHelloUserCounter.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AdsGlobalClass ads = InviteBonusActivity.this.getAdmobObj();
                ads.showInterstitialAd(InviteBonusActivity.this.getActivity(), new AdCloseListener() {
                    @Override
                    public void setAdmobCloseEvent() {
                        // Opens MeghaErnScreen without finishing this activity, so Back returns to
                        // the offer screen.
                        Intent intent = new Intent(InviteBonusActivity.this.getActivity(), MeghaErnScreen.class);
                        Activity host = InviteBonusActivity.this.getActivity();
                        host.startActivity(intent);
                    }
                }, (new AppPrefs(InviteBonusActivity.this.getActivity())).getGatedKey());
            }
        });
    }

    /**
     * Has no cached views to clear, so the override is empty.
     */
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
     * Sets each of the eight image views to the drawable id LanguageCommon returns for it. Both bd
     * and languageCommon must already be non-null.
     */
    public final void checkLanguageAndSetImage() {
        OfferBinding binding = this.getBd();
        ImageView imageView = binding.ivInviteFriend;
        ViewExtKt.setImageRes(imageView, this.getLanguageCommon().getErnInviteFriend());
        binding = this.getBd();
        imageView = binding.ivInviteNow;
        ViewExtKt.setImageRes(imageView, this.getLanguageCommon().getErnInviteNow());
        binding = this.getBd();
        imageView = binding.ivWeeklyOffer;
        ViewExtKt.setImageRes(imageView, this.getLanguageCommon().getErnWeeklyOffer());
        binding = this.getBd();
        imageView = binding.ivErnCash;
        ViewExtKt.setImageRes(imageView, this.getLanguageCommon().getErnErnCash());
        binding = this.getBd();
        imageView = binding.ivGroupOne;
        ViewExtKt.setImageRes(imageView, this.getLanguageCommon().getErnGroupOne());
        binding = this.getBd();
        imageView = binding.ivGroupTwo;
        ViewExtKt.setImageRes(imageView, this.getLanguageCommon().getErnGroupTwo());
        binding = this.getBd();
        imageView = binding.ivHelloUserCounter;
        ViewExtKt.setImageRes(imageView, this.getLanguageCommon().getErnHelloUserCounter());
        binding = this.getBd();
        imageView = binding.ivDiamondWillBe;
        ViewExtKt.setImageRes(imageView, this.getLanguageCommon().getErnDiamondWillBe());
    }

    /**
     * Inflates the layout and stores it in bd before anything reads getBd(). It also creates the
     * ad dialog and fresh ad helpers, then returns the root view as the screen content.
     */
    @Override
    public View geViewBinding() {
        OfferBinding binding = OfferBinding.inflate(this.getLayoutInflater());
        this.setBd(binding);
        InviteBonusActivity host = this.activity;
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

    /**
     * Places the banner first, then the localized images, then the click handlers.
     */
    @Override
    public void observeViewModel() {
        this.showHideG();
        this.checkLanguageAndSetImage();
        this.setOnClicks();
    }

    /**
     * Re-creates the ad dialog on each resume; any exception from that is ignored so resuming is
     * not interrupted.
     */
    @Override
    public void onResume() {
        super.onResume();

        try {
            InviteBonusActivity host = this.activity;
            AdsGlobalClass.createAdDialog(host);
        } catch (Exception e) {
        }

    }

    /**
     * Does nothing when admobObjE is null. Otherwise it treats the install as a store install only
     * if the installer package is one of the two listed, and only then reads a stored "banner" id
     * from the "EASYMONEY" preferences. For example, a sideloaded install has a null installer,
     * which gives installerSource null and bannerId null.
     */
    public final void showHideG() {
        if (this.admobObjE != null) {
            AdHelper adHelper = this.admobObjE;
            InviteBonusActivity host = this.activity;
            // The banner's close callback is empty, so closing it triggers nothing here.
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

            // The banner goes into the adView container, and imageOverlayadview is passed along as
            // the helper's overlay view.
            LinearLayout adContainer = this.getBd().adView;
            adHelper.showBannerInContainer(host, closeListener, bannerId, adContainer, this.getBd().imageOverlayadview);
        }

    }

}
