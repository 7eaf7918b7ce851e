/*
 * Requests data from the remote API for the user id stored in shared preferences and publishes the
 * progress as SplashViewState values through one LiveData. getHomeData posts Loading and then
 * checks the network. Offline, it posts Error with the internet_error string. Online, it builds a
 * JSON body, encrypts it with Crypto, wraps it as a JSON request body, runs the call on the io
 * scheduler and handles the result on the main thread. A response posts Success with the raw
 * response string, and any of the three error callbacks posts Error with a generic message.
 * setIdleState puts the state back to Idle.
 */
package com.lanrenia.hsmtjcbm.erm.vip.viewmodel;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrenia.hsmtjcbm.aes.Crypto;
import com.lanrenia.hsmtjcbm.retrofit.ApiInterface;
import com.lanrenia.hsmtjcbm.retrofit.CustomApiObserver;
import com.tktk.tokvdo.R;

import androidx.lifecycle.MutableLiveData;

import app.state.SplashViewState;

import ads.nativeview.AppPrefs;
import ads.nativeview.NetworkChecker;

import base.viewmodel.BaseViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Its dependencies come in through the constructor, which AprvAdmViewModel_Factory calls.
 */
public final class AprvAdmViewModel extends BaseViewModel {
    private final Context context;
    private final ApiInterface mAPIService;
    private NetworkChecker cd;
    private AppPrefs prefenrencUtils;
    /**
     * Starts as Idle. getHomeData moves it to Loading and then to Success or Error. setAprvData
     * swaps in a new object, so observers attached to the old one get no further updates.
     */
    private MutableLiveData<SplashViewState> aprvData = new MutableLiveData(SplashViewState.Idle.INSTANCE);

    public AprvAdmViewModel(Context context, ApiInterface apiService, NetworkChecker cd, AppPrefs prefenrencUtils) {
        // Each check fails fast on a null argument before any field is assigned.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(apiService, "mAPIService");
        Intrinsics.checkNotNullParameter(cd, "cd");
        Intrinsics.checkNotNullParameter(prefenrencUtils, "prefenrencUtils");
        this.context = context;
        this.mAPIService = apiService;
        this.cd = cd;
        this.prefenrencUtils = prefenrencUtils;
    }
    /**
     * Uses setValue, so the call must be made on the main thread.
     */
    public final void setIdleState() {
        this.aprvData.setValue(SplashViewState.Idle.INSTANCE);

    }
    public final ApiInterface getMAPIService() {
        return this.mAPIService;
    }

    public final NetworkChecker getCd() {
        return this.cd;
    }

    public final void setCd(NetworkChecker cd) {
        Intrinsics.checkNotNullParameter(cd, "<set-?>");
        this.cd = cd;
    }

    public final AppPrefs getPrefenrencUtils() {
        return this.prefenrencUtils;
    }

    public final void setPrefenrencUtils(AppPrefs appPrefs) {
        Intrinsics.checkNotNullParameter(appPrefs, "<set-?>");
        this.prefenrencUtils = appPrefs;
    }

    public final Context getContext() {
        return this.context;
    }

    public final MutableLiveData<SplashViewState> getAprvData() {
        return this.aprvData;
    }

    public final void setAprvData(MutableLiveData<SplashViewState> mutableLiveData) {
        Intrinsics.checkNotNullParameter(mutableLiveData, "<set-?>");
        this.aprvData = mutableLiveData;
    }

    public final void getHomeData() {
        // Loading is posted before the network check, so an offline call still shows Loading, then
        // Error.
        this.aprvData.setValue(new SplashViewState.Loading());
        if (this.cd.isNetworkAvailable()) {
            JSONObject jsonbody = new JSONObject();
            try {
                Context context=this.context;
                Intrinsics.checkNotNull(context);
                // Reads preferences file "EASYMONEY". If the key "regIDVdo" is missing,
                // userId is sent as 0.
                final SharedPreferences settings1 = context.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
                settings1.edit();
                jsonbody.put("userId", settings1.getInt("regIDVdo", 0));
            } catch (JSONException e2) {
                e2.printStackTrace();
            }
            // If encryption or body creation throws, the exception is only printed and request is
            // still null when it is passed to emAprvHistry.
            RequestBody request = null;
            try {
                RequestBody.Companion requestBodyCompanion = RequestBody.Companion;
                String encrypt = Crypto.encrypt(jsonbody.toString(), this.context);
                Intrinsics.checkNotNullExpressionValue(encrypt, "Encrypt(jRequest.toString(), context)");
                MediaType.Companion mediaTypeCompanion = MediaType.Companion;
                request = requestBodyCompanion.create(encrypt, mediaTypeCompanion.get("application/json; charset=utf-8"));
            } catch (Exception e3) {
                e3.printStackTrace();
            }
            // Because of observeOn, these callbacks run on the main thread, which is what lets
            // them call setValue. Each of the three error callbacks posts the same
            // something_went_wrong text; their message argument is only checked for null.
            class HomeDataObserver extends CustomApiObserver implements Disposable {
                @Override
                public void onCommonError(String e) {
                    Intrinsics.checkNotNullParameter(e, "e");
                    MutableLiveData<SplashViewState> aprvData = AprvAdmViewModel.this.getAprvData();
                    String string = AprvAdmViewModel.this.getContext().getString(R.string.something_went_wrong);
                    Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.something_went_wrong)");
                    aprvData.setValue(new SplashViewState.Error(string));
                }

                @Override
                public void onBadRequest(String e) {
                    Intrinsics.checkNotNullParameter(e, "e");
                    MutableLiveData<SplashViewState> aprvData = AprvAdmViewModel.this.getAprvData();
                    String string = AprvAdmViewModel.this.getContext().getString(R.string.something_went_wrong);
                    Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.something_went_wrong)");
                    aprvData.setValue(new SplashViewState.Error(string));
                }

                @Override
                public void onBadGateway(String e) {
                    Intrinsics.checkNotNullParameter(e, "e");
                    MutableLiveData<SplashViewState> aprvData = AprvAdmViewModel.this.getAprvData();
                    String string = AprvAdmViewModel.this.getContext().getString(R.string.something_went_wrong);
                    Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.something_went_wrong)");
                    aprvData.setValue(new SplashViewState.Error(string));
                }

                @Override
                public void onNext(String response) {
                    Intrinsics.checkNotNullParameter(response, "response");
                    super.onNext(response);
                    // The raw response string is passed through unparsed, so observers of Success
                    // must decode it themselves.
                    AprvAdmViewModel.this.getAprvData().setValue(new SplashViewState.Success(response));
                }
            }
            // subscribeOn moves the network call onto the io scheduler, and observeOn returns
            // callbacks to the main thread. Adding the observer to the composite disposable keeps
            // it with the view model's other subscriptions.
            getMyCompositeDisposable().add(this.mAPIService.emAprvHistry(request).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                    .subscribeWith(new HomeDataObserver()));
            // Returns so the offline error below is posted only when no network is available.
            return;
        }
        // Offline path: no request is made, and the state goes from Loading straight to Error with
        // the internet_error string.
        MutableLiveData<SplashViewState> aprvData = this.aprvData;
        String string = this.context.getString(R.string.internet_error);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.internet_error)");
        aprvData.setValue(new SplashViewState.Error(string));
    }
}
