/*
 * Shows one ErmTeamLeader record. geViewBinding inflates a layout that has a shimmer placeholder.
 * observeViewModel starts a native ad, subscribes to MyTeamLeaderViewModel's state and then asks
 * it to fetch, and onTeamLeaderState routes each state: Loading shows the shimmer, and Success
 * passes an encrypted string to redirect, which fills in the image, name and number. Error opens a
 * dialog whose buttons either retry the fetch or close the screen. binding must be set by
 * geViewBinding, and prefenrencUtils by ErmTeamLeaderActivity_MembersInjector, before either
 * getter is used.
 */
package com.lanrenia.hsmtjcbm.erm.myteam;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.gson.Gson;
import com.lanrenia.hsmtjcbm.aes.Crypto;
import com.lanrenia.hsmtjcbm.erm.myteam.model.ErmTeamLeader;
import com.lanrenia.hsmtjcbm.erm.myteam.viewmodel.MyTeamLeaderViewModel;
import com.lanrenia.hsmtjcbm.sdownloader.interfac.NativeAdListener;
import com.lanrenia.hsmtjcbm.shimmer.ShimmerFrameLayout;
import com.tktk.tokvdo.R;

import ads.nativeview.AdHelper;
import ads.nativeview.AppPrefs;
import ads.nativeview.ViewExtKt;

import app.ads.dialog.CommonDialog;
import app.databinding.ShimmerLayoutBinding;
import app.state.SplashViewState;
import app.extensions.ViewVisibility;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.json.JSONException;

public final class ErmTeamLeaderActivity extends Hilt_ErmTeamLeaderActivity {
    public ShimmerLayoutBinding binding;

    public AppPrefs prefenrencUtils;
    /**
     * Holds this same instance, which is passed to AdHelper, Crypto.decrypt and CommonDialog
     * wherever an activity or context is needed.
     */
    private final ErmTeamLeaderActivity activity;
    /**
     * Builds MyTeamLeaderViewModel on the first getValue. After that it reuses the copy kept in
     * the activity's ViewModelStore, so the same view model outlives configuration changes.
     */
    private final Lazy teamLeaderViewModel$delegate;

