/*
 * Shows the redeem screen: the stored balance, five preset amount tiers chosen by country, and a
 * Continue button that sends a redeem request to the server. geViewBinding inflates the layout and
 * sets up the ads, and observeViewModel then fills images and tiers and wires the clicks, all
 * reading views through getBd and the injected helpers. Every tap except close first goes through
 * an interstitial ad, and the real action runs in the ad's close callback. Outside IN the amount
 * is also AES-encrypted into a hash. The request body is encrypted with Crypto. On success the
 * screen either shows a dialog that closes it, or stores the reply's hashCode and opens
 * HashWebActivity.
 */
package com.lanrenia.hsmtjcbm.erm.rdm;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;

import com.google.android.gms.ads.AdView;
import com.google.android.material.shape.CornerFamily;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

import com.lanrenia.hsmtjcbm.aes.Crypto;
import com.lanrenia.hsmtjcbm.aes.Java_AES_Cipher;
import com.lanrenia.hsmtjcbm.erm.common.LanguageCommon;
import com.lanrenia.hsmtjcbm.retrofit.ApiInterface;
import com.tktk.tokvdo.R;

import app.ads2.AdsGlobalClass;
import app.ui.callback.AdCloseListener;
import app.databinding.ErmRdmBaseBinding;
import app.ads.dialog.CommonDialog;
import ads.nativeview.AdHelper;
import ads.nativeview.AppPrefs;
import ads.nativeview.NetworkChecker;
import app.storage.ThemeUtils;

import app.extensions.ViewVisibility;
import com.orhanobut.logger.Logger;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@AndroidEntryPoint
public final class ErmRdmScreen extends Hilt_ErmRdmScreen {

    /**
     * Self reference used as the Context and dialog owner inside lambdas and anonymous listeners,
     * where this would refer to the listener instead.
     */
    private final ErmRdmScreen activity = this;
    private AdsGlobalClass admobObj;
    private AdHelper admobObjE;
    private int appFailed;
    @Inject
    public AppPrefs     prefenrencUtils;
    @Inject
    public LanguageCommon languageCommon;
    @Inject
    public ApiInterface mAPIService;
    @Inject
    public NetworkChecker cd;
    private AdView  mAdView;
    /**
     * Points per unit of the entered amount. setDatas sets it to 10000 for rupee tiers and 750000
     * for dollar tiers. It stays 0 until setDatas runs, which would make the points field sent by
     * getData 0.
     */
    private int intoAmnt=0;
    /**
     * Holds the last redeem call enqueued by getData.
     */
    private Call<String> call;


    /**
     * Set by geViewBinding or setBd; getBd throws while it is null.
     */
    public ErmRdmBaseBinding bd;

    @Override
    public void _$_clearFindViewByIdCache() {

    }

    @Override
    public View geViewBinding() {
        // Inflation must come first, because showHideG below reads views through getBd.
        bd = ErmRdmBaseBinding.inflate(getLayoutInflater());
        // App bar background: primary colour with rounded bottom corners
        int colorPrimary = ThemeUtils.resolveColor(this, android.R.attr.colorPrimary);
        // Only the two bottom corners are rounded; the 80 radius is an absolute size handed to
        // MaterialShapeDrawable.
        ShapeAppearanceModel shapeAppearanceModel = new ShapeAppearanceModel().toBuilder()
                .setBottomLeftCorner(CornerFamily.ROUNDED, 80.0f)
                .setBottomRightCorner(CornerFamily.ROUNDED, 80.0f)
                .build();
        MaterialShapeDrawable shapeDrawable = new MaterialShapeDrawable(shapeAppearanceModel);
        shapeDrawable.setTint(colorPrimary);
        shapeDrawable.setPaintStyle(Paint.Style.FILL);
        ViewCompat.setBackground(bd.includedAppBar.appBar, shapeDrawable);
        AdsGlobalClass.createAdDialog(activity);
        // admobObjE must exist before showHideG, which skips the banner entirely when it is null.
        // admobObj is needed by every ad-gated click handler set up in onClicks.
        admobObj = new AdsGlobalClass();
        admobObjE = new AdHelper();
        // An empty listener still makes the overlay clickable, so taps on it are consumed and
        // don't reach the views beneath.
        bd.imageOverlayAd.setOnClickListener(unused -> {

        });
        showHideG();
        return bd.getRoot();
    }

