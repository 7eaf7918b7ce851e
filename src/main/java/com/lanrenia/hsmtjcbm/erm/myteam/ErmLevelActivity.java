/*
 * Shows seven team levels, each with a member count and a balance, above a footer banner ad.
 * observeViewModel drives the screen: it starts the banner, subscribes to the view model's state,
 * requests a fetch, then fills static images and card clicks through setUI. A Success state
 * carries an encrypted response that redirect decrypts, parses and passes to updateUi. Error opens
 * a retry dialog and Loading shows the shimmer placeholder. Tapping a card opens ErmMemberActivity
 * for that level. geViewBinding must inflate the binding before any other method reads it.
 */
package com.lanrenia.hsmtjcbm.erm.myteam;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStore;

import com.google.gson.Gson;
import com.lanrenia.hsmtjcbm.aes.Crypto;
import com.lanrenia.hsmtjcbm.erm.common.LanguageCommon;
import com.lanrenia.hsmtjcbm.erm.myteam.model.ErmLevel;
import com.lanrenia.hsmtjcbm.erm.myteam.viewmodel.AllLevelViewModel;
import com.lanrenia.hsmtjcbm.shimmer.ShimmerFrameLayout;
import com.tktk.tokvdo.R;

import app.databinding.ShimmerListBinding3;
import app.ads.dialog.CommonDialog;
import app.state.SplashViewState;
import app.ui.callback.AdCloseListener;
import ads.nativeview.AdHelper;
import ads.nativeview.ViewExtKt;
import app.extensions.ViewVisibility;

import dagger.hilt.android.AndroidEntryPoint;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;

@AndroidEntryPoint
public final class ErmLevelActivity extends Hilt_ErmLevelActivity {

    /**
     * Holds this same instance, assigned at the end of the constructor. It serves as the Context
     * for the preferences, the installer lookup, decryption, the banner and the dialog.
     */
    private final com.lanrenia.hsmtjcbm.erm.myteam.ErmLevelActivity activity;
    /**
     * Assigned only through setBinding, which geViewBinding calls. Until then getBinding throws
     * instead of returning null.
     */
    public ShimmerListBinding3 binding;
    /**
     * Supplies the image resources for the two label images on each card in setUI.
     * getLanguageCommon throws if nothing has set it before setUI runs.
     */
    public LanguageCommon languageCommon;

    /**
     * Creates the AllLevelViewModel on first access. It is scoped to this activity's
     * ViewModelStore and built by the activity's default factory.
     */
    private final Lazy levelViewModelDelegate;
    /**
     * Replaced with a new AdHelper every time observeViewModel runs; the footer banner is shown
     * through it.
     */
    private AdHelper admobObjE;

    public ErmLevelActivity() {
        super();
        // The store and the factory are passed as lambdas, so neither is read while the
        // constructor runs. They are first queried when getLevelViewModel is called.
        this.levelViewModelDelegate = new ViewModelLazy<>(
                Reflection.getOrCreateKotlinClass(AllLevelViewModel.class),
                () -> {
                    // Kotlin's null check throws a NullPointerException naming viewModelStore if
                    // the store is null.
                    ViewModelStore viewModelStore = getViewModelStore();
                    Intrinsics.checkNotNullExpressionValue(
                            viewModelStore,
                            "viewModelStore");
                    return viewModelStore;
                },
                this::getDefaultViewModelProviderFactory);

        activity = this;
    }

    /**
     * Truncates to whole thousands: 12345 / 1000 gives 12, so "12k", and 999999 gives "999k". It
     * is only called for balances of five or more digits, so the smallest result is 10000 giving
     * "10k".
     */
    private String bal(int number) {
        int thousands = number / 1000;
        return thousands + "k";
    }

    /**
     * Wires each of the seven cards to redirectActivity with its own fixed level number, 1 on the
     * first card up to 7 on the last.
     */
    private void clik() {
        getBinding().shimmerItemOne.levelCard.setOnClickListener(v -> redirectActivity(1));
        getBinding().shimmerItemTwo.levelCard.setOnClickListener(v -> redirectActivity(2));
        getBinding().shimmerItemThree.levelCard.setOnClickListener(v -> redirectActivity(3));
        getBinding().shimmerItemFour.levelCard.setOnClickListener(v -> redirectActivity(4));
        getBinding().shimmerItemFive.levelCard.setOnClickListener(v -> redirectActivity(5));
        getBinding().shimmerItemSix.levelCard.setOnClickListener(v -> redirectActivity(6));
        getBinding().shimmerItemSeven.levelCard.setOnClickListener(v -> redirectActivity(7));
    }

