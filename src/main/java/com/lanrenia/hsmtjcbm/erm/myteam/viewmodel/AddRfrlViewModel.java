/*
 * Sends a phone number for the current user to updateRfrl and reports progress through a LiveData
 * of SplashViewState. addRfrlCode first sets Loading. Offline, it posts an Error; online, it
 * builds JSON from stored preferences, encrypts it with Crypto and sends it on the io scheduler.
 * On the main thread a local observer turns error callbacks into Error and a response into
 * Success. setIdleState returns the state to Idle.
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
 * @ClassName:    AddRfrlViewModel
 ***/
public final class AddRfrlViewModel extends BaseViewModel {

    private final Context context;
    private final ApiInterface mAPIService;
    private NetworkChecker connectionDetector;
    private AppPrefs prefenrencUtils;
    /**
     * Starts as Idle and is not final, so setAddRfrlData can swap it. The observer reads it
     * through getAddRfrlData when each callback runs, so a late response goes to whichever
     * LiveData is current at that moment.
     */
    private MutableLiveData<SplashViewState> addRfrlData;

    public AddRfrlViewModel(Context context, ApiInterface apiService, NetworkChecker connectionDetector, AppPrefs prefenrencUtils) {
        this.context = context;
        this.mAPIService = apiService;
        this.connectionDetector = connectionDetector;
        this.prefenrencUtils = prefenrencUtils;
        this.addRfrlData = new MutableLiveData<>(SplashViewState.Idle.INSTANCE);
    }

    /**
     * Uses LiveData.setValue, which must run on the main thread, so call this method from the main
     * thread. Observers see Loading first, then Error or Success for the request.
     */
    public final void addRfrlCode(String number) {
        addRfrlData.setValue(new SplashViewState.Loading());
        if (connectionDetector.isNetworkAvailable()) {
            JSONObject jsonObject = new JSONObject();
            try {
                Context context1 = this.context;
                SharedPreferences sharedPref = context1.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
                sharedPref.edit();
                // The user id comes from the "EASYMONEY" preferences under "regIDVdo"; if that key
                // is absent, the body carries userId 0.
                jsonObject.put("userId", sharedPref.getInt("regIDVdo", 0));
                jsonObject.put("refferalPhoneNumber", number);
                jsonObject.put("appId", this.context.getString(R.string.app_id));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The request is sent as the encrypted JSON payload
            RequestBody requestBody = null;
            try {
                // The media type marks the body as JSON in UTF-8. If encryption or create throws,
                // the trace is printed and the call goes ahead with requestBody as it stood.
                RequestBody body = RequestBody.Companion.create(Crypto.encrypt(jsonObject.toString(), this.context), MediaType.get("application/json; charset=utf-8"));
                requestBody = body;
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Each of the three error hooks posts SplashViewState.Error with the message string it
            // receives; onNext runs the base handling, then posts Success with the raw response
            // string.
            final class AddRfrlCodeObserver extends CustomApiObserver implements Disposable {
                @Override
                public void onBadRequest(String e) {
                    AddRfrlViewModel.this.getAddRfrlData().setValue(new SplashViewState.Error(e));
                }

                @Override
                public void onBadGateway(String e) {
                    AddRfrlViewModel.this.getAddRfrlData().setValue(new SplashViewState.Error(e));
                }

                @Override
                public void onCommonError(String e) {
                    AddRfrlViewModel.this.getAddRfrlData().setValue(new SplashViewState.Error(e));
                }

                @Override
                public void onNext(String t) {
                    super.onNext(t);
                    AddRfrlViewModel.this.getAddRfrlData().setValue(new SplashViewState.Success(t));
                }
            }
            // subscribeOn(Schedulers.io()) runs the call off the main thread, and
            // observeOn(AndroidSchedulers.mainThread()) brings the callbacks back to it, which
            // setValue in the observer requires. The subscription is added to the base class's
            // disposable container.
            getMyCompositeDisposable().add(mAPIService.updateRfrl(requestBody).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribeWith(new AddRfrlCodeObserver()));
            return;
        }
        // Offline path: no request is built, and Loading is replaced by an Error holding the
        // localized internet_error string.
        MutableLiveData<SplashViewState> _uiState = addRfrlData;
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

    public final MutableLiveData<SplashViewState> getAddRfrlData() {
        return this.addRfrlData;
    }

    public final void setAddRfrlData(MutableLiveData<SplashViewState> addRfrlData) {
        this.addRfrlData = addRfrlData;
    }

    public final void setIdleState() {
        // Restores the constructor's starting value. LiveData hands its latest value to each new
        // observer, so without this reset a finished Success or Error would be delivered again.
        addRfrlData.setValue(SplashViewState.Idle.INSTANCE);
    }
}
