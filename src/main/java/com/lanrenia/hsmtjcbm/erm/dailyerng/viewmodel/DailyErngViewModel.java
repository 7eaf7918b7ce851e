/*
 * Asks em_vipworkingopen_list for one VIP id's data and publishes the outcome as a SplashViewState
 * in LiveData. getDailyErngData sets Loading and checks the network. It then wraps the id in JSON,
 * encrypts that text with Crypto and sends it on the IO scheduler. The inner observer gets the
 * reply on the main thread and posts Success, carrying the raw response string, or Error, carrying
 * a generic message. The response is not parsed here; turning it into a model is left to whoever
 * observes erngData.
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

public final class DailyErngViewModel extends BaseViewModel {
    private final ApiInterface mAPIService;
    private NetworkChecker cd;
    private final Context context;
    /**
     * Starts at Idle so early observers see a defined state. If setErngData swaps this object,
     * observers of the old one stop getting updates from this class.
     */
    private MutableLiveData<SplashViewState> erngData = new MutableLiveData<>(SplashViewState.Idle.INSTANCE);
    private AppPrefs prefenrencUtils;

    public DailyErngViewModel(Context context, ApiInterface mAPIService, NetworkChecker cd, AppPrefs prefenrencUtils) {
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

    public final void setErngData(MutableLiveData<SplashViewState> livedata) {
        this.erngData = livedata;
    }

    public final MutableLiveData<SplashViewState> getErngData() {
        return this.erngData;
    }

    /**
     * Lets a screen put the state back to Idle after handling a result. Like the request method,
     * it must run on the main thread because it uses setValue.
     */
    public final void setIdleState() {
        this.erngData.setValue(SplashViewState.Idle.INSTANCE);
    }

    /**
     * Must be called on the main thread because of setValue. Loading is posted before the network
     * check, so with no connection observers see Loading and then the internet_error Error, and no
     * request is sent.
     */
    public final void getDailyErngData(int vipId) {
        this.erngData.setValue(new SplashViewState.Loading());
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
                // The encrypted string is what gets sent, labelled as UTF-8 JSON. For vipId 12 the
                // text before encryption is {"vipId":12}.
                String encrypt = Crypto.encrypt(jRequest.toString(), context);
                MediaType.Companion companion2 = MediaType.Companion;
                requestbody = companion.create(encrypt, companion2.get("application/json; charset=utf-8"));
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            // The network call runs on the IO scheduler and its results arrive on the main thread,
            // where the observer's setValue calls are allowed. The subscription is kept in the
            // base class's composite disposable.
            getMyCompositeDisposable().add(this.mAPIService.em_vipworkingopen_list(requestbody).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribeWith(new GetDailyErngDataObserver()));
            return;
        }
        this.erngData.setValue(new SplashViewState.Error(this.context.getString(R.string.internet_error)));
    }

    /**
     * onNext runs the parent's handling and then posts the unparsed response as Success. The three
     * error callbacks ignore their argument and post the same something_went_wrong Error, so a bad
     * request, a bad gateway and any other failure look the same to the screen.
     */
    public final class GetDailyErngDataObserver extends CustomApiObserver implements Disposable {
        public GetDailyErngDataObserver() {
        }

        public void onNext(String response) {
            super.onNext(response);
            DailyErngViewModel.this.getErngData().setValue(new SplashViewState.Success(response));
        }

        public void onCommonError(String errorMessage) {
            DailyErngViewModel.this.getErngData().setValue(new SplashViewState.Error(DailyErngViewModel.this.getContext().getString(R.string.something_went_wrong)));
        }

        public void onBadRequest(String e) {
            DailyErngViewModel.this.getErngData().setValue(new SplashViewState.Error(DailyErngViewModel.this.getContext().getString(R.string.something_went_wrong)));
        }

        public void onBadGateway(String e) {
            DailyErngViewModel.this.getErngData().setValue(new SplashViewState.Error(DailyErngViewModel.this.getContext().getString(R.string.something_went_wrong)));
        }
    }
}
