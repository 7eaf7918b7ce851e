/*
 * Shows a list of apps to open, launches the one the user picks, and when the user comes back
 * reports the open to the server if enough time has passed. observeViewModel starts the fetch.
 * redirect decrypts the response and turns it into a list. A click stores the item's id and
 * goToTour launches the app, saving a pending flag and a start time in AppPrefs. onResume reads
 * those back and either calls giveThemACookie, which sends updateOpen(id) and handles the reply in
 * redirectOpen, or shows a warning. The id field and the AppPrefs pending flag are the state that
 * links the click, the return and the report.
 */
package com.lanrenia.hsmtjcbm.erm.vippendingopen;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lanrenia.hsmtjcbm.aes.Crypto;
import com.lanrenia.hsmtjcbm.erm.common.LanguageCommon;
import com.lanrenia.hsmtjcbm.erm.dailyerng.model.OpenModel;
import com.lanrenia.hsmtjcbm.erm.dailyerng.viewmodel.DailyErngOpenViewModel;
import com.lanrenia.hsmtjcbm.erm.vippendingopen.adapter.VipPendingAdapter;
import com.lanrenia.hsmtjcbm.erm.vippendingopen.model.VipPendingModel;
import com.lanrenia.hsmtjcbm.erm.vippendingopen.viewmodel.VipOpenViewModel;
import com.lanrenia.hsmtjcbm.shimmer.ShimmerFrameLayout;
import com.tktk.tokvdo.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import app.databinding.VipPendingBinding;
import app.ads.dialog.CommonDialog;
import app.state.SplashViewState;
import ads.nativeview.AppPrefs;
import ads.nativeview.ViewExtKt;
import app.extensions.ViewVisibility;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import java.util.Arrays;
import java.util.Collection;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;

/**
 * Gets its injected fields and its view model factory from Hilt_ErmVipOpen, so both lazy view
 * models below are built by the Hilt-wrapped factory.
 */
public final class ErmVipOpen extends Hilt_ErmVipOpen {

