/*
 * Fetches one page of team members for a level and reports progress through two LiveData streams
 * of SplashViewState, one per fetch method. Each fetch posts Loading, checks cd.isConnected(),
 * builds a JSON body from the stored user id, level, page index and app id, encrypts it with
 * Crypto and subscribes to emMembers. The request runs on the io scheduler and results arrive on
 * the main thread, where the observer posts Error or Success to the same stream that got Loading.
 * Without a connection no request is made and that stream gets an Error carrying the
 * internet_error string.
 */
package com.lanrenia.hsmtjcbm.erm.myteam.viewmodel;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrenia.hsmtjcbm.aes.Crypto;
import com.lanrenia.hsmtjcbm.erm.ermdb.AppDatabase;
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

public final class MyTeamByLevelViewModel extends BaseViewModel {
    private final Context context;
    private final ApiInterface mAPIService;
    private NetworkChecker cd;
    private AppDatabase ermAppDB;
    private AppPrefs prefenrencUtils;
    /**
     * Stream for getLevelData(int, int); holds the latest Idle, Loading, Success or Error value.
     */
    private MutableLiveData<SplashViewState> levelData;
    /**
     * Stream for getLevelDataYeahDilMangheMore, kept apart from levelData so the two fetches never
     * overwrite each other's state.
     */
    private MutableLiveData<SplashViewState> levelDataLoadMore;

