/*
 * Sends one encrypted request for a VIP id to em_vipworkingcountupdate and publishes the outcome
 * as a SplashViewState in LiveData. updateOpen sets Loading and checks the network. It then wraps
 * the id in JSON, encrypts that text with Crypto and sends it on the IO scheduler. The inner
 * observer gets the reply on the main thread and turns it into Success, carrying the raw response
 * string, or Error, carrying a generic message. setIdleState puts the state back to Idle.
 */
package com.lanrenia.hsmtjcbm.erm.dailyerng.viewmodel;

import android.content.Context;

import com.lanrenia.hsmtjcbm.aes.Crypto;
import com.lanrenia.hsmtjcbm.retrofit.ApiInterface;
import com.lanrenia.hsmtjcbm.retrofit.CustomApiObserver;
import com.tktk.tokvdo.R;

import androidx.lifecycle.MutableLiveData;

import base.viewmodel.BaseViewModel;
import ads.nativeview.AppPrefs;
import ads.nativeview.NetworkChecker;
import app.state.SplashViewState;

import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class DailyErngOpenViewModel extends BaseViewModel {
    private final ApiInterface mAPIService;
    private NetworkChecker cd;
    private final Context context;
    private AppPrefs prefenrencUtils;
    /**
     * Starts at Idle, so an observer that attaches before any call sees a defined state. If
     * setOpenData replaces this object, observers of the old object no longer get updates from
     * this class.
     */
    private MutableLiveData<SplashViewState> openData = new MutableLiveData<>(SplashViewState.Idle.INSTANCE);

    public DailyErngOpenViewModel(Context context, ApiInterface mAPIService, NetworkChecker cd, AppPrefs prefenrencUtils) {
        this.context = context;
        this.mAPIService = mAPIService;
        this.cd = cd;
        this.prefenrencUtils = prefenrencUtils;
    }

    public final Context getContext() {
        return this.context;
    }

    public final ApiInterface getMAPIService() {
        return this.mAPIService;
    }

    public final NetworkChecker getCd() {
        return this.cd;
    }

    public final void setCd(NetworkChecker networkChecker) {
        this.cd = networkChecker;
    }

    public final AppPrefs getPrefenrencUtils() {
        return this.prefenrencUtils;
    }

    public final void setPrefenrencUtils(AppPrefs appPrefs) {
        this.prefenrencUtils = appPrefs;
    }

    public final void setOpenData(MutableLiveData<SplashViewState> livedata) {
        this.openData = livedata;
    }

    public final MutableLiveData<SplashViewState> getOpenData() {
        return this.openData;
    }

    public final void setIdleState() {
        this.openData.setValue(SplashViewState.Idle.INSTANCE);
    }

    /**
     * Call this on the main thread, because LiveData.setValue only accepts the main thread.
     * Loading is set before the network check, so a screen sees Loading and then Error when there
     * is no connection; in that case no request is sent.
     */
    public final void updateOpen(int vipId) {
        this.openData.setValue(new SplashViewState.Loading());
        if (this.cd.isNetworkAvailable()) {
            JSONObject jRequest = new JSONObject();
            try {
                jRequest.put("vipId", vipId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            RequestBody requestbody = null;
            try {
                Context context = this.context;
                // the JSON payload is sent encrypted
                RequestBody.Companion companion = RequestBody.Companion;
                // The encrypted string, not the plain JSON, becomes the request body, labelled as
                // UTF-8 JSON. For vipId 7 the plain text is {"vipId":7} before encryption.
                String encrypt = Crypto.encrypt(jRequest.toString(), context);
                MediaType.Companion companion2 = MediaType.Companion;
                requestbody = companion.create(encrypt, companion2.get("application/json; charset=utf-8"));
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            // subscribeOn runs the call on the IO scheduler and observeOn delivers results on the
            // main thread, which the observer's setValue calls need. The subscription is kept in
            // the base class's composite disposable.
            getMyCompositeDisposable().add(this.mAPIService.em_vipworkingcountupdate(requestbody).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribeWith(new UpdateOpenObserver()));
            return;
        }
        // This message comes from the internet_error string resource, unlike the server-side
        // failures, which all use something_went_wrong.
        this.openData.setValue(new SplashViewState.Error(this.context.getString(R.string.internet_error)));
    }

    /**
     * Maps each reply path onto openData. onNext lets the parent handle the response first, then
     * posts the string unchanged as Success. onCommonError, onBadRequest and onBadGateway ignore
     * their argument and each post the same something_went_wrong Error, so a screen cannot tell
     * these failures apart.
     */
    public final class UpdateOpenObserver extends CustomApiObserver implements Disposable {
        public UpdateOpenObserver() {
        }

        public void onNext(String response) {
            super.onNext(response);
            DailyErngOpenViewModel.this.getOpenData().setValue(new SplashViewState.Success(response));
        }

        public void onCommonError(String errorMessage) {
            DailyErngOpenViewModel.this.getOpenData().setValue(new SplashViewState.Error(DailyErngOpenViewModel.this.getContext().getString(R.string.something_went_wrong)));
        }

        public void onBadRequest(String e) {
            DailyErngOpenViewModel.this.getOpenData().setValue(new SplashViewState.Error(DailyErngOpenViewModel.this.getContext().getString(R.string.something_went_wrong)));
        }

        public void onBadGateway(String e) {
            DailyErngOpenViewModel.this.getOpenData().setValue(new SplashViewState.Error(DailyErngOpenViewModel.this.getContext().getString(R.string.something_went_wrong)));
        }
    }
}