    /**
     * Set by geViewBinding, and getBd throws until then, so views must not be touched before
     * inflation.
     */
    public VipPendingBinding bd;
    /**
     * Self-reference used as the Context for Crypto.decrypt, the adapter, the list layout manager
     * and CommonDialog.
     */
    private final ErmVipOpen activity = this;
    public LanguageCommon languageCommon;
    public AppPrefs prefenrencUtils;
    /**
     * The view model is built on the first getValue, with this activity's ViewModelStore and the
     * factory from getDefaultViewModelProviderFactory, which Hilt_ErmVipOpen overrides.
     */
    private final Lazy vipOpenViewModel$delegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(VipOpenViewModel.class), new Function0<ViewModelStore>() {
        @Override
        public ViewModelStore invoke() {
            ViewModelStore viewModelStore = getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
            return viewModelStore;
        }
    }, new Function0<ViewModelProvider.Factory>() {
        @Override
        public ViewModelProvider.Factory invoke() {
            return getDefaultViewModelProviderFactory();
        }
    });
    /**
     * Starts empty and is only read or written through its getter and setter here.
     */
    private String installDate = "";
    /**
     * Item id from the last list click, read by giveThemACookie; it stays 0 if nothing was clicked
     * since the activity was created.
     */
    private int id;
    /**
     * Second view model, same store and factory; it carries the open report instead of the list.
     */
    private final Lazy dailyErngOpenViewModel$delegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(DailyErngOpenViewModel.class), new Function0<ViewModelStore>() {
        @Override
        public ViewModelStore invoke() {
            ViewModelStore viewModelStore = getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
            return viewModelStore;
        }
    }, new Function0<ViewModelProvider.Factory>() {
        @Override
        public ViewModelProvider.Factory invoke() {
            return getDefaultViewModelProviderFactory();
        }
    });

    private final DailyErngOpenViewModel getDailyErngOpenViewModel() {
        return (DailyErngOpenViewModel) this.dailyErngOpenViewModel$delegate.getValue();
    }

    private final VipOpenViewModel getVipOpenViewModel() {
        return (VipOpenViewModel) this.vipOpenViewModel$delegate.getValue();
    }

    /**
     * Inflates with a null parent so the root is returned detached, and stores the binding before
     * reading its root.
     */
    @Override
    public View geViewBinding() {
        LayoutInflater layoutInflater = getLayoutInflater();
        VipPendingBinding vipPendingBinding = (VipPendingBinding) DataBindingUtil.inflate(layoutInflater, R.layout.activity_erm_vip_pending, null, false);
        Intrinsics.checkNotNullExpressionValue(vipPendingBinding, "inflate(layoutInflater)");
        setBd(vipPendingBinding);
        View view = getBd().getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "bd.root");
        return view;
    }

    public final ErmVipOpen getActivity() {
        return this.activity;
    }

    /**
     * Same check as a Kotlin lateinit: throws UninitializedPropertyAccessException if read before
     * geViewBinding ran.
     */
    public final VipPendingBinding getBd() {
        VipPendingBinding vipPendingBinding = this.bd;
        if (vipPendingBinding != null) {
            return vipPendingBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("bd");
        throw null;
    }

    public final int getId() {
        return this.id;
    }

    public final String getInstallDate() {
        return this.installDate;
    }

    /**
     * Filled by ErmVipOpen_MembersInjector when Hilt_ErmVipOpen.inject runs; reading earlier
     * throws.
     */
    public final LanguageCommon getLanguageCommon() {
        LanguageCommon languageCommon = this.languageCommon;
        if (languageCommon != null) {
            return languageCommon;
        }
        Intrinsics.throwUninitializedPropertyAccessException("languageCommon");
        throw null;
    }

    /**
     * Injected like languageCommon; goToTour, onResume and the open handlers all go through it for
     * the pending flag.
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
     * Uses the id stored by the last list click. The observer is added on the first call only.
     */
    public final void giveThemACookie() {
        final ErmVipOpen ermVipOpen = this;
        // Without this check, each qualifying return through onResume would add one more observer
        // and a single reply would be handled several times.
        if (!getDailyErngOpenViewModel().getOpenData().hasObservers())
        getDailyErngOpenViewModel().getOpenData().observe(this, state -> onOpenStateChanged(ermVipOpen, state));
        // Each call sends a new open report, even when the observer already existed.
        getDailyErngOpenViewModel().updateOpen(this.id);
    }

    /**
     * An error clears the pending-return flag, hides the loading indicator and shows an error
     * dialog. A success is handled once and then the view model is set back to idle.
     */
    private static final void onOpenStateChanged(ErmVipOpen ermVipOpen, SplashViewState splashViewState) {
        // An Error also clears the pending flag, so a failed report is not retried on the next
        // resume.
        Intrinsics.checkNotNullParameter(ermVipOpen, "this$0");
        if (splashViewState instanceof SplashViewState.Error) {
            ermVipOpen.getPrefenrencUtils().setBackFromTourPending(false);
            ermVipOpen.hideLoading();
            ermVipOpen.showDialog(((SplashViewState.Error) splashViewState).getMessage(), ermVipOpen.getString(R.string.error), false);
        } else if (splashViewState instanceof SplashViewState.Success) {
            ermVipOpen.redirectOpen(((SplashViewState.Success) splashViewState).getResponse());
            // LiveData hands its latest value to an observer again when it re-subscribes; going
            // idle keeps the same Success from calling redirectOpen twice.
            ermVipOpen.getDailyErngOpenViewModel().setIdleState();
        } else if (splashViewState instanceof SplashViewState.Loading) {
            ermVipOpen.showLoading();
        }
    }

    /**
     * Does nothing to AppPrefs when the package has no launch intent, so a failed launch never
     * arms the return check in onResume.
     */
    public final void goToTour(String packageName) {
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        Intent launchIntentForPackage = getPackageManager().getLaunchIntentForPackage(packageName);
        if (launchIntentForPackage != null) {
            // Saved as a string because onResume reads it with getString and Long.parseLong.
            String tourStartTime = String.valueOf(System.currentTimeMillis());
            // Flag and time are written before startActivity so they are in place when the user
            // comes back and onResume runs.
            getPrefenrencUtils().setBackFromTourPending(true);
            SharedPreferences.Editor editor = getPrefenrencUtils().editor;
            editor.putString("lastTourTimingPendding", tourStartTime);
            editor.apply();
            // The other app starts in its own task.
            launchIntentForPackage.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(launchIntentForPackage);
            return;
        }
        String title = getString(R.string.error);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.error)");
        showDialog("App not installed.", title, false);
    }

    /**
     * Hiding the shimmer is the only loading indicator this screen uses; showLoading is its
     * counterpart.
     */
    public final void hideLoading() {
        ShimmerFrameLayout shimmerFrameLayout = getBd().shimmerViewContainer;
        Intrinsics.checkNotNullExpressionValue(shimmerFrameLayout, "bd.shimmerViewContainer");
        ViewVisibility.gone(shimmerFrameLayout);
    }

    /**
     * Shows the list and hides both the empty view and the shimmer; called once redirect has set
     * the adapter.
     */
    public final void hideNodataLayout() {
        RecyclerView recyclerView = getBd().vipPendingRecycleView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "bd.vipPendingRecycleView");
        ViewVisibility.visible(recyclerView);
        LinearLayoutCompat linearLayoutCompat = getBd().llNodata;
        Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, "bd.llNodata");
        ViewVisibility.gone(linearLayoutCompat);
        hideLoading();
    }

    @Override
    public void observeViewModel() {
        final ErmVipOpen ermVipOpen = this;
        getVipOpenViewModel().getVipPendingData().observe(this, state -> onVipPendingStateChanged(ermVipOpen, state));
        getVipOpenViewModel().fetchVipPendingData();
    }

    /**
     * Error shows the empty view with the server message; Success builds the list, then goes idle
     * so a re-delivered value is not parsed again; Loading shows the shimmer; any other state is
     * ignored.
     */
    private static final void onVipPendingStateChanged(ErmVipOpen ermVipOpen, SplashViewState splashViewState) {
        Intrinsics.checkNotNullParameter(ermVipOpen, "this$0");
        if (splashViewState instanceof SplashViewState.Error) {
            ermVipOpen.showNodataLayout(((SplashViewState.Error) splashViewState).getMessage());
        } else if (splashViewState instanceof SplashViewState.Success) {
            ermVipOpen.redirect(((SplashViewState.Success) splashViewState).getResponse());
            ermVipOpen.getVipOpenViewModel().setIdleState();
        } else if (splashViewState instanceof SplashViewState.Loading) {
            ermVipOpen.showLoading();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getPrefenrencUtils().prefs.getBoolean("isBackFromTourPendding", false)) {
            SharedPreferences sharedPreferences = getPrefenrencUtils().prefs;
            // A missing time defaults to "0", which makes the elapsed time the whole current epoch
            // value and so takes the reward path.
            String storedTiming = sharedPreferences.getString("lastTourTimingPendding", "0");
            long lastTourTiming = storedTiming == null ? 0L : Long.parseLong(storedTiming);
            // The reward is only granted after the opened app was kept for more than 10 seconds
            if (System.currentTimeMillis() - lastTourTiming > TimeUnit.SECONDS.toMillis(((long) 1) * 10)) {
                giveThemACookie();
            } else {
                String alertFormat = getString(R.string.open_alert);
                Intrinsics.checkNotNullExpressionValue(alertFormat, "getString(R.string.open_alert)");
                // 10000 ms converts to 10 seconds, so the message quotes the same limit used in
                // the check above.
                String alertText = String.format(alertFormat, Arrays.copyOf(new Object[]{Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(10000))}, 1));
                Intrinsics.checkNotNullExpressionValue(alertText, "java.lang.String.format(format, *args)");
                String title = getString(R.string.warning);
                Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.warning)");
                showDialog(alertText, title, false);
            }
            // Cleared right away on both paths; the report sent by giveThemACookie is still
            // answered later through onOpenStateChanged.
            getPrefenrencUtils().setBackFromTourPending(false);
        }
    }

    /**
     * Decrypts the response with this activity as context, then parses it with Gson. A null or
     * empty app list shows the "no data" text. Any failure, including a null response hitting
     * checkNotNull, shows the empty view but keeps its current text.
     */
    public final void redirect(String response) {
        try {
            Gson gson = new Gson();
            Intrinsics.checkNotNull(response);
            VipPendingModel vipPendingModel = gson.fromJson(Crypto.decrypt(response, this.activity), VipPendingModel.class);
            Collection vipPendingAppOpen = vipPendingModel.getVIPPendingAppOpen();
            if (vipPendingAppOpen == null || vipPendingAppOpen.isEmpty()) {
                showNodataLayout(getString(R.string.nodata));
                return;
            }
            // The adapter gets the same list that was just checked as non-empty.
            VipPendingAdapter vipPendingAdapter = new VipPendingAdapter(getActivity(), vipPendingModel.getVIPPendingAppOpen());
            vipPendingAdapter.setClickEventListener(new VipPendingAdapter.ClickEventListener() {
                @Override
                public void onClick(String packageName, int id) {
                    Intrinsics.checkNotNullParameter(packageName, "packageName");
                    // The id must be stored before goToTour, because the later report in
                    // giveThemACookie reads it from this field.
                    ErmVipOpen.this.setId(id);
                    ErmVipOpen.this.goToTour(packageName);
                }
            });
            getBd().vipPendingRecycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
            // Keeps up to 50 off-screen rows built, and with no item animator the
            // notifyDataSetChanged below redraws without animation.
            getBd().vipPendingRecycleView.setItemViewCacheSize(50);
            getBd().vipPendingRecycleView.setItemAnimator(null);
            getBd().vipPendingRecycleView.setAdapter(vipPendingAdapter);
            vipPendingAdapter.notifyDataSetChanged();
            hideNodataLayout();
        } catch (JSONException e2) {
            e2.printStackTrace();
            showNodataLayout(null);
        } catch (Exception e3) {
            e3.printStackTrace();
            showNodataLayout(null);
        }
    }

    /**
     * If the decrypted reply has a true status, shows its message when present and closes the
     * screen. Otherwise it shows an error dialog that closes the screen when dismissed. A parse or
     * decrypt failure is only logged. In every case the pending flag is cleared at the end.
     */
    public final void redirectOpen(String response) {
        try {
            Gson gson = new Gson();
            Intrinsics.checkNotNull(response);
            OpenModel openModel = gson.fromJson(Crypto.decrypt(response, this.activity), OpenModel.class);
            if (openModel.getStatus()) {
                String message = openModel.getMessage();
                if (message != null) {
                    ViewExtKt.showToast(this, message, 0);
                }
                finish();
            } else {
                String message = getString(R.string.something_wrong);
                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.something_wrong)");
                String title = getString(R.string.error);
                Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.error)");
                showDialog(message, title, true);
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // Runs after both branches and after a caught exception, so the flag never survives a
        // handled reply.
        getPrefenrencUtils().setBackFromTourPending(false);
    }

    public final void setBd(VipPendingBinding vipPendingBinding) {
        Intrinsics.checkNotNullParameter(vipPendingBinding, "<set-?>");
        this.bd = vipPendingBinding;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setInstallDate(String installDate) {
        Intrinsics.checkNotNullParameter(installDate, "<set-?>");
        this.installDate = installDate;
    }

    public final void setLanguageCommon(LanguageCommon languageCommon) {
        Intrinsics.checkNotNullParameter(languageCommon, "<set-?>");
        this.languageCommon = languageCommon;
    }

    public final void setPrefenrencUtils(AppPrefs appPrefs) {
        Intrinsics.checkNotNullParameter(appPrefs, "<set-?>");
        this.prefenrencUtils = appPrefs;
    }

    /**
     * When finishOnClose is true, either button finishes the activity. Touches outside do not close the
     * dialog, so a button press is the only way out.
     */
    public final void showDialog(String message, String title, final boolean finishOnClose) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(title, "title");
        final CommonDialog commonDialog = new CommonDialog(this.activity, title, message, getString(R.string.cancel), getString(R.string.ok), true, false, true);
        commonDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        commonDialog.setCanceledOnTouchOutside(false);
        commonDialog.listener = new CommonDialog.CommonDialogListener() {
            @Override
            public void onNegativeButtonClick() {
                commonDialog.dismiss();
                if (finishOnClose) {
                    ErmVipOpen.this.finish();
                }
            }

            @Override
            public void onPositiveButtonClick() {
                commonDialog.dismiss();
                if (finishOnClose) {
                    ErmVipOpen.this.finish();
                }
            }
        };
        Window window = commonDialog.getWindow();
        Intrinsics.checkNotNull(window);
        // Only the dialog's own layout is visible.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Skips showing when the activity is already finishing, for example after redirectOpen
        // called finish(), where a dialog has no live window to attach to.
        if (!isFinishing()) {
            commonDialog.show();
        }
    }

    /**
     * Used for Loading states of both view models, so one shimmer covers both the list fetch and
     * the open report.
     */
    public final void showLoading() {
        ShimmerFrameLayout shimmerFrameLayout = getBd().shimmerViewContainer;
        Intrinsics.checkNotNullExpressionValue(shimmerFrameLayout, "bd.shimmerViewContainer");
        ViewVisibility.visible(shimmerFrameLayout);
    }

    /**
     * A null message keeps whatever text the nodata view already has; the shimmer is hidden either
     * way.
     */
    public final void showNodataLayout(String message) {
        RecyclerView recyclerView = getBd().vipPendingRecycleView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "bd.vipPendingRecycleView");
        ViewVisibility.gone(recyclerView);
        LinearLayoutCompat linearLayoutCompat = getBd().llNodata;
        Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, "bd.llNodata");
        ViewVisibility.visible(linearLayoutCompat);
        if (message != null) {
            getBd().nodata.setText(message);
        }
        hideLoading();
    }
}