    /**
     * Non-null accessor used throughout the class instead of the bd field.
     */
    @NonNull
    public final ErmRdmBaseBinding getBd() {
        ErmRdmBaseBinding binding = this.bd;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("bd");
        throw null;
    }

    private int ivrdm;
    private int ivTotalDiamondEarn;
    private int ivDiamondMsg;
    private int tvHistory;
    private int ivPaytmWithdraw;

    /**
     * Loads the language-specific artwork from LanguageCommon. observeViewModel calls it before
     * setDatas, which then overwrites ivDiamondMsg and ivPaytmWithdraw for the chosen currency.
     */
    private void languageChangeImage() {
        getBd().includedAppBar.infoImage.setImageResource(getLanguageCommon().getIvrdm());
        getBd().ivTotalDiamondEarn.setImageResource(getLanguageCommon().getIvTotalDiamondEarn());
        getBd().ivDiamondMsg.setImageResource(getLanguageCommon().getIvDiamondMsg());
        getBd().tvHistory.setImageResource(getLanguageCommon().getTvHistory());
        getBd().ivPaytmWithdraw.setImageResource(getLanguageCommon().getIvPaytmWithdraw());
        getBd().tvAmount.setImageResource(getLanguageCommon().getErmAmount());
    }
    /**
     * Shows the stored main balance and picks the currency set. Rupee tiers 1/5/10/20/30 with
     * intoAmnt 10000 apply when the country is IN or no hash-web code is stored; otherwise dollar
     * tiers 5 to 25 with intoAmnt 750000 apply. Continue checks only the country, so a non-IN user
     * with no hash-web code sees rupee tiers but still takes the hash path.
     */
    private void setDatas() {
        TextView textView = getBd().rdmBalnce;
        AppPrefs appPrefs = getPrefenrencUtils();
        long            mainBal  =
                appPrefs.prefs.getLong(appPrefs.mainBalKey, 0L);
        String          balanceText;
        try {
            // Balances below 1000 are shown as the raw number.
            if (mainBal < 1000L) {
                balanceText = String.valueOf(mainBal);
            } else {
                // Compact form, e.g. 25000 -> "25k"
                double balance = mainBal;
                double log = Math.log(balance);
                double log2 = Math.log(1000.0);
                // i is the power of 1000 the balance reaches. For 1500 the log ratio is about
                // 1.06, so i is 1; 1500/1000 = 1.5 formats with %.0f as "2", and charAt(0) adds
                // 'k', giving "2k". For 2,400,000, i is 2 and the text is "2M".
                int i = (int) (log / log2);

                balanceText = String.format("%.0f%c",
                        new Object[]{Double.valueOf(balance / Math.pow(1000.0, (double) i)),
                                Character.valueOf("kMBTPE".charAt(i - 1))});

            }
        } catch (Exception unused) {
            // Any formatting failure falls back to the plain number.
            balanceText = String.valueOf(mainBal);
        }
        textView.setText(balanceText);


        // Intrinsics.areEqual compares by equals and accepts null, so a null country fails the
        // test instead of throwing.
        if (Intrinsics.areEqual(getPrefenrencUtils().getCountry(), "IN")){
            getBd().curencyImage1.setImageResource(R.drawable.ic_rupee);
            getBd().curencyImage2.setImageResource(R.drawable.ic_rupee);
            getBd().curencyImage3.setImageResource(R.drawable.ic_rupee);
            getBd().curencyImage4.setImageResource(R.drawable.ic_rupee);
            getBd().curencyImage5.setImageResource(R.drawable.ic_rupee);

            getBd().tv1.setText("1");
            getBd().tv2.setText("5");
            getBd().tv3.setText("10");
            getBd().tv4.setText("20");
            getBd().tv5.setText("30");
            getBd().ivDiamondMsg.setImageResource(getLanguageCommon().getIvDiamondMsg());

            getBd().ivPaytmWithdraw.setImageResource(getLanguageCommon().getIvPaytmWithdraw());
            intoAmnt=10000;
        }else {
            // A null or empty hash-web code gets the same rupee set as IN.
            if (getPrefenrencUtils().getHashCodeWeb()==null || getPrefenrencUtils().getHashCodeWeb().length()==0){
                getBd().curencyImage1.setImageResource(R.drawable.ic_rupee);
                getBd().curencyImage2.setImageResource(R.drawable.ic_rupee);
                getBd().curencyImage3.setImageResource(R.drawable.ic_rupee);
                getBd().curencyImage4.setImageResource(R.drawable.ic_rupee);
                getBd().curencyImage5.setImageResource(R.drawable.ic_rupee);

                getBd().tv1.setText("1");
                getBd().tv2.setText("5");
                getBd().tv3.setText("10");
                getBd().tv4.setText("20");
                getBd().tv5.setText("30");
                getBd().ivDiamondMsg.setImageResource(getLanguageCommon().getIvDiamondMsg());

                getBd().ivPaytmWithdraw.setImageResource(getLanguageCommon().getIvPaytmWithdraw());
                intoAmnt=10000;
            }else {
                getBd().curencyImage1.setImageResource(R.drawable.ic_dllar);
                getBd().curencyImage2.setImageResource(R.drawable.ic_dllar);
                getBd().curencyImage3.setImageResource(R.drawable.ic_dllar);
                getBd().curencyImage4.setImageResource(R.drawable.ic_dllar);
                getBd().curencyImage5.setImageResource(R.drawable.ic_dllar);

                getBd().tv1.setText("5");
                getBd().tv2.setText("10");
                getBd().tv3.setText("15");
                getBd().tv4.setText("20");
                getBd().tv5.setText("25");
                getBd().ivDiamondMsg.setImageResource(getLanguageCommon().getIvDiamondMsgUS());

                getBd().ivPaytmWithdraw.setImageResource(getLanguageCommon().getIvTherWithdraw());

                intoAmnt=750000;
            }

        }
    }
    /**
     * Each ad-gated handler runs its action only in setAdmobCloseEvent, after the interstitial
     * closes. admobObj must already be set by geViewBinding, or checkNotNull throws on the tap.
     */
    private void onClicks() {

        // Close skips the ad and just ends the activity.
        getBd().includedAppBar.closeImage.setOnClickListener(view -> {
            finish();

        });
        getBd().tvHistory.setOnClickListener(view -> {
            AdsGlobalClass admobObj1 = this.admobObj;
            Intrinsics.checkNotNull(admobObj1);
            admobObj1.showInterstitialAd(this.getActivity(), new AdCloseListener() {
                @Override
                public void setAdmobCloseEvent() {
                    activity.startActivity(new Intent(activity, ErmRdmHistoryScreen.class));
                }
            }, new AppPrefs(this.getActivity()).getGatedKey());

        });
        // Each tier card copies its label text, as written by setDatas, into the amount field, so
        // the tiers and the amount always match the current currency set.
        getBd().cv1.setOnClickListener(view -> {
            AdsGlobalClass admobObj1 = this.admobObj;
            Intrinsics.checkNotNull(admobObj1);
            admobObj1.showInterstitialAd(this.getActivity(), new AdCloseListener() {
                @Override
                public void setAdmobCloseEvent() {
                    getBd().edtAmount.setText(getBd().tv1.getText().toString());
                }
            }, new AppPrefs(this.getActivity()).getGatedKey());

        });
        getBd().cv2.setOnClickListener(view -> {
            AdsGlobalClass admobObj1 = this.admobObj;
            Intrinsics.checkNotNull(admobObj1);
            admobObj1.showInterstitialAd(this.getActivity(), new AdCloseListener() {
                @Override
                public void setAdmobCloseEvent() {
                    getBd().edtAmount.setText(getBd().tv2.getText().toString());
                }
            }, new AppPrefs(this.getActivity()).getGatedKey());

        });
        getBd().cv3.setOnClickListener(view -> {
            AdsGlobalClass admobObj1 = this.admobObj;
            Intrinsics.checkNotNull(admobObj1);
            admobObj1.showInterstitialAd(this.getActivity(), new AdCloseListener() {
                @Override
                public void setAdmobCloseEvent() {
                    getBd().edtAmount.setText(getBd().tv3.getText().toString());
                }
            }, new AppPrefs(this.getActivity()).getGatedKey());

        });
        getBd().cv4.setOnClickListener(view -> {
            AdsGlobalClass admobObj1 = this.admobObj;
            Intrinsics.checkNotNull(admobObj1);
            admobObj1.showInterstitialAd(this.getActivity(), new AdCloseListener() {
                @Override
                public void setAdmobCloseEvent() {
                    getBd().edtAmount.setText(getBd().tv4.getText().toString());
                }
            }, new AppPrefs(this.getActivity()).getGatedKey());

        });
        getBd().cv5.setOnClickListener(view -> {
            AdsGlobalClass admobObj1 = this.admobObj;
            Intrinsics.checkNotNull(admobObj1);
            admobObj1.showInterstitialAd(this.getActivity(), new AdCloseListener() {
                @Override
                public void setAdmobCloseEvent() {
                    getBd().edtAmount.setText(getBd().tv5.getText().toString());
                }
            }, new AppPrefs(this.getActivity()).getGatedKey());

        });
        // Continue validates the amount after the ad closes, then sends it through getData.
        getBd().btnContinue.setOnClickListener(v -> {
            AdsGlobalClass admobObj1 = this.admobObj;
            Intrinsics.checkNotNull(admobObj1);
            admobObj1.showInterstitialAd(this.getActivity(), new AdCloseListener() {
                @Override
                public void setAdmobCloseEvent() {
                    Editable text = getBd().edtAmount.getText();
                    Intrinsics.checkNotNullExpressionValue(text, "edamnt");
                    // Empty input and non-digit input end in an alert without any request; only a
                    // digits-only amount reaches getData.
                    if (text.length() > 0) {

                        if (TextUtils.isDigitsOnly(text)) {

                            // IN sends no hash. getData puts null under hashCode, which org.json's
                            // put treats as removing the key, so the field is absent from that
                            // request.
                            if (Intrinsics.areEqual(getPrefenrencUtils().getCountry(), "IN")){
                            getData(null);

                            }else {

                        // Outside IN the amount goes as a hash: AES("<amount>/<random>") + ":" + Base64 IV
                        Random random = new Random();
                        // nextInt(99001) yields 0 to 99000, so the suffix is 1000 to 100000;
                        // amount 10 with suffix 4321 becomes "10/4321".
                        int randomNumber = random.nextInt(99001) + 1000;
                        String amntrand=text+"/"+randomNumber;


                        String tempKY = "";
                        String tempIV = "";
                                String data=null;

                                String hshkey = Java_AES_Cipher.hshkey();
                                tempKY = hshkey;
                                String hshinitVector = Java_AES_Cipher.hshinitVector();
                                tempIV = hshinitVector;
                                try {
                                    // The key is brought to exactly blockSize characters: shorter
                                    // keys are right-padded with '0' (with a blockSize of 16, a
                                    // 10-character key gets six), and longer ones are cut. The IV
                                    // string is not padded or cut.
                                    if (tempKY.length() < Java_AES_Cipher.blockSize) {
                                        int numPad = Java_AES_Cipher.blockSize - tempKY.length();

                                        for(int i = 0; i < numPad; ++i) {
                                            tempKY = tempKY + "0";
                                        }
                                    } else if (tempKY.length() > Java_AES_Cipher.blockSize) {
                                        tempKY = tempKY.substring(0, Java_AES_Cipher.blockSize);
                                    }

                                    IvParameterSpec iv = new IvParameterSpec(tempIV.getBytes("ISO-8859-1"));
                                    SecretKeySpec skeySpec = new SecretKeySpec(tempKY.getBytes("ISO-8859-1"), "AES");
                                    Cipher cipher = Cipher.getInstance(Java_AES_Cipher.transformation);
                                    // Mode 1 is Cipher.ENCRYPT_MODE.
                                    cipher.init(1, skeySpec, iv);
                                    // The plaintext uses the platform default charset while key
                                    // and IV use ISO-8859-1. For the digits and slash in amntrand
                                    // both give the same bytes.
                                    byte[] encrypted = cipher.doFinal(amntrand.getBytes());
                                    // The result is the Base64 ciphertext, a colon, then the
                                    // Base64 of the IV bytes.
                                    String encoded = new String(Base64.encode(encrypted, 0)) + ":" + new String(Base64.encode(tempIV.getBytes("ISO-8859-1"), 0));
                                    Logger.d("data->" + encoded);
                                    // Base64 flag 0 (DEFAULT) wraps long output with newlines, so
                                    // every line break is stripped before sending.
                                    data = encoded.replaceAll("\\r\\n|\\r|\\n", "");

                                } catch (Exception e) {
                                    // On any failure data stays null, and getData below still
                                    // sends the request with no hashCode, the same as the IN path.
                                    e.printStackTrace();
                                }

                        getData(data);}
                        } else {
                            String title = getString(R.string.alert);
                            Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.alert)");
                            showAlert_Dialog(title, "Invalid amount");
                        }
                    } else {
                        String title = getString(R.string.alert);
                        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.alert)");
                        String message = getString(R.string.erm_pls_enter_something);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.erm_pls_enter_something)");
                        showAlert_Dialog(title, message);
                    }
                }



            }, new AppPrefs(this.getActivity()).getGatedKey());

        });

    }

    /**
     * Plain alert whose OK button only dismisses it. It is not shown once the activity is
     * finishing, since the activity owns the dialog.
     */
    public final void showAlert_Dialog(String title, String message) {
    Intrinsics.checkNotNullParameter(title, "title");
    Intrinsics.checkNotNullParameter(message, "message");

    final CommonDialog commonDialog = new CommonDialog(activity, title, message, null, getString(R.string.okay), true, false, false,192);
    commonDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    commonDialog.setCanceledOnTouchOutside(false);

    commonDialog.listener = new CommonDialog.CommonDialogListener() {
        @Override
        public void onPositiveButtonClick() {
            commonDialog.dismiss();
        }

        @Override
        public void onNegativeButtonClick() {
        }
    };


    commonDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        if (!activity.isFinishing()) {
        commonDialog.show();
    }
}

    /**
     * Same dialog as showAlert_Dialog, but OK also finishes the activity; it is used after a
     * successful IN redeem.
     */
    public final void showAlert_DialogSucess(String title, String message) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");

        final CommonDialog commonDialog = new CommonDialog(activity, title, message, null, getString(R.string.okay), true, false, false,192);
        commonDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        commonDialog.setCanceledOnTouchOutside(false);

        commonDialog.listener = new CommonDialog.CommonDialogListener() {
            @Override
            public void onPositiveButtonClick() {
                commonDialog.dismiss();
                finish();
            }

            @Override
            public void onNegativeButtonClick() {
            }
        };


        commonDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        if (!activity.isFinishing()) {
            commonDialog.show();
        }
    }
    /**
     * With a network, shows the spinner and hides Continue so it can't be tapped again while the
     * call runs. It then builds the JSON, encrypts it with Crypto and enqueues the call. Without a
     * network it restores the button and shows the no-internet alert.
     */
    final void getData(String hashCode) {

        if (getCd().isNetworkAvailable()) {
            ProgressBar progressBar = getBd().pb;
            Intrinsics.checkNotNullExpressionValue(progressBar, "bd.pb");
            ViewVisibility.show(progressBar);
            Button button = getBd().btnContinue;
            Intrinsics.checkNotNullExpressionValue(button, "bd.btnContinue");
            ViewVisibility.hide(button);
            JSONObject jSONObject = new JSONObject();
            try {
                Context context = this.activity;
                Intrinsics.checkNotNull(context);
                SharedPreferences sharedPreferences = context.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
                sharedPreferences.edit();
                // userId comes from the EASYMONEY preferences key regIDVdo and is 0 when that key
                // is absent.
                jSONObject.put("userId", sharedPreferences.getInt("regIDVdo", 0));
                jSONObject.put("paytmNumber", getPrefenrencUtils().getPhoneNumber());
                jSONObject.put("paytmEmail", "");
                Editable text = getBd().edtAmount.getText();
                Intrinsics.checkNotNullExpressionValue(text, "bd.edtAmount.text");
                // points is the parsed amount times intoAmnt, sent as a string. Amount 10 gives
                // 100000 with rupee tiers, or 7500000 with dollar tiers.
                jSONObject.put("points", String.valueOf(ViewVisibility.parseAmount(text) * intoAmnt));
                jSONObject.put("amount", getBd().edtAmount.getText().toString());
                jSONObject.put("hashCode",hashCode);
                jSONObject.put("appId", getResources().getString(R.string.app_id));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // If encryption throws, requestBody stays null and the call is still made with it.
            RequestBody requestBody = null;
            try {
                RequestBody.Companion companion = RequestBody.Companion;
                String encrypt = Crypto.encrypt(jSONObject.toString(), this.activity);
                Intrinsics.checkNotNullExpressionValue(encrypt, "Encrypt(jRequest.toString(), activity)");
                requestBody = companion.create(encrypt, MediaType.Companion.parse("application/json; charset=utf-8"));
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            Call<String> ErmRedeemPaytm = getMAPIService().ErmRedeemPaytm(requestBody);
            this.call = ErmRedeemPaytm;
            Intrinsics.checkNotNull(ErmRedeemPaytm);
            // Retrofit on Android delivers both callbacks on the main thread, so they update views
            // directly.
            ErmRedeemPaytm.enqueue(new Callback<String>() {
                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(t, "t");
                    t.printStackTrace();
                    ViewVisibility.hide(getBd().pb);
                    ViewVisibility.show(getBd().btnContinue);
                    String title = activity.getString(R.string.something_wrong);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.something_wrong)");
                    String message = activity.getString(R.string.something_went_wrong);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.something_went_wrong)");
                    showAlert_Dialog(title, message);
                }

                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    Intrinsics.checkNotNullParameter(call, "callback");
                    Intrinsics.checkNotNullParameter(response, "response");
                    // Only a 200 response is parsed; 404 and every other code get the same generic
                    // alert.
                    if (response.code() == 200) {
                        String body  = response.body();
                        Intrinsics.checkNotNull(body);


                        try {
                            // The response body is itself encrypted; Crypto.decrypt turns it back
                            // into the JSON text.
                            JSONObject j = new JSONObject(Crypto.decrypt(body, getActivity()));

                            // A false status shows the server's message in a plain alert; a true
                            // status branches on country again.
                            if (j.getBoolean("status")) {
                                if (Intrinsics.areEqual(getPrefenrencUtils().getCountry(), "IN")){
                                    String title = getString(R.string.app_name);
                                    Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.app_name)");
                                    String message = j.getString("message");
                                    Intrinsics.checkNotNullExpressionValue(message, "j.getString(\"message\")");
                                    showAlert_DialogSucess(title, message);

                                }else {

                                    // Outside IN the reply's hashCode is saved under lastHashCode
                                    // in AppPrefs' preferences before HashWebActivity starts.
                                    // apply() updates the in-memory preferences at once and writes
                                    // to disk later.
                                    String hashCode = j.getString("hashCode");


                                    AppPrefs prefs = getPrefenrencUtils();
                                    SharedPreferences prefValue = prefs.prefs;
                                    SharedPreferences.Editor edit = prefValue.edit();
                                    edit.putString("lastHashCode", hashCode);
                                    edit.apply();
                                    startActivity(new Intent(getActivity(), HashWebActivity.class));
                                    finish();

                                }
                            } else {
                                String title = getString(R.string.app_name);
                                Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.app_name)");
                                String message = j.getString("message");
                                Intrinsics.checkNotNullExpressionValue(message, "j.getString(\"message\")");
                                showAlert_Dialog(title, message);
                            }
                            // These restore steps run only when the whole try block completes. A
                            // throw from decrypt, JSON parsing or a missing key is ignored and
                            // skips them.
                            ProgressBar progressBar = getBd().pb;
                            Intrinsics.checkNotNullExpressionValue(progressBar, "bd.pb");
                            ViewVisibility.hide(progressBar);
                            Button button = getBd().btnContinue;
                            Intrinsics.checkNotNullExpressionValue(button, "bd.btnContinue");
                            ViewVisibility.show(button);
                        } catch (Exception ignored) {}


                    } else if (response.code() == 404) {
                        ProgressBar progressBar2 = getBd().pb;
                        Intrinsics.checkNotNullExpressionValue(progressBar2, "bd.pb");
                        ViewVisibility.hide(progressBar2);
                        Button button2 = getBd().btnContinue;
                        Intrinsics.checkNotNullExpressionValue(button2, "bd.btnContinue");
                        ViewVisibility.show(button2);
                        String title = getString(R.string.alert);
                        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.alert)");
                        String message = getString(R.string.something_went_wrong);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.something_went_wrong)");
                        showAlert_Dialog(title, message);
                    } else {
                        ProgressBar progressBar3 = getBd().pb;
                        Intrinsics.checkNotNullExpressionValue(progressBar3, "bd.pb");
                        ViewVisibility.hide(progressBar3);
                        Button button3 = getBd().btnContinue;
                        Intrinsics.checkNotNullExpressionValue(button3, "bd.btnContinue");
                        ViewVisibility.show(button3);
                        String title = getString(R.string.alert);
                        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.alert)");
                        String message = getString(R.string.something_went_wrong);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.something_went_wrong)");
                        showAlert_Dialog(title, message);
                    }
                }
            });
            return;
        }
        // Reached only without a network: nothing was sent, and the button is shown again so the
        // user can retry.
        ProgressBar progressBar4 = getBd().pb;
        Intrinsics.checkNotNullExpressionValue(progressBar4, "bd.pb");
        ViewVisibility.hide(progressBar4);
        Button button4 = getBd().btnContinue;
        Intrinsics.checkNotNullExpressionValue(button4, "bd.btnContinue");
        ViewVisibility.show(button4);
        String title = getString(R.string.nointernet);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.nointernet)");
        String message = getString(R.string.check_internet_try_later);
        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.check_internet_try_later)");
        showAlert_Dialog(title, message);
    }

    /**
     * Shows the banner area and hands the banner container and overlay image to AdHelper. Does
     * nothing further when admobObjE is null.
     */
    public final void showHideG() {
        getBd().adLAyout.setVisibility(View.VISIBLE);

        if (this.admobObjE != null) {
            ErmRdmScreen activity = this.activity;
            AdCloseListener closeListener = new AdCloseListener() {
                @Override
                public void setAdmobCloseEvent() {

                }
            };
            Context context = this.activity;
            Intrinsics.checkNotNull(context);
            SharedPreferences sharedPreferences = context.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
            sharedPreferences.edit();
            // The banner id is only used when installed from the Play Store
            final List listStores = new ArrayList(Arrays.asList(new String[]{"com.android.vending", "com.google.android.feedback"}));
            Intrinsics.checkNotNullParameter(context, "context");
            final String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
            // The installer must be com.android.vending or com.google.android.feedback. A null
            // installer name counts as not from the store.
            boolean isFromPlayStore = installerPackageName != null && listStores.contains(installerPackageName);
            String bannerString =null;
            // Outside the store, or when the banner key is unset, bannerString stays null and null
            // is passed to showBannerInContainer.
            if (isFromPlayStore) {
                if (sharedPreferences.getString("banner", null) != null) {
                    bannerString = sharedPreferences.getString("banner", null);
                }
            }
            LinearLayout linearLayout = getBd().adViewLayout;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "bd.adViewLayout");
            admobObjE.showBannerInContainer(activity, closeListener, bannerString, linearLayout, getBd().imageOverlayAd);
        }
    }

    public final ErmRdmScreen getActivity() {
        return activity;
    }

    public final AdsGlobalClass getAdmobObj() {
        return this.admobObj;
    }

    public final AdHelper getAdmobObjE() {
        return admobObjE;
    }

    /**
     * Accessors for injected fields throw while the field is still null; the matching setters
     * reject null through checkNotNullParameter.
     */
    public final AppPrefs getPrefenrencUtils() {
        AppPrefs appPrefs = this.prefenrencUtils;
        if (appPrefs != null) {
            return appPrefs;
        }
        Intrinsics.throwUninitializedPropertyAccessException("prefenrencUtils");
        throw null;
    }

    public final LanguageCommon getLanguageCommon() {
        LanguageCommon languageCommon = this.languageCommon;
        if (languageCommon != null) {
            return languageCommon;
        }
        Intrinsics.throwUninitializedPropertyAccessException("languageCommon");
        throw null;
    }

    public final ApiInterface getMAPIService() {
        ApiInterface apiInterface = this.mAPIService;
        if (apiInterface != null) {
            return apiInterface;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mAPIService");
        throw null;
    }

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

    public final int getIntoAmnt() {
        return this.intoAmnt;
    }

    public final Call<String> getCall() {
        return this.call;
    }

    public final void setMAdView(AdView adView) {
        this.mAdView = adView;
    }

    public final void setPrefenrencUtils(AppPrefs appPrefs) {
        Intrinsics.checkNotNullParameter(appPrefs, "<set-?>");
        this.prefenrencUtils = appPrefs;
    }

    public final void setLanguageCommon(LanguageCommon languageCommon2) {
        Intrinsics.checkNotNullParameter(languageCommon2, "<set-?>");
        this.languageCommon = languageCommon2;
    }

    public final void setMAPIService(ApiInterface apiInterface) {
        Intrinsics.checkNotNullParameter(apiInterface, "<set-?>");
        this.mAPIService = apiInterface;
    }

    public final void setCd(NetworkChecker networkChecker) {
        Intrinsics.checkNotNullParameter(networkChecker, "<set-?>");
        this.cd = networkChecker;
    }

    public final void setAdmobObj(AdsGlobalClass adsGlobalClass) {
        this.admobObj = adsGlobalClass;
    }

    public final void setAdmobObjE(AdHelper adHelper) {
        this.admobObjE = adHelper;
    }

    public final void setIntoAmnt(int intoAmnt) {
        this.intoAmnt = intoAmnt;
    }

    public final void setCall(Call<String> call2) {
        this.call = call2;
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Recreates the ad dialog on every resume, as geViewBinding also does. Any exception
            // is swallowed, so resuming never fails because of it.
            AdsGlobalClass.createAdDialog(this.activity);
        } catch (Exception unused) {
        }
    }

    /**
     * Needs bd already inflated, since getBd throws otherwise. languageChangeImage must run before
     * setDatas so the country-specific images win. onClicks wires handlers that copy the tier
     * labels setDatas wrote.
     */
    @Override
    public void observeViewModel() {
        languageChangeImage();
        setDatas();
        onClicks();

    }

    /**
     * Replaces the binding that getBd returns.
     */
    public final void setBd(@NonNull ErmRdmBaseBinding bd) {
        Intrinsics.checkNotNullParameter(bd, "<set-?>");
        this.bd = bd;
    }
}