    public ErmTeamLeaderActivity() {
        // Resolves the factory only when the view model is first built. The Hilt base class
        // overrides it with DefaultViewModelFactories.getActivityFactory.
        Function0<ViewModelProvider.Factory> o = new Function0<ViewModelProvider.Factory>() {
            public ViewModelProvider.Factory invoke() {
                return ErmTeamLeaderActivity.this.getDefaultViewModelProviderFactory();
            }
        };
        // The ViewModelStore lambda comes first and the factory second. The store lambda throws at
        // once if getViewModelStore returns null.
        this.teamLeaderViewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MyTeamLeaderViewModel.class), new Function0<ViewModelStore>() {
            public ViewModelStore invoke() {
                ViewModelStore viewModelStore = ErmTeamLeaderActivity.this.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
                return viewModelStore;
            }
        }, o);
        this.activity = this;
    }

    final MyTeamLeaderViewModel getTeamLeaderViewModel() {
        return (MyTeamLeaderViewModel) this.teamLeaderViewModel$delegate.getValue();
    }

    /**
     * Inflates the team leader layout without a parent and stores it through setBinding before
     * returning its root. Any getBinding call made before this has run throws.
     */
    @Override
    public View geViewBinding() {
        LayoutInflater layoutInflater = getLayoutInflater();
        int i = ShimmerLayoutBinding.VERSION;
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        ShimmerLayoutBinding inflate = (ShimmerLayoutBinding) DataBindingUtil.inflate(layoutInflater, R.layout.activity_erm_team_leader, null, false, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        setBinding(inflate);
        View root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    public final ErmTeamLeaderActivity getActivity() {
        return this.activity;
    }

    /**
     * Throws Kotlin's UninitializedPropertyAccessException while binding is still null, so a call
     * made before geViewBinding fails with the property's name rather than a bare
     * NullPointerException.
     */
    public final ShimmerLayoutBinding getBinding() {
        ShimmerLayoutBinding shimmerLayoutBinding = this.binding;
        if (shimmerLayoutBinding != null) {
            return shimmerLayoutBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Same guard for prefenrencUtils. observeViewModel reads it right away, so injection must
     * already have happened.
     */
    public final AppPrefs getPrefenrencUtils() {
        AppPrefs appPrefs = this.prefenrencUtils;
        if (appPrefs != null) {
            return appPrefs;
        }
        Intrinsics.throwUninitializedPropertyAccessException("prefenrencUtils");
        throw null;
    }

    /**
     * The inverse of showLoading: the content is shown and the shimmer hidden. Both the Error path
     * and redirect's finally block end here, so the placeholder is gone after either result.
     */
    public final void hideLoading() {
        LinearLayout linearLayout = getBinding().teamLeaderLayout;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.teamLeaderLayout");
        ViewVisibility.show(linearLayout);
        ShimmerFrameLayout shimmerFrameLayout = getBinding().shimmerViewContainer;
        Intrinsics.checkNotNullExpressionValue(shimmerFrameLayout, "binding.shimmerViewContainer");
        ViewVisibility.hide(shimmerFrameLayout);
    }

    @Override
    public void observeViewModel() {
        // The ad is requested alongside the data. Both listener callbacks are empty, so the screen
        // behaves the same whether the ad loads or fails.
        new AdHelper().showNativeAd(this.activity, getPrefenrencUtils().getNadIdIfAllowed(), getBinding().nativeAdContainerG, false, 1, getBinding().imageOverViewOne, new NativeAdListener() {
            public void setNativeFailed() {
            }

            public void setNativeSuccess() {
            }
        });
        // Because this activity is the LifecycleOwner, states are delivered only while it is
        // started, and the observer is dropped on destroy. It is registered before the fetch on
        // the next line is triggered.
        getTeamLeaderViewModel().getTeamLeaderData().observe(this, splashViewState -> onTeamLeaderState(this, splashViewState));
        getTeamLeaderViewModel().getTeamLeaderData_2();
    }

    /**
     * Error shows the message in a dialog and then reveals the content area. Success renders the
     * response first and only then returns the view model to idle. Loading shows the shimmer. Any
     * other state changes nothing.
     */
    private static final void onTeamLeaderState(ErmTeamLeaderActivity ermTeamLeaderActivity, SplashViewState splashViewState) {
        Intrinsics.checkNotNullParameter(ermTeamLeaderActivity, "this$0");
        if (splashViewState instanceof SplashViewState.Error) {
            ermTeamLeaderActivity.showDialog(((SplashViewState.Error) splashViewState).getMessage());
            ermTeamLeaderActivity.hideLoading();
        } else if (splashViewState instanceof SplashViewState.Success) {
            ermTeamLeaderActivity.redirect(((SplashViewState.Success) splashViewState).getResponse());
            ermTeamLeaderActivity.getTeamLeaderViewModel().setIdleState();
        } else if (splashViewState instanceof SplashViewState.Loading) {
            ermTeamLeaderActivity.showLoading();
        }
    }

    /**
     * response is the encrypted payload, decrypted with Crypto and parsed by Gson. Each field is shown
     * only when non-null, with ": " in front, so "abc" shows ": abc". A failure from null input,
     * decryption or parsing is printed and swallowed. The finally block always hides the shimmer.
     */
    public final void redirect(String response) {
        try {
            Intrinsics.checkNotNull(response);
            // If Gson returns null, as it does for empty JSON text, the getUserImage call below
            // throws and is caught like any other failure.
            ErmTeamLeader ermTeamLeader = new Gson().fromJson(Crypto.decrypt(response, this.activity), ErmTeamLeader.class);
            String userImage = ermTeamLeader.getUserImage();
            // A missing field leaves its view untouched, so the layout's default or earlier
            // content stays in place.
            if (userImage != null) {
                ShapeableImageView shapeableImageView = getBinding().userImage;
                Intrinsics.checkNotNullExpressionValue(shapeableImageView, "binding.userImage");
                ViewExtKt.loadProfileImage(shapeableImageView, userImage);
            }
            String userName = ermTeamLeader.getUserName();
            if (userName != null) {
                getBinding().name.setText(": " + userName);
            }
            String phoneNumber = ermTeamLeader.getPhoneNumber();
            if (phoneNumber != null) {
                getBinding().number.setText(": " + phoneNumber);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e2) {
            e2.printStackTrace();
        } finally {
            hideLoading();
        }
    }

    /**
     * Rejects null through checkNotNullParameter, so this setter can never clear the binding.
     */
    public final void setBinding(ShimmerLayoutBinding shimmerLayoutBinding) {
        Intrinsics.checkNotNullParameter(shimmerLayoutBinding, "<set-?>");
        this.binding = shimmerLayoutBinding;
    }

    /**
     * The same null check applies here. This is the setter counterpart to the field assignment
     * done by ErmTeamLeaderActivity_MembersInjector.
     */
    public final void setPrefenrencUtils(AppPrefs appPrefs) {
        Intrinsics.checkNotNullParameter(appPrefs, "<set-?>");
        this.prefenrencUtils = appPrefs;
    }

    /**
     * The dialog uses R.string.something_wrong as its title and R.string.tryagain as its button
     * text, and touches outside it do not cancel it. The negative callback retries the same
     * request that observeViewModel starts. The positive callback closes the activity.
     */
    public final void showDialog(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        final CommonDialog commonDialog = new CommonDialog(this.activity, getString(R.string.something_wrong), message, getString(R.string.tryagain), null, false, false, true);
        // The feature has to be requested before the dialog is shown.
        commonDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        commonDialog.setCanceledOnTouchOutside(false);
        commonDialog.listener = new CommonDialog.CommonDialogListener() {
            public void onNegativeButtonClick() {
                commonDialog.dismiss();
                ErmTeamLeaderActivity.this.getTeamLeaderViewModel().getTeamLeaderData_2();
            }

            public void onPositiveButtonClick() {
                commonDialog.dismiss();
                ErmTeamLeaderActivity.this.finish();
            }
        };
        // checkNotNull throws if the dialog has no window. The transparent drawable then replaces
        // the default window background.
        Window window = commonDialog.getWindow();
        Intrinsics.checkNotNull(window);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Skipped while the activity is finishing, because attaching a dialog window to a closing
        // activity can throw.
        if (!isFinishing()) {
            commonDialog.show();
        }
    }

    /**
     * Hides the content and shows the shimmer. onTeamLeaderState calls it for the Loading state.
     */
    public final void showLoading() {
        LinearLayout linearLayout = getBinding().teamLeaderLayout;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.teamLeaderLayout");
        ViewVisibility.hide(linearLayout);
        ShimmerFrameLayout shimmerFrameLayout = getBinding().shimmerViewContainer;
        Intrinsics.checkNotNullExpressionValue(shimmerFrameLayout, "binding.shimmerViewContainer");
        ViewVisibility.show(shimmerFrameLayout);
    }

    @Override
    public void _$_clearFindViewByIdCache() {
    }
}