    public MyTeamByLevelViewModel(Context context, ApiInterface mAPIService, NetworkChecker cd,
            AppDatabase ermAppDB, AppPrefs prefenrencUtils) {
        super();
        this.context = context;
        this.mAPIService = mAPIService;
        this.cd = cd;
        this.ermAppDB = ermAppDB;
        this.prefenrencUtils = prefenrencUtils;
        // Both streams start at the same Idle singleton, so observers see Idle before any fetch
        // runs.
        SplashViewState.Idle idle = SplashViewState.Idle.INSTANCE;
        levelData = new MutableLiveData<>(idle);
        levelDataLoadMore = new MutableLiveData<>(idle);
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

    public final AppDatabase getErmAppDB() {
        return ermAppDB;
    }

    public final void setErmAppDB(AppDatabase ermAppDB) {
        this.ermAppDB = ermAppDB;
    }

    public final AppPrefs getPrefenrencUtils() {
        return prefenrencUtils;
    }

    public final void setPrefenrencUtils(AppPrefs prefenrencUtils) {
        this.prefenrencUtils = prefenrencUtils;
    }

    public final MutableLiveData<SplashViewState> getLevelData() {
        return levelData;
    }

    /**
     * Replacing the LiveData object leaves observers of the old one behind; later fetches post
     * only to the new object. The same holds for setLevelDataLoadMore.
     */
    public final void setLevelData(MutableLiveData<SplashViewState> levelData) {
        this.levelData = levelData;
    }

    public final MutableLiveData<SplashViewState> getLevelDataLoadMore() {
        return levelDataLoadMore;
    }

    public final void setLevelDataLoadMore(MutableLiveData<SplashViewState> levelDataLoadMore) {
        this.levelDataLoadMore = levelDataLoadMore;
    }

    /**
     * Puts levelData back to Idle so the last Success or Error is no longer its held value;
     * setValue requires the main thread.
     */
    public final void setIdleState() {
        levelData.setValue(SplashViewState.Idle.INSTANCE);
    }

    public final void setIdleStateMore() {
        levelDataLoadMore.setValue(SplashViewState.Idle.INSTANCE);
    }

    /**
     * Overload of the getter above that starts a fetch instead. It must run on the main thread,
     * because Loading is posted with setValue before the connection check, so observers see
     * Loading even when the offline Error follows at once.
     */
    public final void getLevelData(int level, int pageIndex) {
        RequestBody requestBody = null;
        levelData.setValue(new SplashViewState.Loading());
        if (cd.isConnected()) {
            JSONObject jRequest = new JSONObject();
            try {
                SharedPreferences sharedPreferences = context.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
                sharedPreferences.edit();
                // The user id is read from the private EASYMONEY preferences under regIDVdo and is
                // 0 when absent. Example: stored 57, level 2, pageIndex 1 gives {userId: 57,
                // level: 2, pageIndex: 1, appId: <app_id string>} before encryption.
                jRequest.put("userId", sharedPreferences.getInt("regIDVdo", 0));
                jRequest.put("level", level);
                jRequest.put("pageIndex", pageIndex);
                jRequest.put("appId", context.getString(R.string.app_id));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                RequestBody.Companion requestBodyCompanion = RequestBody.Companion;
                // The whole JSON text is encrypted as one string, and that ciphertext is sent as
                // the body under a JSON media type.
                String encrypted = Crypto.encrypt(jRequest.toString(), context);
                MediaType.Companion mediaTypeCompanion = MediaType.Companion;
                requestBody = requestBodyCompanion.create(encrypted, MediaType.get("application/json; charset=utf-8"));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Each error callback posts Error with the message it receives; onNext runs the
            // superclass handling first, then posts Success with the raw response string.
            final class LevelDataObserver extends CustomApiObserver implements Disposable {
                @Override
                public void onBadGateway(String e) {
                    MyTeamByLevelViewModel.this.getLevelData().setValue(new SplashViewState.Error(e));
                }

                @Override
                public void onBadRequest(String e) {
                    MyTeamByLevelViewModel.this.getLevelData().setValue(new SplashViewState.Error(e));
                }

                @Override
                public void onCommonError(String e) {
                    MyTeamByLevelViewModel.this.getLevelData().setValue(new SplashViewState.Error(e));
                }

                @Override
                public void onNext(String response) {
                    super.onNext(response);
                    MyTeamByLevelViewModel.this.getLevelData().setValue(new SplashViewState.Success(response));
                }
            }
            // subscribeOn(io) keeps the network call off the main thread, and
            // observeOn(mainThread) delivers callbacks where the observer's setValue calls are
            // allowed. The subscription is held in the view model's composite disposable.
            getMyCompositeDisposable()
                    .add(mAPIService.emMembers(requestBody).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .subscribeWith(new LevelDataObserver()));
            return;
        }
        String message = context.getString(R.string.internet_error);
        levelData.setValue(new SplashViewState.Error(message));
    }

    /**
     * Sends the same request as getLevelData(int, int), but every state goes to levelDataLoadMore,
     * so levelData keeps its value.
     */
    public final void getLevelDataYeahDilMangheMore(int level, int pageIndex) {
        RequestBody requestBody = null;
        levelDataLoadMore.setValue(new SplashViewState.Loading());
        if (cd.isConnected()) {
            JSONObject jRequest = new JSONObject();
            try {
                SharedPreferences sharedPreferences = context.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
                sharedPreferences.edit();
                jRequest.put("userId", sharedPreferences.getInt("regIDVdo", 0));
                jRequest.put("level", level);
                jRequest.put("pageIndex", pageIndex);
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
            // Mirrors LevelDataObserver but targets levelDataLoadMore; keep the two in step when
            // changing either.
            final class LevelDataLoadMoreObserver extends CustomApiObserver implements Disposable {
                @Override
                public void onBadGateway(String e) {
                    MyTeamByLevelViewModel.this.getLevelDataLoadMore().setValue(new SplashViewState.Error(e));
                }

                @Override
                public void onBadRequest(String e) {
                    MyTeamByLevelViewModel.this.getLevelDataLoadMore().setValue(new SplashViewState.Error(e));
                }

                @Override
                public void onCommonError(String e) {
                    MyTeamByLevelViewModel.this.getLevelDataLoadMore().setValue(new SplashViewState.Error(e));
                }

                @Override
                public void onNext(String response) {
                    super.onNext(response);
                    MyTeamByLevelViewModel.this.getLevelDataLoadMore().setValue(new SplashViewState.Success(response));
                }
            }
            getMyCompositeDisposable()
                    .add(mAPIService.emMembers(requestBody).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .subscribeWith(new LevelDataLoadMoreObserver()));
            return;
        }
        // Offline: no request is built, and the load-more stream ends in Error with the
        // internet_error text.
        String message = context.getString(R.string.internet_error);
        levelDataLoadMore.setValue(new SplashViewState.Error(message));
    }
}
