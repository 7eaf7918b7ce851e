/*
 * Screen that lists VIP bonus entries and lets the user launch a listed app to earn a reward.
 * observeViewModel calls setData, which observes AprvAdmViewModel, requests the data and passes
 * the encrypted response to redirect; redirect decrypts it with Crypto, parses it with Gson and
 * fills either the RecyclerView or the no-data panel. Tapping an entry whose time has come stores
 * its id and package and calls goToTour, which saves the launch time in AppPrefs and starts the
 * other app. When the user comes back, onResume checks the stored time, and giveThemACookie
 * reports the open through DailyErngOpenViewModel, whose result reloads the list through
 * redirectOpen.
 */
package com.lanrenia.hsmtjcbm.erm.vip;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lanrenia.hsmtjcbm.aes.Crypto;
import com.lanrenia.hsmtjcbm.erm.common.LanguageCommon;
import com.lanrenia.hsmtjcbm.erm.dailyerng.model.OpenModel;
import com.lanrenia.hsmtjcbm.erm.dailyerng.viewmodel.DailyErngOpenViewModel;
import com.lanrenia.hsmtjcbm.erm.vip.adapter.AprvHistryListAdapter;
import com.lanrenia.hsmtjcbm.erm.vip.model.AprovePendAdmModel;
import com.lanrenia.hsmtjcbm.erm.vip.viewmodel.AprvAdmViewModel;
import com.lanrenia.hsmtjcbm.shimmer.ShimmerFrameLayout;
import com.tktk.tokvdo.R;

import app.databinding.OfferListBaseBinding;
import app.ads.dialog.CommonDialog;
import ads.nativeview.AppPrefs;
import app.state.SplashViewState;
import app.extensions.ViewVisibility;
import com.orhanobut.logger.Logger;

import dagger.hilt.android.AndroidEntryPoint;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.json.JSONException;

@AndroidEntryPoint
public final class ErmAprovedByAdm extends Hilt_ErmAprovedByAdm {

    /**
     * Self reference passed wherever a context is needed, such as Crypto.decrypt, the list adapter
     * and CommonDialog; getActivity returns it.
     */
    private final ErmAprovedByAdm activity = this;
    /**
     * Id of the entry last tapped while its open time had arrived; giveThemACookie sends it to
     * updateOpen, and it stays 0 until a tap sets it.
     */
    private int id;
    /**
     * Package launched by goToTour; it starts empty and is replaced only when the tapped entry
     * supplies a non-null package.
     */
    private String packagName = "";
    @Inject
    public LanguageCommon languageCommon;
    @Inject
    public AppPrefs prefenrencUtils;
    /**
     * Set in geViewBinding; getBd throws until then, so every show and hide method depends on
     * geViewBinding having run first.
     */
    public OfferListBaseBinding bd;
    /**
     * Created on the first getValue and scoped to this activity's ViewModelStore through the
     * producer objects built in the constructor.
     */
    private final Lazy aprvAdmViewModel$delegate;
    private final Lazy dailyErngOpenViewModel$delegate;

