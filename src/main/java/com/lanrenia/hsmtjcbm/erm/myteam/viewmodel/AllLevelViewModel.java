/*
 * Fetches level data for the current user and reports progress through a LiveData of
 * SplashViewState. fetchLevelData sets Loading, then either posts an offline Error or encrypts a
 * JSON body holding the stored user id and app id and sends it through emLevel on the io
 * scheduler. A local observer, running on the main thread, maps each error callback to Error and a
 * response to Success. setIdleState returns the state to Idle.
 */
package com.lanrenia.hsmtjcbm.erm.myteam.viewmodel;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;

import com.lanrenia.hsmtjcbm.aes.Crypto;
import com.lanrenia.hsmtjcbm.retrofit.ApiInterface;
import com.lanrenia.hsmtjcbm.retrofit.CustomApiObserver;
import com.tktk.tokvdo.R;

import base.viewmodel.BaseViewModel;
import app.state.SplashViewState;
import ads.nativeview.AppPrefs;
import ads.nativeview.NetworkChecker;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Package:      com.lanrenia.hsmtjcbm.erm.myteam.viewmodel
 * @ClassName:    AllLevelViewModel
 ***/
public final class AllLevelViewModel extends BaseViewModel {

    private final Context context;
    private final ApiInterface mAPIService;
    private NetworkChecker connectionDetector;
    private AppPrefs prefenrencUtils;
    /**
     * Starts as Idle and can be replaced through setLevelData. The observer looks it up through
     * getLevelData when each callback runs, so responses go to whichever LiveData is current at
     * that moment.
     */
    private MutableLiveData<SplashViewState> levelData;

    public AllLevelViewModel(Context context, ApiInterface apiService, NetworkChecker connectionDetector, AppPrefs prefenrencUtils) {
        this.context = context;
        this.mAPIService = apiService;
        this.connectionDetector = connectionDetector;
        this.prefenrencUtils = prefenrencUtils;
        this.levelData = new MutableLiveData<>(SplashViewState.Idle.INSTANCE);
    }

    /**
     * Must be called on the main thread, because LiveData.setValue is used directly. Unlike
     * addRfrlCode, the body carries only the user id and app id, with no extra input.
     */
    public final void fetchLevelData() {
        levelData.setValue(new SplashViewState.Loading());
        if (connectionDetector.isNetworkAvailable()) {
            JSONObject jsonObject = new JSONObject();
            try {
                Context context1 = this.context;
                SharedPreferences sharedPref = context1.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
                sharedPref.edit();
                // A missing "regIDVdo" entry in the "EASYMONEY" preferences sends userId 0.
                jsonObject.put("userId", sharedPref.getInt("regIDVdo", 0));
                jsonObject.put("appId", this.context.getString(R.string.app_id));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The request is sent as the encrypted JSON payload
            RequestBody requestBody = null;
            try {
                // The body is tagged as UTF-8 JSON. If encryption or create throws, the trace is
                // printed and emLevel receives requestBody as it stood.
                RequestBody body = RequestBody.Companion.create(Crypto.encrypt(jsonObject.toString(), this.context), MediaType.get("application/json; charset=utf-8"));
                requestBody = body;
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Each error hook forwards its message string as SplashViewState.Error; onNext calls
            // the base handler first, then posts the raw response string as Success.
            final class LevelDataObserver extends CustomApiObserver implements Disposable {
                @Override
                public void onBadRequest(String e) {
                    AllLevelViewModel.this.getLevelData().setValue(new SplashViewState.Error(e));
                }

                @Override
                public void onBadGateway(String e) {
                    AllLevelViewModel.this.getLevelData().setValue(new SplashViewState.Error(e));
                }

                @Override
                public void onCommonError(String e) {
                    AllLevelViewModel.this.getLevelData().setValue(new SplashViewState.Error(e));
                }

                @Override
                public void onNext(String t) {
                    super.onNext(t);
                    AllLevelViewModel.this.getLevelData().setValue(new SplashViewState.Success(t));
                }
            }
            // The network call runs on Schedulers.io(), and results are observed on the Android
            // main thread so the observer can call setValue. The subscription joins the base
            // class's disposable container.
            getMyCompositeDisposable().add(mAPIService.emLevel(requestBody).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribeWith(new LevelDataObserver()));
            return;
        }
        // Without a network, Loading is replaced by an Error with the localized internet_error
        // text, and no request is made.
        MutableLiveData<SplashViewState> _uiState = levelData;
        String string = context.getString(R.string.internet_error);
        _uiState.setValue(new SplashViewState.Error(string));
    }

    public final Context getContext() {
        return this.context;
    }

    public final ApiInterface getMAPIService() {
        return this.mAPIService;
    }

    public final NetworkChecker getCd() {
        return this.connectionDetector;
    }

    public final void setCd(NetworkChecker networkChecker) {
        this.connectionDetector = networkChecker;
    }

    public final AppPrefs getPrefenrencUtils() {
        return this.prefenrencUtils;
    }

    public final void setPrefenrencUtils(AppPrefs appPrefs) {
        this.prefenrencUtils = appPrefs;
    }

    public final MutableLiveData<SplashViewState> getLevelData() {
        return this.levelData;
    }

    public final void setLevelData(MutableLiveData<SplashViewState> levelData) {
        this.levelData = levelData;
    }

    public final void setIdleState() {
        // Resets to Idle. A new observer otherwise receives the last Success or Error again,
        // because LiveData replays its latest value.
        levelData.setValue(SplashViewState.Idle.INSTANCE);
    }
}