    /**
     * The first call creates the model through the lazy delegate; later calls return that same
     * instance.
     */
    final AllLevelViewModel getLevelViewModel() {
        return (AllLevelViewModel) levelViewModelDelegate.getValue();
    }

    /**
     * Digit count of a positive number: for 12345, log10 is about 4.09, plus 1 is 5.09, and the
     * cast gives 5; 9999 gives 4. updateUi handles zero before calling this. A negative number
     * gives NaN, which the int cast turns into 0.
     */
    private int length(int number) {
        return (int) (Math.log10(number) + 1);
    }

    /**
     * Inflates the layout and stores the binding before returning its root. Every getBinding call
     * elsewhere relies on this having run first.
     */
    @Override
    public android.view.View geViewBinding() {
        ShimmerListBinding3 inflate =
                ShimmerListBinding3
                        .inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(
                inflate,
                "inflate(layoutInflater)");
        // Storing the binding has to come before getBinding on the next line, which would
        // otherwise throw.
        setBinding(inflate);
        android.view.View root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    public final com.lanrenia.hsmtjcbm.erm.myteam.ErmLevelActivity getActivity() {
        return activity;
    }

    public final AdHelper getAdmobObjE() {
        return admobObjE;
    }

    /**
     * A lateinit-style accessor: while binding is null, Kotlin's helper throws
     * UninitializedPropertyAccessException, so the return null below is never reached.
     */
    public final ShimmerListBinding3 getBinding() {
        ShimmerListBinding3 shimmerListBinding3 = binding;
        if (shimmerListBinding3 != null) {
            return shimmerListBinding3;
        }

        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    /**
     * Same pattern as getBinding: it throws while languageCommon is still null.
     */
    public final LanguageCommon getLanguageCommon() {
        LanguageCommon languageCommon = this.languageCommon;
        if (languageCommon != null) {
            return languageCommon;
        }

        Intrinsics.throwUninitializedPropertyAccessException("languageCommon");
        return null;
    }

    /**
     * Reverses showLoading: the real content becomes visible and the shimmer placeholder is
     * hidden. The Error branch calls it, and so does the finally block of redirect.
     */
    public final void hideLoading() {
        ScrollView scrollView = getBinding().scrollView;
        Intrinsics.checkNotNullExpressionValue(scrollView, "binding.sc");
        ViewVisibility.show(scrollView);
        ShimmerFrameLayout shimmerLayout = getBinding().shimmerLayout;
        Intrinsics.checkNotNullExpressionValue(
                shimmerLayout,
                "binding.shimmerViewContainer");
        ViewVisibility.hide(shimmerLayout);
    }

    /**
     * Order matters here. The observer is attached before fetchLevelData, so the states that the
     * fetch produces reach this screen. setUI then fills only the parts that do not depend on the
     * response.
     */
    @Override
    public void observeViewModel() {
        // The new helper is stored in admobObjE before it is used, replacing any earlier one.
        AdHelper adHelper = new AdHelper();
        admobObjE = adHelper;
        final ErmLevelActivity activity1 = this.activity;
        Intrinsics.checkNotNull(activity1);
        // A private preferences file whose "banner" key holds the stored banner ad id.
        SharedPreferences easyMoneyPrefs =
                activity1.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
        easyMoneyPrefs.edit();
        Context context = activity1;
        Intrinsics.checkNotNullParameter(context, "context");
        // Installer package names whose installs may use the stored banner id.
        List list = new ArrayList<>(Arrays.asList(
                "com.android.vending",
                "com.google.android.feedback"));
        // The package manager returns null when no installer is recorded for this package, and
        // null never matches the list.
        String installer =
                context.getPackageManager().getInstallerPackageName(
                        context.getPackageName());
        // The stored banner id is only used when installed from a known store
        boolean isMatchInstaller = installer != null && list.contains(installer);
        // Null unless the installer is listed and an id is stored. For example, an install by
        // com.android.vending with a stored id passes that id, while an install with no recorded
        // installer passes null.
        String bannerAdId =
                isMatchInstaller && easyMoneyPrefs.getString("banner", null) != null
                        ? easyMoneyPrefs.getString("banner", null)
                        : null;

        LinearLayout linearLayout = getBinding().footerLayout;
        Intrinsics.checkNotNullExpressionValue(
                linearLayout,
                "binding.adView");
        // Loads the banner into the footer layout. The close callback is empty, so closing the ad
        // triggers nothing on this screen. The image view from the binding is handed over together
        // with the container.
        adHelper.showBannerInContainer(
                activity1,
                new AdCloseListener() {
                    @Override
                    public void setAdmobCloseEvent() {
                    }
                },
                bannerAdId,
                linearLayout,
                getBinding().imageView);
        com.lanrenia.hsmtjcbm.erm.myteam.ErmLevelActivity activity = this;
        // Reacts to three state types. A state of any other type, such as the idle one set after
        // Success, changes nothing on screen.
        getLevelViewModel().getLevelData().observe(activity, viewState -> {
            Intrinsics.checkNotNullParameter(activity, "this$0");
            // Error: shows the message in the retry dialog and removes the shimmer, so the dialog
            // does not sit over a placeholder.
            if (viewState instanceof SplashViewState.Error) {
                activity.showDialog(((SplashViewState.Error) viewState).getMessage());
                activity.hideLoading();
            } else if (viewState instanceof SplashViewState.Success) {
                // redirect finishes updating the cards, including hiding the shimmer, before the
                // model is set back to idle.
                activity.redirect(((SplashViewState.Success) viewState).getResponse());
                activity.getLevelViewModel().setIdleState();
            } else if (viewState instanceof SplashViewState.Loading) {
                // Loading hides the content and shows the shimmer until a later Error or Success
                // state replaces it.
                activity.showLoading();
            }
        });
        // Starts the request. Its results arrive only through the observer registered above.
        getLevelViewModel().fetchLevelData();
        setUI();
    }

    /**
     * Decrypts the response with the activity as context, maps the JSON to ErmLevel with Gson and
     * shows it. A failure in decryption, parsing or the null check is printed, and the cards keep
     * their previous text. The finally block hides the shimmer on success and failure alike.
     */
    public final void redirect(String response) {
        try {
            Gson gson = new Gson();
            Intrinsics.checkNotNull(response);
            // Gson only ever sees the decrypted text, never the raw response string.
            String decryptedData =
                    Crypto.decrypt(response, this.activity);
            ErmLevel getErmLevel = gson.fromJson(
                    decryptedData,
                    ErmLevel.class);
            // Gson returns null for an empty decrypted string. The check then throws a
            // NullPointerException, which the generic catch below handles.
            ErmLevel levelDAta = getErmLevel;
            Intrinsics.checkNotNullExpressionValue(levelDAta, "levelDAta");
            updateUi(levelDAta);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs whether updateUi succeeded or threw, so the placeholder never stays up after a
            // response.
            hideLoading();
        }
    }

    /**
     * Opens ErmMemberActivity for the tapped card. The level is a value from 1 to 7, passed under
     * the extra key "level".
     */
    public final void redirectActivity(int level) {
        Intent intent = new Intent(this, ErmMemberActivity.class);
        intent.putExtra("level", level);
        startActivity(intent);
    }

    public final void setAdmobObjE(AdHelper admobObjE) {
        this.admobObjE = admobObjE;
    }

    /**
     * Kotlin's parameter check rejects null with a NullPointerException, so once binding has been
     * set it cannot be reset to null.
     */
    public final void setBinding(ShimmerListBinding3 binding) {
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;
    }

    public final void setLanguageCommon(LanguageCommon languageCommon) {
        Intrinsics.checkNotNullParameter(languageCommon, "<set-?>");
        this.languageCommon = languageCommon;
    }

    /**
     * Sets the fixed artwork for the seven levels, then the two label images chosen by
     * LanguageCommon, the same pair on every card, and finally the click handlers. None of this
     * uses fetched data, so it runs right after the fetch is requested.
     */
    public final void setUI() {
        // Card n always gets drawable erm_level n, for n from 1 to 7.
        ImageView levelImage = getBinding().shimmerItemOne.levelImage;
        Intrinsics.checkNotNullExpressionValue(
                levelImage,
                "binding.includeLevel1.levelImage");
        ViewExtKt.setImageRes(levelImage, R.drawable.erm_level1);
        ImageView levelImage2 = getBinding().shimmerItemTwo.levelImage;
        Intrinsics.checkNotNullExpressionValue(
                levelImage2,
                "binding.includeLevel2.levelImage");
        ViewExtKt.setImageRes(levelImage2, R.drawable.erm_level2);
        ImageView levelImage3 = getBinding().shimmerItemThree.levelImage;
        Intrinsics.checkNotNullExpressionValue(
                levelImage3,
                "binding.includeLevel3.levelImage");
        ViewExtKt.setImageRes(levelImage3, R.drawable.erm_level3);
        ImageView levelImage4 = getBinding().shimmerItemFour.levelImage;
        Intrinsics.checkNotNullExpressionValue(
                levelImage4,
                "binding.includeLevel4.levelImage");
        ViewExtKt.setImageRes(levelImage4, R.drawable.erm_level4);
        ImageView levelImage5 = getBinding().shimmerItemFive.levelImage;
        Intrinsics.checkNotNullExpressionValue(
                levelImage5,
                "binding.includeLevel5.levelImage");
        ViewExtKt.setImageRes(levelImage5, R.drawable.erm_level5);
        ImageView levelImage6 = getBinding().shimmerItemSix.levelImage;
        Intrinsics.checkNotNullExpressionValue(
                levelImage6,
                "binding.includeLevel6.levelImage");
        ViewExtKt.setImageRes(levelImage6, R.drawable.erm_level6);
        ImageView levelImage7 = getBinding().shimmerItemSeven.levelImage;
        Intrinsics.checkNotNullExpressionValue(
                levelImage7,
                "binding.includeLevel7.levelImage");
        ViewExtKt.setImageRes(levelImage7, R.drawable.erm_level7);
        // The totals label image comes from LanguageCommon, and getRawTotalDmnds is called once
        // for each card.
        ImageView totalDmnd = getBinding().shimmerItemOne.TotalDmnd;
        Intrinsics.checkNotNullExpressionValue(
                totalDmnd,
                "binding.includeLevel1.TotalDmnd");
        ViewExtKt.setImageRes(totalDmnd, getLanguageCommon().getRawTotalDmnds());
        ImageView totalDmnd2 = getBinding().shimmerItemTwo.TotalDmnd;
        Intrinsics.checkNotNullExpressionValue(
                totalDmnd2,
                "binding.includeLevel2.TotalDmnd");
        ViewExtKt.setImageRes(totalDmnd2, getLanguageCommon().getRawTotalDmnds());
        ImageView totalDmnd3 = getBinding().shimmerItemThree.TotalDmnd;
        Intrinsics.checkNotNullExpressionValue(
                totalDmnd3,
                "binding.includeLevel3.TotalDmnd");
        ViewExtKt.setImageRes(totalDmnd3, getLanguageCommon().getRawTotalDmnds());
        ImageView totalDmnd4 = getBinding().shimmerItemFour.TotalDmnd;
        Intrinsics.checkNotNullExpressionValue(
                totalDmnd4,
                "binding.includeLevel4.TotalDmnd");
        ViewExtKt.setImageRes(totalDmnd4, getLanguageCommon().getRawTotalDmnds());
        ImageView totalDmnd5 = getBinding().shimmerItemFive.TotalDmnd;
        Intrinsics.checkNotNullExpressionValue(
                totalDmnd5,
                "binding.includeLevel5.TotalDmnd");
        ViewExtKt.setImageRes(totalDmnd5, getLanguageCommon().getRawTotalDmnds());
        ImageView totalDmnd6 = getBinding().shimmerItemSix.TotalDmnd;
        Intrinsics.checkNotNullExpressionValue(
                totalDmnd6,
                "binding.includeLevel6.TotalDmnd");
        ViewExtKt.setImageRes(totalDmnd6, getLanguageCommon().getRawTotalDmnds());
        ImageView totalDmnd7 = getBinding().shimmerItemSeven.TotalDmnd;
        Intrinsics.checkNotNullExpressionValue(
                totalDmnd7,
                "binding.includeLevel7.TotalDmnd");
        ViewExtKt.setImageRes(totalDmnd7, getLanguageCommon().getRawTotalDmnds());
        // The member label works the same way, through getRawTotalMember.
        ImageView totalMember = getBinding().shimmerItemOne.TotalMember;
        Intrinsics.checkNotNullExpressionValue(
                totalMember,
                "binding.includeLevel1.TotalMember");
        ViewExtKt.setImageRes(totalMember, getLanguageCommon().getRawTotalMember());
        ImageView totalMember2 = getBinding().shimmerItemTwo.TotalMember;
        Intrinsics.checkNotNullExpressionValue(
                totalMember2,
                "binding.includeLevel2.TotalMember");
        ViewExtKt.setImageRes(totalMember2, getLanguageCommon().getRawTotalMember());
        ImageView totalMember3 = getBinding().shimmerItemThree.TotalMember;
        Intrinsics.checkNotNullExpressionValue(
                totalMember3,
                "binding.includeLevel3.TotalMember");
        ViewExtKt.setImageRes(totalMember3, getLanguageCommon().getRawTotalMember());
        ImageView totalMember4 = getBinding().shimmerItemFour.TotalMember;
        Intrinsics.checkNotNullExpressionValue(
                totalMember4,
                "binding.includeLevel4.TotalMember");
        ViewExtKt.setImageRes(totalMember4, getLanguageCommon().getRawTotalMember());
        ImageView totalMember5 = getBinding().shimmerItemFive.TotalMember;
        Intrinsics.checkNotNullExpressionValue(
                totalMember5,
                "binding.includeLevel5.TotalMember");
        ViewExtKt.setImageRes(totalMember5, getLanguageCommon().getRawTotalMember());
        ImageView totalMember6 = getBinding().shimmerItemSix.TotalMember;
        Intrinsics.checkNotNullExpressionValue(
                totalMember6,
                "binding.includeLevel6.TotalMember");
        ViewExtKt.setImageRes(totalMember6, getLanguageCommon().getRawTotalMember());
        ImageView totalMember7 = getBinding().shimmerItemSeven.TotalMember;
        Intrinsics.checkNotNullExpressionValue(
                totalMember7,
                "binding.includeLevel7.TotalMember");
        ViewExtKt.setImageRes(totalMember7, getLanguageCommon().getRawTotalMember());

        // Clicks are wired only after every image is set.
        clik();
    }

    /**
     * Builds a dialog with no title and a transparent window background, so only the dialog's own
     * layout shows. Tapping outside does not close it, so it is closed only through one of the two
     * listener callbacks.
     */
    public final void showDialog(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        CommonDialog commonDialog = new CommonDialog(
                activity,
                getString(R.string.something_wrong),
                message,
                getString(R.string.tryagain),
                null,
                false,
                false,
                true);
        // Window features have to be requested before the dialog is shown, which happens at the
        // end of this method.
        commonDialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        commonDialog.setCanceledOnTouchOutside(false);
        // Both callbacks dismiss the dialog first. One then asks the view model to fetch again,
        // which restarts the Loading, Success and Error cycle; the other finishes the activity.
        commonDialog.listener = new CommonDialog.CommonDialogListener() {
            @Override
            public void onNegativeButtonClick() {
                ErmLevelActivity activity = ErmLevelActivity.this;
                commonDialog.dismiss();
                // A new fetch feeds the same observer, so a second Error opens a new dialog.
                activity.getLevelViewModel().fetchLevelData();
            }

            @Override
            public void onPositiveButtonClick() {
                ErmLevelActivity activity = ErmLevelActivity.this;
                commonDialog.dismiss();
                // Finishing closes this screen without any further fetch.
                activity.finish();
            }
        };
        android.view.Window window = commonDialog.getWindow();
        Intrinsics.checkNotNull(window);
        // getWindow is checked for null first, and the background becomes transparent around the
        // dialog's layout.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Skipped once the activity is finishing, so no dialog is attached to a closing window.
        if (!isFinishing()) {
            commonDialog.show();
        }
    }

    /**
     * Hides the content and shows the shimmer placeholder; hideLoading does the reverse.
     */
    public final void showLoading() {
        ScrollView scrollView = getBinding().scrollView;
        Intrinsics.checkNotNullExpressionValue(scrollView, "binding.sc");
        ViewVisibility.hide(scrollView);
        ShimmerFrameLayout shimmerLayout = getBinding().shimmerLayout;
        Intrinsics.checkNotNullExpressionValue(
                shimmerLayout,
                "binding.shimmerViewContainer");
        ViewVisibility.show(shimmerLayout);
    }

    /**
     * Reads seven balances and seven member counts from MyTeam, formats each balance and writes
     * both values into the matching card. If MyTeam is null, every value stays null and is written
     * as text.
     */
    public final void updateUi(ErmLevel levelDAta) {
        Intrinsics.checkNotNullParameter(levelDAta, "levelDAta");
        try {
            // Lets the JSONException handler below compile
            if (false) {
                throw (JSONException) null;
            }

            Integer level1Bal = null;
            Integer level2Bal = null;
            Integer level3Bal = null;
            Integer level4Bal = null;
            Integer level5Bal = null;
            Integer level6Bal = null;
            Integer level7Bal = null;

            // getMyTeam is called again for each value, and a null MyTeam leaves that value null.
            ErmLevel.MyTeam myTeam = levelDAta.getMyTeam();
            if (myTeam != null) {
                level1Bal = myTeam.getLevel1Bal();
            }

            ErmLevel.MyTeam myTeam2 = levelDAta.getMyTeam();
            if (myTeam2 != null) {
                level2Bal = myTeam2.getLevel2Bal();
            }

            ErmLevel.MyTeam myTeam3 = levelDAta.getMyTeam();
            if (myTeam3 != null) {
                level3Bal = myTeam3.getLevel3Bal();
            }

            ErmLevel.MyTeam myTeam4 = levelDAta.getMyTeam();
            if (myTeam4 != null) {
                level4Bal = myTeam4.getLevel4Bal();
            }

            ErmLevel.MyTeam myTeam5 = levelDAta.getMyTeam();
            if (myTeam5 != null) {
                level5Bal = myTeam5.getLevel5Bal();
            }

            ErmLevel.MyTeam myTeam6 = levelDAta.getMyTeam();
            if (myTeam6 != null) {
                level6Bal = myTeam6.getLevel6Bal();
            }

            ErmLevel.MyTeam myTeam7 = levelDAta.getMyTeam();
            if (myTeam7 != null) {
                level7Bal = myTeam7.getLevel7Bal();
            }

            // The counts are never formatted; they are written to the cards as read.
            Integer level1Count = null;
            Integer level2Count = null;
            Integer level3Count = null;
            Integer level4Count = null;
            Integer level5Count = null;
            Integer level6Count = null;
            Integer level7Count = null;

            ErmLevel.MyTeam myTeam8 = levelDAta.getMyTeam();
            if (myTeam8 != null) {
                level1Count = myTeam8.getLevel1Count();
            }

            ErmLevel.MyTeam myTeam9 = levelDAta.getMyTeam();
            if (myTeam9 != null) {
                level2Count = myTeam9.getLevel2Count();
            }

            ErmLevel.MyTeam myTeam10 = levelDAta.getMyTeam();
            if (myTeam10 != null) {
                level3Count = myTeam10.getLevel3Count();
            }

            ErmLevel.MyTeam myTeam11 = levelDAta.getMyTeam();
            if (myTeam11 != null) {
                level4Count = myTeam11.getLevel4Count();
            }

            ErmLevel.MyTeam myTeam12 = levelDAta.getMyTeam();
            if (myTeam12 != null) {
                level5Count = myTeam12.getLevel5Count();
            }

            ErmLevel.MyTeam myTeam13 = levelDAta.getMyTeam();
            if (myTeam13 != null) {
                level6Count = myTeam13.getLevel6Count();
            }

            ErmLevel.MyTeam myTeam14 = levelDAta.getMyTeam();
            if (myTeam14 != null) {
                level7Count = myTeam14.getLevel7Count();
            }

            // Balance formatting, the same for all seven levels. 0 shows "0". Five or more digits
            // go through bal, so 54321 shows "54k". Fewer digits are shown as they are, so 4321
            // shows "4321".
            String l1Text = "";
            if (level1Bal != null && level1Bal == 0) {
                l1Text = level1Bal.toString();
            } else if ((level1Bal == null ? 0 : length(level1Bal)) >= 5) {
                String formatted = level1Bal == null ? "" : bal(level1Bal);
                l1Text = formatted == null ? "" : formatted;
            } else {
                // A null balance reaches this branch, and String.valueOf turns it into the text
                // "null". A negative balance also lands here and is shown in full.
                l1Text = String.valueOf(level1Bal);
            }

            String l2Text = "";
            if (level2Bal != null && level2Bal == 0) {
                l2Text = level2Bal.toString();
            } else if ((level2Bal == null ? 0 : length(level2Bal)) >= 5) {
                String formatted2 = level2Bal == null ? "" : bal(level2Bal);
                l2Text = formatted2 == null ? "" : formatted2;
            } else {
                l2Text = String.valueOf(level2Bal);
            }

            String l3Text = "";
            if (level3Bal != null && level3Bal == 0) {
                l3Text = level3Bal.toString();
            } else if ((level3Bal == null ? 0 : length(level3Bal)) >= 5) {
                String formatted3 = level3Bal == null ? "" : bal(level3Bal);
                l3Text = formatted3 == null ? "" : formatted3;
            } else {
                l3Text = String.valueOf(level3Bal);
            }

            String l4Text = "";
            if (level4Bal != null && level4Bal == 0) {
                l4Text = level4Bal.toString();
            } else if ((level4Bal == null ? 0 : length(level4Bal)) >= 5) {
                String formatted4 = level4Bal == null ? "" : bal(level4Bal);
                l4Text = formatted4 == null ? "" : formatted4;
            } else {
                l4Text = String.valueOf(level4Bal);
            }

            String l5Text = "";
            if (level5Bal != null && level5Bal == 0) {
                l5Text = level5Bal.toString();
            } else if ((level5Bal == null ? 0 : length(level5Bal)) >= 5) {
                String formatted5 = level5Bal == null ? "" : bal(level5Bal);
                l5Text = formatted5 == null ? "" : formatted5;
            } else {
                l5Text = String.valueOf(level5Bal);
            }

            String l6Text = "";
            if (level6Bal != null && level6Bal == 0) {
                l6Text = level6Bal.toString();
            } else if ((level6Bal == null ? 0 : length(level6Bal)) >= 5) {
                String formatted6 = level6Bal == null ? "" : bal(level6Bal);
                l6Text = formatted6 == null ? "" : formatted6;
            } else {
                l6Text = String.valueOf(level6Bal);
            }

            String l7Text = "";
            if (level7Bal != null && level7Bal == 0) {
                l7Text = level7Bal.toString();
            } else if ((level7Bal == null ? 0 : length(level7Bal)) >= 5) {
                String formatted7 = level7Bal == null ? "" : bal(level7Bal);
                l7Text = formatted7 == null ? "" : formatted7;
            } else {
                l7Text = String.valueOf(level7Bal);
            }

            // Each value is padded with one space on each side. A null count is written as "null"
            // by string concatenation.
            getBinding().shimmerItemOne.levelMembers.setText(" " + level1Count + " ");
            getBinding().shimmerItemOne.levelBalance.setText(" " + l1Text + " ");
            getBinding().shimmerItemTwo.levelMembers.setText(" " + level2Count + " ");
            getBinding().shimmerItemTwo.levelBalance.setText(" " + l2Text + " ");
            getBinding().shimmerItemThree.levelMembers.setText(" " + level3Count + " ");
            getBinding().shimmerItemThree.levelBalance.setText(" " + l3Text + " ");
            getBinding().shimmerItemFour.levelMembers.setText(" " + level4Count + " ");
            getBinding().shimmerItemFour.levelBalance.setText(" " + l4Text + " ");
            getBinding().shimmerItemFive.levelMembers.setText(" " + level5Count + " ");
            getBinding().shimmerItemFive.levelBalance.setText(" " + l5Text + " ");
            getBinding().shimmerItemSix.levelMembers.setText(" " + level6Count + " ");
            getBinding().shimmerItemSix.levelBalance.setText(" " + l6Text + " ");
            getBinding().shimmerItemSeven.levelMembers.setText(" " + level7Count + " ");
            getBinding().shimmerItemSeven.levelBalance.setText(" " + l7Text + " ");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Nothing to clear, since this screen reaches its views through the binding.
     */
    @Override
    public void _$_clearFindViewByIdCache() {}
}