    /**
     * Wires each ViewModelLazy with a store producer and a factory producer bound to this
     * activity. No view model is created until its getter is first called, so the getters must not
     * run before the activity is attached.
     */
    public ErmAprovedByAdm() {
        ErmAprovedByAdm$special$$inlined$viewModels$default$1 aprvFactory = new ErmAprovedByAdm$special$$inlined$viewModels$default$1(this);
        aprvAdmViewModel$delegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(AprvAdmViewModel.class),
                new ErmAprovedByAdm$special$$inlined$viewModels$default$2(this), aprvFactory);
        ErmAprovedByAdm$special$$inlined$viewModels$default$3 dailyFactory = new ErmAprovedByAdm$special$$inlined$viewModels$default$3(this);
        dailyErngOpenViewModel$delegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(DailyErngOpenViewModel.class),
                new ErmAprovedByAdm$special$$inlined$viewModels$default$4(this), dailyFactory);
    }

    private final AprvAdmViewModel getAprvAdmViewModel() {
        return (AprvAdmViewModel) this.aprvAdmViewModel$delegate.getValue();
    }

    private final DailyErngOpenViewModel getDailyErngOpenViewModel() {
        return (DailyErngOpenViewModel) this.dailyErngOpenViewModel$delegate.getValue();
    }

    /**
     * Inflates the layout binding, keeps it in bd and returns its root view to the caller.
     */
    @Override
    public View geViewBinding() {
        OfferListBaseBinding inflate = OfferListBaseBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        setBd(inflate);
        View view = getBd().getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "bd.root");
        return view;
    }

    @Override
    public void observeViewModel() {
        setData();
    }

    /**
     * Registers the observer before triggering the load, so the Loading state from the request
     * reaches it. Loading shows the shimmer; Success parses the response and then asks the view
     * model to return to its idle state; Error shows the no-data panel with the error message.
     */
    public final void setData() {
        getAprvAdmViewModel().getAprvData().observe(this, splashViewState -> {
            if (splashViewState instanceof SplashViewState.Loading) {
                showLoading();
            } else if (splashViewState instanceof SplashViewState.Success) {
                redirect(((SplashViewState.Success) splashViewState).getResponse());
                getAprvAdmViewModel().setIdleState();
            } else if (splashViewState instanceof SplashViewState.Error) {
                showNodataLayout(((SplashViewState.Error) splashViewState).getMessage());
            }
        });
        getAprvAdmViewModel().getHomeData();
    }

    /**
     * Decrypts the response with Crypto, parses it into AprovePendAdmModel and picks the view: a
     * false status or an empty list shows the no-data panel with the server message, while a
     * non-empty list gets a new adapter and is shown. Any exception, including a null response
     * rejected by the null check, ends in the no-data panel, and because the message passed is
     * null, the panel keeps its current text.
     */
    public final void redirect(String response) {
        try {
            Intrinsics.checkNotNull(response);
            AprovePendAdmModel aprovePendAdmModel = new com.google.gson.Gson().fromJson(Crypto.decrypt(response, this.activity), AprovePendAdmModel.class);
            if (aprovePendAdmModel.getStatus()) {
                Logger.d("lsit->" + aprovePendAdmModel.getEm_vipbonuslist().size());
                if (aprovePendAdmModel.getEm_vipbonuslist() == null || aprovePendAdmModel.getEm_vipbonuslist().isEmpty()) {
                    showNodataLayout(aprovePendAdmModel.getMessage());
                } else {
                    AprvHistryListAdapter approvHistryListAdapter = new AprvHistryListAdapter(getActivity(), aprovePendAdmModel.getEm_vipbonuslist());
                    // onTimeOfLocal true means the entry may be opened now, so its id and package
                    // are stored and the app is launched. Otherwise nextOpenTime is reformatted
                    // for display and an alert tells the user when to return.
                    approvHistryListAdapter.setClickEventListener(new AprvHistryListAdapter.ClickEventListener() {
                        @Override
                        public void onClick(String nextOpenTime, String packageName, boolean onTimeOfLocal, int id) {
                            if (onTimeOfLocal) {
                                ErmAprovedByAdm.this.setId(id);
                                if (packageName != null) {
                                    ErmAprovedByAdm.this.setPackagName(packageName);
                                }
                                ErmAprovedByAdm.this.goToTour();
                                return;
                            }
                            Intrinsics.checkNotNull(nextOpenTime);
                            String shownTime = null;
                            try {
                                // Reads a timestamp without zone or fraction in the device's
                                // default time zone and rewrites it as day without a leading zero,
                                // two-digit month, year, and 12-hour time with an AM or PM marker.
                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss",  Locale.US);
                                Date parse = simpleDateFormat.parse(nextOpenTime);
                                SimpleDateFormat simpleDateFormat2 =
                                        new SimpleDateFormat("d/MM/yyyy hh:mm a", Locale.US);
                                shownTime = simpleDateFormat2.format(parse);
                                Logger.d("Alex->date->" + nextOpenTime);
                                Logger.d("Alex->datetime3->" + shownTime);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            } catch (Exception e2) {
                                e2.printStackTrace();
                            }
                            // If parsing fails, shownTime stays null and the message text contains
                            // "null" in place of the time.
                            ErmAprovedByAdm ermAprovedByAdm = ErmAprovedByAdm.this;
                            ermAprovedByAdm.showDialog("Open this app at " + shownTime + " to get diamonds.",getString(R.string.alert),false);
                        }
                    });
                    // Set on every successful load before the adapter is attached. The cache keeps
                    // up to 50 off-screen item views without rebinding them, and the null animator
                    // turns off item change animations.
                    getBd().recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                    getBd().recyclerView.setItemViewCacheSize(50);
                    getBd().recyclerView.setItemAnimator(null);
                    getBd().recyclerView.setAdapter(approvHistryListAdapter);
                    approvHistryListAdapter.notifyDataSetChanged();
                    // Swaps the no-data panel for the list and also hides the shimmer.
                    hideNodataLayout();
                }
            } else {
                showNodataLayout(aprovePendAdmModel.getMessage());
            }
        } catch (JSONException e) {
            e.printStackTrace();
            showNodataLayout(null);
        }catch (Exception e) {
            e.printStackTrace();
            showNodataLayout(null);
        }
    }

    /**
     * Handles the open report. On Error the shimmer shown by Loading is hidden, an error dialog
     * is shown and the back-from-tour flag is cleared.
     */
    private static final void onOpenState(ErmAprovedByAdm this_Owner, SplashViewState splashViewState) {
        Intrinsics.checkNotNullParameter(this_Owner, "this$0");
        if (splashViewState instanceof SplashViewState.Loading) {
            this_Owner.showLoading();
        } else if (splashViewState instanceof SplashViewState.Success) {
            this_Owner.redirectOpen(((SplashViewState.Success) splashViewState).getResponse());
            this_Owner.getDailyErngOpenViewModel().setIdleState();
        } else if (splashViewState instanceof SplashViewState.Error) {
            this_Owner.hideLoading();
            this_Owner.showDialog(this_Owner.getString(R.string.something_wrong), this_Owner.getString(R.string.error), false);
            this_Owner.getPrefenrencUtils().setBackFromTour(false);
        }
    }

    /**
     * Observes the open report only while it has no observer, so repeated returns from the
     * launched app reuse one observer. It then sends the stored id to updateOpen, which is 0 if no
     * entry was tapped.
     */
    public final void giveThemACookie() {
        if (!getDailyErngOpenViewModel().getOpenData().hasObservers())
        getDailyErngOpenViewModel().getOpenData().observe(this, new Observer<SplashViewState>() {


            @Override
            public final void onChanged(SplashViewState splashViewState) {
                ErmAprovedByAdm.onOpenState(ErmAprovedByAdm.this, splashViewState);
            }
        });
        getDailyErngOpenViewModel().updateOpen(this.id);
    }

    /**
     * A true status reloads the list through setData, and a false status shows an error dialog
     * that finishes the activity when closed. A decryption or parse failure is only logged. The
     * back-from-tour flag is cleared after the try block on every path that does not throw.
     */
    public final void redirectOpen(String response) {
        try {
            Intrinsics.checkNotNull(response);
            if (new Gson().fromJson(Crypto.decrypt(response, this.activity), OpenModel.class).getStatus()) {
                setData();
            } else {
                showDialog(getString(R.string.something_wrong), getString(R.string.error), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        getPrefenrencUtils().setBackFromTour(false);
    }

    public final ErmAprovedByAdm getActivity() {
        return this.activity;
    }

    /**
     * Throws UninitializedPropertyAccessException naming the field if injection has not run; the
     * throw null after it is never reached, because that call always throws.
     */
    public final LanguageCommon getLanguageCommon() {
        LanguageCommon languageCommon = this.languageCommon;
        if (languageCommon != null) {
            return languageCommon;
        }
        Intrinsics.throwUninitializedPropertyAccessException("languageCommon");
        throw null;
    }

    public final void setLanguageCommon(LanguageCommon languageCommon) {
        // Rejects null so that the getter's non-null result holds.
        Intrinsics.checkNotNullParameter(languageCommon, "<set-?>");
        this.languageCommon = languageCommon;
    }

    /**
     * Throws UninitializedPropertyAccessException naming bd if geViewBinding has not run yet.
     */
    public final OfferListBaseBinding getBd() {
        OfferListBaseBinding offerListBaseBinding = this.bd;
        if (offerListBaseBinding != null) {
            return offerListBaseBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("bd");
        throw null;
    }

    public final void setBd(OfferListBaseBinding offerListBaseBinding) {
        Intrinsics.checkNotNullParameter(offerListBaseBinding, "<set-?>");
        this.bd = offerListBaseBinding;
    }

    public final int getId() {
        return this.id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    /**
     * Throws UninitializedPropertyAccessException naming the field if injection has not run.
     */
    public final AppPrefs getPrefenrencUtils() {
        AppPrefs appPrefs = this.prefenrencUtils;
        if (appPrefs != null) {
            return appPrefs;
        }
        Intrinsics.throwUninitializedPropertyAccessException("prefenrencUtils");
        throw null;
    }

    public final void setPrefenrencUtils(AppPrefs appPrefs) {
        Intrinsics.checkNotNullParameter(appPrefs, "<set-?>");
        this.prefenrencUtils = appPrefs;
    }

    public final String getPackagName() {
        return this.packagName;
    }

    public final void setPackagName(String packagName) {
        // Rejects null, which is why the click handler calls this only when packageName is
        // non-null.
        Intrinsics.checkNotNullParameter(packagName, "<set-?>");
        this.packagName = packagName;
    }

    /**
     * A null launch intent means the package manager has no launchable app for packagName, and an
     * error dialog is shown instead. Before launching, the back-from-tour flag is set and the
     * current time in milliseconds is saved as a string under lastTourTiming, so that onResume can
     * measure how long the user stayed away.
     */
    public final void goToTour() {
        Intent launchIntentForPackage = getPackageManager().getLaunchIntentForPackage(this.packagName);
        if (launchIntentForPackage != null) {
            String tourStartTime = String.valueOf(System.currentTimeMillis());
            getPrefenrencUtils().setBackFromTour(true);
            SharedPreferences.Editor editor = getPrefenrencUtils().editor;
            editor.putString("lastTourTiming", tourStartTime);
            editor.apply();

            // NEW_TASK starts the other app in its own task instead of on top of this activity's
            // task.
            launchIntentForPackage.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(launchIntentForPackage);
        } else {
            String title = getString(R.string.error);
            Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.error)");
            showDialog("App not installed.", title, false);
        }
    }

    public final void showLoading() {
        // The shimmer placeholder stays visible until hideLoading runs, which happens from
        // showNodataLayout, hideNodataLayout and the open-report error path.
        ShimmerFrameLayout shimmerFrameLayout = getBd().shimmerView;
        Intrinsics.checkNotNullExpressionValue(shimmerFrameLayout, "bd.shimmerViewContainer");
        ViewVisibility.show(shimmerFrameLayout);
    }

    public final void hideLoading() {

        ShimmerFrameLayout shimmerFrameLayout = getBd().shimmerView;
        Intrinsics.checkNotNullExpressionValue(shimmerFrameLayout, "bd.shimmerViewContainer");
        ViewVisibility.hide(shimmerFrameLayout);
    }

    /**
     * Hides the list and shows the no-data panel. A null message leaves noDataText as it is. The
     * shimmer is ended here as well.
     */
    public final void showNodataLayout(String message) {
        RecyclerView recyclerView = getBd().recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "bd.approvRecycleView");
        ViewVisibility.hide(recyclerView);
        LinearLayoutCompat linearLayoutCompat = getBd().llNoData;
        Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, "bd.llNodata");
        ViewVisibility.show(linearLayoutCompat);
        if(message!=null) {
            getBd().noDataText.setText(message);
        }
        hideLoading();
    }

    public final void hideNodataLayout() {
        RecyclerView recyclerView = getBd().recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "bd.approvRecycleView");
        ViewVisibility.show(recyclerView);
        LinearLayoutCompat linearLayoutCompat = getBd().llNoData;
        Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, "bd.llNodata");
        ViewVisibility.hide(linearLayoutCompat);
        hideLoading();
    }

    /**
     * When finishOnClose is true, both buttons also finish the activity. The dialog is not shown while the
     * activity is finishing, since attaching a window to a finishing activity can fail.
     */
    public final void showDialog(String message, String title, boolean finishOnClose) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(title, "title");
        // Built with the localized cancel and OK labels as the two button texts.
        CommonDialog commonDialog = new CommonDialog(activity, title,
                message, getString(R.string.cancel),
                getString(R.string.ok), true, false, true);
        commonDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        commonDialog.setCanceledOnTouchOutside(false);
        commonDialog.listener = (new CommonDialog.CommonDialogListener() {

            @Override
            public void onNegativeButtonClick() {
                commonDialog.dismiss();
                if (finishOnClose) {
                    finish();
                }
            }

            @Override
            public void onPositiveButtonClick() {
                commonDialog.dismiss();
                if (finishOnClose) {
                    finish();
                }
            }
        });
        Window window = commonDialog.getWindow();
        Intrinsics.checkNotNull(window);
        // Makes the window background transparent so that only the dialog's own content is drawn.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if(!isFinishing()) {
            commonDialog.show();
        }
    }

    /**
     * Acts only when the isBackFromTour preference is true. A missing lastTourTiming reads as "0".
     * The elapsed time is compared with 10000 ms. For example, a stored 1000000 with a current
     * time of 1015000 gives 15000 > 10000, so the open is reported; a current time of 1005000
     * gives 5000, so a warning is shown instead.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getPrefenrencUtils().prefs.getBoolean("isBackFromTour", false)) {
            long lastTourTiming = 0;
            long minTimeAway = 10000;
            String storedTiming = getPrefenrencUtils().prefs.getString("lastTourTiming", "0");
            if (storedTiming != null)
                lastTourTiming = Long.parseLong(storedTiming);
            if (System.currentTimeMillis() - lastTourTiming > minTimeAway) {
                giveThemACookie();
            } else {
                String alertFormat = getString(R.string.open_alert);
                Intrinsics.checkNotNullExpressionValue(alertFormat, "getString(R.string.open_alert)");
                // open_alert is filled with the minimum time converted to seconds, so 10000 ms
                // becomes 10.
                String alertText = String.format(alertFormat, Arrays.copyOf(new Object[]{Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(minTimeAway))}, 1));
                Intrinsics.checkNotNullExpressionValue(alertText, "java.lang.String.format(format, *args)");
                String title = getString(R.string.warning);
                Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.warning)");
                showDialog(alertText, title, false);
            }
            // Cleared after both branches, so coming back again without a new launch does nothing.
            getPrefenrencUtils().setBackFromTour(false);
        }
    }
}
