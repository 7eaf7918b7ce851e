/*
 * Builds an about screen whose rows open help, downloads, an upload flow, a rate dialog, a share
 * sheet and the terms and privacy pages. onCreate tints the app bar, creates the AdHelper and
 * finds the banner slot before showHideG asks for a banner, then wires the rows in setData and
 * finally builds the rate dialog that rateDilaog shows later. The "EASYMONEY" preferences supply
 * ad ids, a sharing URL, a terms URL and a registration flag, and ad ids are passed on only when
 * the installer package is one of the two store installers listed in the code. The upload and
 * downloads rows show an interstitial first and continue in its close callback. The upload path
 * goes to openBottomSheet, which sends unregistered users to VideoLogin and runs again when that
 * screen returns result code 87.
 */
package com.lanrenia.hsmtjcbm.sdownloader;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.FileProvider;

import com.google.android.material.appbar.AppBarLayout;
import com.lanrenia.hsmtjcbm.sdownloader.interfac.NativeAdListener;
import com.lanrenia.hsmtjcbm.sdownloader.utils.KTUtils;
import com.tktk.tokvdo.R;


import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.CornerFamily;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import ads.nativeview.AdHelper;
import ads.nativeview.AppPrefs;
import ads.nativeview.ValueHolder;
import ads.nativeview.ViewExtKt;

import app.ui.callback.AdCloseListener;

