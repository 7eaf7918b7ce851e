/*
 * Fetches team leader details for the current user and reports progress through one LiveData of
 * SplashViewState. getTeamLeaderData_2 posts Loading, checks cd.isConnected(), encrypts a JSON
 * body of user id and app id with Crypto, and subscribes to timLiderDetails on the io scheduler
 * with callbacks on the main thread. The observer posts Error for each error callback or Success
 * with the raw response. Offline, the stream gets the internet_error string as an Error instead.
 */
package com.lanrenia.hsmtjcbm.erm.myteam.viewmodel;

import android.content.Context;

import com.lanrenia.hsmtjcbm.aes.Crypto;
import com.lanrenia.hsmtjcbm.retrofit.ApiInterface;
import com.lanrenia.hsmtjcbm.retrofit.CustomApiObserver;
import com.tktk.tokvdo.R;

import androidx.lifecycle.MutableLiveData;

import base.viewmodel.BaseViewModel;
import app.state.SplashViewState;
import ads.nativeview.AppPrefs;
import ads.nativeview.NetworkChecker;

import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class MyTeamLeaderViewModel extends BaseViewModel {
    private final Context context;
    private final ApiInterface mAPIService;
    private NetworkChecker cd;
    private AppPrefs prefenrencUtils;
    /**
     * Starts at the shared Idle instance and holds the latest state; replacing it through
     * setTeamLeaderData leaves observers of the old object behind.
     */
    private MutableLiveData<SplashViewState> teamLeaderData;

    public MyTeamLeaderViewModel(Context context, ApiInterface mAPIService, NetworkChecker cd,
            AppPrefs prefenrencUtils) {
        super();
        this.context = context;
        this.mAPIService = mAPIService;
        this.cd = cd;
        this.prefenrencUtils = prefenrencUtils;
        teamLeaderData = new MutableLiveData<>(SplashViewState.Idle.INSTANCE);
    }

    public final Context getContext() {
        return context;
    }

    public final ApiInterface getMAPIService() {
        return mAPIService;
    }

    public final NetworkChecker getCd() {
        return cd;
    }

    public final void setCd(NetworkChecker cd) {
        this.cd = cd;
    }

    public final AppPrefs getPrefenrencUtils() {
        return prefenrencUtils;
    }

    public final void setPrefenrencUtils(AppPrefs prefenrencUtils) {
        this.prefenrencUtils = prefenrencUtils;
    }

    public final MutableLiveData<SplashViewState> getTeamLeaderData() {
        return teamLeaderData;
    }

    public final void setTeamLeaderData(MutableLiveData<SplashViewState> teamLeaderData) {
        this.teamLeaderData = teamLeaderData;
    }

    /**
     * Resets the stream to Idle with setValue, so it must be called on the main thread.
     */
    public final void setIdleState() {
        teamLeaderData.setValue(SplashViewState.Idle.INSTANCE);
    }

    /**
     * Posts Loading before the connection check, so observers see it even when the offline Error
     * follows at once; must run on the main thread.
     */
    public final void getTeamLeaderData_2() {
        RequestBody requestBody = null;
        teamLeaderData.setValue(new SplashViewState.Loading());
        if (cd.isConnected()) {
            JSONObject jRequest = new JSONObject();
            try {
                // Here the user id comes from prefenrencUtils.getUserId(), and the body holds only
                // userId and appId, e.g. {userId: 57, appId: <app_id string>}.
                jRequest.put("userId", prefenrencUtils.getUserId());
                jRequest.put("appId", context.getString(R.string.app_id));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                RequestBody.Companion requestBodyCompanion = RequestBody.Companion;
                String encrypted = Crypto.encrypt(jRequest.toString(), context);
                MediaType.Companion mediaTypeCompanion = MediaType.Companion;
                requestBody = requestBodyCompanion.create(encrypted, MediaType.get("application/json; charset=utf-8"));
            } catch (Exception e) {
                e.printStackTrace();
            }
            final class TeamLeaderDataObserver extends CustomApiObserver implements Disposable {
                @Override
                public void onBadGateway(String e) {
                    MyTeamLeaderViewModel.this.getTeamLeaderData().setValue(new SplashViewState.Error(e));
                }

                @Override
                public void onBadRequest(String e) {
                    MyTeamLeaderViewModel.this.getTeamLeaderData().setValue(new SplashViewState.Error(e));
                }

                @Override
                public void onCommonError(String e) {
                    MyTeamLeaderViewModel.this.getTeamLeaderData().setValue(new SplashViewState.Error(e));
                }

                @Override
                public void onNext(String response) {
                    super.onNext(response);
                    MyTeamLeaderViewModel.this.getTeamLeaderData().setValue(new SplashViewState.Success(response));
                }
            }
            // The call runs on io and its results are delivered on the main thread, so the
            // observer's setValue calls are allowed; the subscription is kept in the view model's
            // composite disposable.
            getMyCompositeDisposable()
                    .add(mAPIService.timLiderDetails(requestBody).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .subscribeWith(new TeamLeaderDataObserver()));
            return;
        }
        String message = context.getString(R.string.internet_error);
        teamLeaderData.setValue(new SplashViewState.Error(message));
    }
}
