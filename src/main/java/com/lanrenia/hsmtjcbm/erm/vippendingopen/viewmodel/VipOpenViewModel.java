/*
 * Loads the pending app-open list for a screen and reports progress through a LiveData of
 * SplashViewState. fetchVipPendingData first publishes Loading. When offline, it publishes an
 * Error with the internet message. When online, it builds a JSON body holding the stored user id,
 * encrypts it with Crypto into a request body, and calls the API on the IO scheduler. Results are
 * observed on the main thread: a response becomes Success with the raw string, and every error
 * callback becomes Error with a generic message.
 */
package com.lanrenia.hsmtjcbm.erm.vippendingopen.viewmodel;

import android.content.Context;
import android.content.SharedPreferences;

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

public final class VipOpenViewModel extends BaseViewModel {
    private final Context context;
    private final ApiInterface mAPIService;
    private NetworkChecker cd;
    private AppPrefs prefenrencUtils;

    /**
     * Starts in Idle, and setIdleState puts it back there.
     */
    private MutableLiveData<SplashViewState> vipPendingData = new MutableLiveData<>(SplashViewState.Idle.INSTANCE);


    public VipOpenViewModel(Context context, ApiInterface mAPIService, NetworkChecker cd, AppPrefs prefenrencUtils) {
        this.context = context;
        this.mAPIService = mAPIService;
        this.cd = cd;
        this.prefenrencUtils = prefenrencUtils;
    }

    public final NetworkChecker getCd() {
        return cd;
    }

    public final Context getContext() {
        return context;
    }

    public final ApiInterface getMAPIService() {
        return mAPIService;
    }

    public final AppPrefs getPrefenrencUtils() {
        return prefenrencUtils;
    }

    public final MutableLiveData<SplashViewState> getVipPendingData() {
        return vipPendingData;
    }
    public final void setCd(NetworkChecker cd) {
        this.cd = cd;
    }
    public final void setIdleState() {
        vipPendingData.setValue(SplashViewState.Idle.INSTANCE);
    }
    public final void setPrefenrencUtils(AppPrefs prefenrencUtils) {
        this.prefenrencUtils = prefenrencUtils;
    }
    /**
     * Observers registered on the previous LiveData object stop receiving updates, because later
     * fetches write to whichever instance is set here.
     */
    public void setVipPendingData(MutableLiveData<SplashViewState> vipPendingData) {
        this.vipPendingData = vipPendingData;
    }
    public final void fetchVipPendingData() {
        // Loading is published before the connectivity check, so observers see Loading before any
        // Success or Error. setValue requires the main thread, so this method must be called from
        // it.
        vipPendingData.setValue(new SplashViewState.Loading());
        if (cd.isConnected()) {
            JSONObject jRequest = new JSONObject();
            try {
                // If no id is stored, userId is sent as 0.
                SharedPreferences sharedPreferences = context.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
                sharedPreferences.edit();
                jRequest.put("userId", sharedPreferences.getInt("regIDVdo", 0));
            } catch (JSONException e) {
                e.printStackTrace();
            }

            RequestBody requestBody = null;
            try {
                requestBody = RequestBody.create(Crypto.encrypt(jRequest.toString(), context), okhttp3.MediaType.get("application/json; charset=utf-8"));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A local observer that reaches the view model through its getters. Its callbacks run
            // on the main thread because of observeOn, which makes setValue valid there.
            final class VipPendingDataObserver extends CustomApiObserver implements Disposable {

                @Override
                public void onNext(String response) {
                    super.onNext(response);
                    // The raw response string is passed on unparsed, so the observer of this state
                    // does any parsing.
                    getVipPendingData().setValue(new SplashViewState.Success(response));
                }

                @Override
                public void onCommonError(String e) {
                    MutableLiveData<SplashViewState> vipPendingData = getVipPendingData();
                    String string = getContext().getString(R.string.something_went_wrong);
                    vipPendingData.setValue(new SplashViewState.Error(string));
                }

                @Override
                public void onBadRequest(String e) {
                    MutableLiveData<SplashViewState> vipPendingData = getVipPendingData();
                    String string = getContext().getString(R.string.something_went_wrong);
                    vipPendingData.setValue(new SplashViewState.Error(string));
                }

                @Override
                public void onBadGateway(String e) {
                    MutableLiveData<SplashViewState> vipPendingData = getVipPendingData();
                    String string = getContext().getString(R.string.something_went_wrong);
                    vipPendingData.setValue(new SplashViewState.Error(string));
                }
            }
            // subscribeOn moves the network call to the IO scheduler and observeOn sends results
            // back to the main thread. Adding the subscription to the base class's composite lets
            // it be disposed along with the others there.
            getMyCompositeDisposable().add(mAPIService.em_vippendingappopen_list(requestBody).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribeWith(new VipPendingDataObserver()));
            // Returning here keeps the offline error below from replacing the request's outcome.
            return;
        }
        // Offline path: no request is sent, and the state moves straight from Loading to Error
        // with the internet_error message.
        MutableLiveData<SplashViewState> vipPendingData = this.vipPendingData;
        String string = context.getString(R.string.internet_error);
        vipPendingData.setValue(new SplashViewState.Error(string));
    }
}