import app.extensions.ViewVisibility;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class AboutUsActivity extends Hilt_AboutUsActivity {
    /**
     * Rate dialog built at the end of onCreate; until then getDialog throws, so rateDilaog and the
     * dialog buttons depend on onCreate having finished.
     */
    public Dialog dialog;

    /**
     * Reference to this activity used as the Context for dialogs, preferences and intents; it can
     * be replaced through setActivity, which is why several paths null-check it.
     */
    private AboutUsActivity activity = this;

    /**
     * Preferences file name used only to fill sharedPreferences in onCreate; the other lookups
     * pass the literal "EASYMONEY", so changing this field does not move them.
     */
    private String pref_name = "EASYMONEY";

    /**
     * Banner slot found by R.id.adView in onCreate; it must be set before showHideG runs, because
     * showHideG reads it through the throwing getter.
     */
    public LinearLayout adContainer;
    /**
     * Share image location, reset on every Sharemore call from the KTUtils prefix plus a string
     * resource.
     */
    private File file;
    private String strFName;
    /**
     * Created in onCreate just before showHideG; while it is null, showHideG skips the banner and
     * the upload and downloads rows fail their null check.
     */
    private AdHelper admobObjEvery;
    /**
     * Assigned only through setNativeAd and released in onDestroy when set.
     */
    private UnifiedNativeAd nativeAd;
    private int appFailed;

    /**
     * Filled by AboutUsActivity_MembersInjector; onCreate reads the native ad unit id from it.
     */
    public AppPrefs prefenrencUtils;

    /**
     * Set in onCreate from the pref_name file; the getter below throws until then.
     */
    public SharedPreferences sharedPreferences;
    private AdView mAdView;

    /**
     * Kotlin-style lateinit getter that throws UninitializedPropertyAccessException instead of
     * returning null; the other throwing getters here follow the same pattern.
     */
    public final Dialog getDialog() {
        Dialog localDialog = this.dialog;
        if (localDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
        }
        return localDialog;
    }

    /**
     * Rejects null through checkNotNullParameter, as do the other non-null setters here.
     */
    public final void setDialog(Dialog dialog) {
        Intrinsics.checkNotNullParameter(dialog, "<set-?>");
        this.dialog = dialog;
    }

    public final AboutUsActivity getActivity() {
        return this.activity;
    }

    public final void setActivity(AboutUsActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "<set-?>");
        this.activity = activity;
    }

    public final String getPref_name() {
        return this.pref_name;
    }

    public final void setPref_name(String pref_name) {
        Intrinsics.checkNotNullParameter(pref_name, "<set-?>");
        this.pref_name = pref_name;
    }

    public final LinearLayout getAdContainer() {
        LinearLayout container = this.adContainer;
        if (container == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adContainer");
        }
        return container;
    }

    public final void setAdContainer(LinearLayout adContainer) {
        Intrinsics.checkNotNullParameter(adContainer, "<set-?>");
        this.adContainer = adContainer;
    }

    public final AdHelper getAdmobObjEvery() {
        return this.admobObjEvery;
    }

    public final void setAdmobObjEvery(AdHelper admobObjEvery) {
        this.admobObjEvery = admobObjEvery;
    }

    public final UnifiedNativeAd getNativeAd() {
        return this.nativeAd;
    }

    public final void setNativeAd(UnifiedNativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    public final AdView getMAdView() {
        return this.mAdView;
    }

    public final void setMAdView(AdView mAdView) {
        this.mAdView = mAdView;
    }

    /**
     * Throws until the injector has filled the field, so any read before injection fails.
     */
    public final AppPrefs getPrefenrencUtils() {
        AppPrefs prefs = this.prefenrencUtils;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefenrencUtils");
        }
        return prefs;
    }

    public final void setPrefenrencUtils(AppPrefs prefenrencUtils) {
        Intrinsics.checkNotNullParameter(prefenrencUtils, "<set-?>");
        this.prefenrencUtils = prefenrencUtils;
    }

    /**
     * Order matters: the AdHelper and adContainer must exist before showHideG, and the dialog is
     * created before its views are looked up and its buttons are wired.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_profile);
        AppBarLayout appBar = (AppBarLayout) this.findViewById(R.id.appbarLayout);
        Intrinsics.checkNotNullParameter(this, "activity");
        // Reads the theme's colorPrimary so the app bar fill follows the current theme.
        int primaryColor = ViewExtKt.getThemeAttrValue(this, android.R.attr.colorPrimary);
        // tinted shape background for the app bar
        ShapeAppearanceModel emptyModel = new ShapeAppearanceModel();
        ShapeAppearanceModel.Builder shapeBuilder = new ShapeAppearanceModel.Builder(emptyModel);
        // Only the two bottom corners are rounded, each with an 80 px radius; the top corners keep
        // the empty model's default.
        shapeBuilder.setBottomLeftCorner(CornerFamily.ROUNDED, 80.0F);
        shapeBuilder.setBottomRightCorner(CornerFamily.ROUNDED, 80.0F);
        ShapeAppearanceModel shapeModel = shapeBuilder.build();
        MaterialShapeDrawable background = new MaterialShapeDrawable(shapeModel);
        background.setTint(primaryColor);
        background.setPaintStyle(Paint.Style.FILL);
        appBar.setBackground(background);
        AboutUsActivity dialogHost = this.activity;
        Intrinsics.checkNotNull(dialogHost);
        // Hands this activity to AdHelper before any ad call on this screen.
        AdHelper.Companion.initAdDialog(dialogHost);
        this.admobObjEvery = new AdHelper();
        View adView = this.findViewById(R.id.adView);
        Intrinsics.checkNotNullExpressionValue(adView, "findViewById(R.id.adView)");
        this.setAdContainer((LinearLayout) adView);
        this.showHideG();
        SharedPreferences prefs = this.getSharedPreferences(this.pref_name, Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(prefs, "getSharedPreferences(pref_name, Context.MODE_PRIVATE)");
        this.setSharedPreferences(prefs);
        this.setData();
        AboutUsActivity dialogContext = this.activity;
        Intrinsics.checkNotNull(dialogContext);
        this.setDialog(new Dialog(dialogContext));
        // The feature has to be requested before setContentView, or the window
        // rejects it.
        this.getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getDialog().setContentView(R.layout.dialogpic_exit);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        Window window = this.getDialog().getWindow();
        Intrinsics.checkNotNull(window);
        // Copies the window's current attributes so that only the width, height and gravity set
        // next differ.
        params.copyFrom(window.getAttributes());
        // The dialog spans the width, fits its content and sits centred.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window = this.getDialog().getWindow();
        Intrinsics.checkNotNull(window);
        window.setAttributes(params);
        window = this.getDialog().getWindow();
        Intrinsics.checkNotNull(window);
        // The animation style is written into the attribute object after setAttributes has been
        // called.
        window.getAttributes().windowAnimations = R.style.DialogAnimation;
        window = this.getDialog().getWindow();
        Intrinsics.checkNotNull(window);
        // Only the layout's own background is visible.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        FrameLayout nativeContainer = (FrameLayout) this.getDialog().findViewById(R.id.native_ad_containerG);
        ImageView overlayImage = (ImageView) this.getDialog().findViewById(R.id.Image_overViewOne);
        TextView adText = (TextView) this.getDialog().findViewById(R.id.adtext);
        Context prefsContext = this.activity;
        Intrinsics.checkNotNull(prefsContext);
        SharedPreferences adPrefs = prefsContext.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
        adPrefs.edit();
        Intrinsics.checkNotNull(prefsContext);
        Intrinsics.checkNotNullParameter(prefsContext, "context");
        // ads are only loaded for installs from the Play Store
        List<String> storeInstallers = Arrays.asList("com.android.vending", "com.google.android.feedback");
        List<String> validInstallers = new ArrayList<>(storeInstallers);
        String installer = prefsContext.getPackageManager().getInstallerPackageName(prefsContext.getPackageName());
        // Example: installer "com.android.vending" gives fromStore true, while a null installer (a
        // sideloaded install) gives false, so nativeAdId stays null and no native ad is requested.
        boolean fromStore = installer != null && validInstallers.contains(installer);
        String nativeAdId = null;
        // The stored nadId only decides whether a request is made; the unit id actually passed to
        // AdHelper comes from prefenrencUtils.
        if (fromStore && adPrefs.getString("nadId", null) != null) {
            nativeAdId = adPrefs.getString("nadId", null);
        }

        if (nativeAdId != null) {
            NativeAdListener nativeListener = (new NativeAdListener() {
                // On success adText goes through ViewVisibility.update; a failure leaves the
                // dialog unchanged.
                public void setNativeSuccess() {
                    Intrinsics.checkNotNullExpressionValue(adText, "adtext");
                    ViewVisibility.update(adText);
                }

                public void setNativeFailed() {
                }
            });
            AdHelper.loadNativeAd$default(new AdHelper(), this.activity, this.getPrefenrencUtils().getNativeAdId(),
                    nativeContainer, false, 2, overlayImage, nativeListener, 8);
        }

        // Both the cancel and okay buttons dismiss the dialog and finish the activity, and the
        // rate button does the same after opening the store, so any choice in this dialog also
        // closes the screen.
        TextView descriptionText = (TextView) ((AppCompatTextView) this.getDialog().findViewById(R.id.txt));
        TextView titleText = (TextView) ((AppCompatTextView) this.getDialog().findViewById(R.id.title));
        TextView cancelButton = (TextView) ((AppCompatTextView) this.getDialog().findViewById(R.id.txt_cancle));
        TextView okayButton = (TextView) ((AppCompatTextView) this.getDialog().findViewById(R.id.txt_okay));
        TextView rateButton = (TextView) ((AppCompatTextView) this.getDialog().findViewById(R.id.txt_neg));
        titleText.setText(this.getString(R.string.rete_title));
        descriptionText.setText(this.getString(R.string.rete_Descriptionvdo));
        okayButton.setText(this.getString(R.string.rete_btn3));
        cancelButton.setText(this.getString(R.string.rete_btn2));
        rateButton.setText(this.getString(R.string.rete_btn1));
        // Both extra buttons are made visible explicitly.
        rateButton.setVisibility(View.VISIBLE);
        cancelButton.setVisibility(View.VISIBLE);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                Intrinsics.checkNotNullParameter(AboutUsActivity.this, "this$0");
                AboutUsActivity.this.getDialog().dismiss();
                AboutUsActivity.this.finish();
            }
        });
        rateButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                Intrinsics.checkNotNullParameter(AboutUsActivity.this, "this$0");
                try {
                    AboutUsActivity.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + AboutUsActivity.this.getPackageName())));
                } catch (ActivityNotFoundException e) {
                    AboutUsActivity.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + AboutUsActivity.this.getPackageName())));
                }
                AboutUsActivity.this.getDialog().dismiss();
                AboutUsActivity.this.finish();
            }
        });
        okayButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                Intrinsics.checkNotNullParameter(AboutUsActivity.this, "this$0");
                AboutUsActivity.this.getDialog().dismiss();
                AboutUsActivity.this.finish();
            }
        });
    }

    /**
     * Copies the bundled raw image to a file the first time it is needed, then offers it through
     * FileProvider in a chooser together with share text and the stored sharing URL.
     */
    private final void Sharemore() {
        this.strFName = KTUtils.Companion.GetData(this) + this.getString(R.string.share_lucky_winer);
        File shareFile = new File(this.strFName);
        this.file = shareFile;
        Intrinsics.checkNotNull(shareFile);
        // An existing file at the path is reused as it is and is not copied again.
        if (!shareFile.exists()) {
            // copy the bundled share image to storage on first use
            InputStream input = this.getResources().openRawResource(R.raw.share_lucky_winer);
            Intrinsics.checkNotNullExpressionValue(input, "resources.openRawResource(R.raw.share_lucky_winer)");

            try {
                FileOutputStream output = new FileOutputStream(new File(this.strFName));
                byte[] buffer = new byte[1024];
                while (true) {
                    // Copies in chunks of up to 1024 bytes until read returns -1; for example, a
                    // 2500-byte image is written as 1024, 1024 and 452 bytes.
                    int read = input.read(buffer, 0, 1024);
                    if (read == -1) {
                        break;
                    }

                    output.write(buffer, 0, read);
                }
                input.close();
                output.close();
            } catch (Throwable e) {
                Log.e("GenerateSharepic>>", Log.getStackTraceString(e));
            }
        }

        Intent shareIntent = new Intent();
        shareIntent.setAction("android.intent.action.SEND");
        shareIntent.setType("text/plain");
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        // setFlags replaces every flag set before it. Only FLAG_GRANT_READ_URI_PERMISSION remains,
        // which lets the receiving app read the content URI.
        shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The authority must match a FileProvider declared for this package, or getUriForFile
        // throws IllegalArgumentException.
        String authority = this.getPackageName() + ".provider";
        File attachment = this.file;
        Intrinsics.checkNotNull(attachment);
        shareIntent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(this, authority, attachment));
        shareIntent.putExtra("android.intent.extra.SUBJECT", this.getResources().getString(R.string.app_name));
        String shareText = this.getResources().getString(R.string.share_text_vdo);
        Context prefsContext = this.activity;
        Intrinsics.checkNotNull(prefsContext);
        SharedPreferences prefs = prefsContext.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
        prefs.edit();
        // The body is the share text, a blank line, the stored sharingurl (empty if unset),
        // another blank line, then the download prompt string.
        shareIntent.putExtra("android.intent.extra.TEXT", shareText + "\n\n" + prefs.getString("sharingurl", "") + "\n\n" + this.getString(R.string.download_app_status_daily_add));
        this.startActivity(Intent.createChooser(shareIntent, "Share link!"));
    }

    /**
     * Shows the rate dialog unless the activity is finishing; getDialog throws first if onCreate
     * has not built the dialog.
     */
    public final void rateDilaog() {
        if (!this.isFinishing() && this.getDialog() != null) {
            this.getDialog().show();
        }

    }

    /**
     * Wires every row of the screen; the upload and downloads rows go through an interstitial, and
     * the others act at once.
     */
    public final void setData() {
        ((ImageView) this.findViewById(R.id.close)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                Intrinsics.checkNotNullParameter(AboutUsActivity.this, "this$0");
                AboutUsActivity.this.finish();
            }
        });
        ((LinearLayout) this.findViewById(R.id.contectUsLayout)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                Intrinsics.checkNotNullParameter(AboutUsActivity.this, "this$0");
                // Opens HelpActivity with no extras.
                AboutUsActivity.this.startActivity(new Intent(AboutUsActivity.this.getActivity(), HelpActivity.class));
            }
        });
        ((LinearLayout) this.findViewById(R.id.postLayout)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                Intrinsics.checkNotNullParameter(AboutUsActivity.this, "this$0");
                AdHelper helper = AboutUsActivity.this.getAdmobObjEvery();
                Intrinsics.checkNotNull(helper);
                AboutUsActivity host = AboutUsActivity.this.getActivity();
                Intrinsics.checkNotNull(host);
                AdCloseListener onClose = (new AdCloseListener() {
                    public void setAdmobCloseEvent() {
                        AboutUsActivity.this.openBottomSheet();
                    }
                });
                // The next step runs only in setAdmobCloseEvent, so it waits until AdHelper
                // reports the ad closed; the gated key is read from a new AppPrefs built on the
                // host.
                helper.showInterstitialAd(host, onClose, (new AppPrefs(host)).getGatedKey());
            }
        });
        ((LinearLayout) this.findViewById(R.id.downloadLayout)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                Intrinsics.checkNotNullParameter(AboutUsActivity.this, "this$0");
                AdHelper helper = AboutUsActivity.this.getAdmobObjEvery();
                Intrinsics.checkNotNull(helper);
                AboutUsActivity host = AboutUsActivity.this.getActivity();
                Intrinsics.checkNotNull(host);
                AdCloseListener onClose = (new AdCloseListener() {
                    public void setAdmobCloseEvent() {
                        // Opens MyDownloadActivity once the interstitial has closed.
                        Intent downloadsIntent = new Intent(AboutUsActivity.this.getActivity(), MyDownloadActivity.class);
                        AboutUsActivity.this.startActivity(downloadsIntent);
                    }
                });
                helper.showInterstitialAd(host, onClose, (new AppPrefs(host)).getGatedKey());
            }
        });
        ((LinearLayout) this.findViewById(R.id.rateAppLayout)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                Intrinsics.checkNotNullParameter(AboutUsActivity.this, "this$0");
                AboutUsActivity.this.rateDilaog();
            }
        });
        ((LinearLayout) this.findViewById(R.id.shareAppLayout)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                Intrinsics.checkNotNullParameter(AboutUsActivity.this, "this$0");
                // Shares the image and text built in Sharemore.
                AboutUsActivity.this.Sharemore();
            }
        });
        ((LinearLayout) this.findViewById(R.id.tremsConditionLayout)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                Intrinsics.checkNotNullParameter(AboutUsActivity.this, "this$0");
                AboutUsActivity host = AboutUsActivity.this.getActivity();
                Intrinsics.checkNotNull(host);
                SharedPreferences prefs = host.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
                prefs.edit();
                // Uses uploadTermsAndCondition if it is stored, otherwise the stored baseDomain
                // (or the built-in default base) with "TermsandCondition" appended directly, so
                // the base needs its own trailing slash.
                String termsUrl = String.valueOf(prefs.getString("uploadTermsAndCondition", prefs.getString("baseDomain", "https://www.google.com/") + "TermsandCondition"));
                Intent viewIntent = new Intent("android.intent.action.VIEW");
                viewIntent.setData(Uri.parse(termsUrl));
                AboutUsActivity.this.startActivity(viewIntent);
            }
        });
        ((LinearLayout) this.findViewById(R.id.privacyPolicyLayout)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                Intrinsics.checkNotNullParameter(AboutUsActivity.this, "this$0");
                Intent viewIntent = new Intent("android.intent.action.VIEW");
                // Opens a fixed privacy-policy page in whichever app handles VIEW intents.
                viewIntent.setData(Uri.parse("https://policy-site.example/privacy-policy.html"));
                AboutUsActivity.this.startActivity(viewIntent);
            }
        });
    }

    public final SharedPreferences getSharedPreferences() {
        SharedPreferences prefs = this.sharedPreferences;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
        }

        return prefs;
    }

    public final void setSharedPreferences(SharedPreferences sharedPreferences) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "<set-?>");
        this.sharedPreferences = sharedPreferences;
    }

    /**
     * Requests a banner into adContainer, with the overlay image passed along; it does nothing
     * while activity or admobObjEvery is null, so it must run after onCreate creates the AdHelper.
     */
    public final void showHideG() {
        AboutUsActivity host = this.activity;
        if (host != null) {
            AdHelper helper = this.getAdmobObjEvery();
            if (helper != null) {
                AdCloseListener onClose = (new AdCloseListener() {
                    // A closed banner needs no follow-up, so the callback is empty.
                    public void setAdmobCloseEvent() {
                    }
                });
                Context context = this.getActivity();
                Intrinsics.checkNotNull(context);
                SharedPreferences prefs = context.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
                prefs.edit();
                Intrinsics.checkNotNull(context);
                Intrinsics.checkNotNullParameter(context, "context");
                // the banner is only shown for installs from the Play Store
                List<String> storeInstallers = new ArrayList<>(Arrays.asList("com.android.vending", "com.google.android.feedback"));
                String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                boolean fromStore = installer != null && storeInstallers.contains(installer);
                String bannerId = prefs.getString("banner", null);
                LinearLayout container = this.getAdContainer();
                ImageView overlay = (ImageView) this.findViewById(R.id.Image_overlayadview);
                // Outside the store installers the banner id is passed as null; for store installs
                // it is the stored "banner" value, which can itself be null.
                helper.loadBannerAd(host, onClose, !fromStore ? (String) null : bannerId, container, overlay);
            }
        }
    }

    public void onResume() {
        super.onResume();
    }

    /**
     * Releases the held native ad before the activity is torn down.
     */
    public void onDestroy() {
        UnifiedNativeAd currentNativeAd = this.nativeAd;
        if (currentNativeAd != null) {
            currentNativeAd.destroy();
        }

        super.onDestroy();
    }

    /**
     * A regIDVdo of 0, which is also the value when the key is missing, sends the user to
     * VideoLogin with request code 87; any other value opens CreateOrUploadMediaActivity directly.
     */
    final void openBottomSheet() {
        Context context = this.activity;
        Intrinsics.checkNotNull(context);
        SharedPreferences prefs = context.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
        prefs.edit();
        if (prefs.getInt("regIDVdo", 0) == 0) {
            // Stores the same 87 in ValueHolder before launching the login screen.
            ValueHolder.setValue(87);
            this.startActivityForResult(new Intent(this, VideoLogin.class), 87);
        } else {
            this.startActivity(new Intent(this.activity, CreateOrUploadMediaActivity.class));
        }

    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The check is on the result code: a returning screen that sets 87 makes openBottomSheet
        // run again and re-read regIDVdo, while any other result does nothing.
        if (resultCode == 87) {
            this.openBottomSheet();
        }

    }

    /**
     * There is no view cache to clear, so this does nothing.
     */
    public void _$_clearFindViewByIdCache() {
    }
}
