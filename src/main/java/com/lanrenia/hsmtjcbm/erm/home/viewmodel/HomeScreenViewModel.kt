/*
 * Loads the home-screen data from the server and reports progress through a LiveData of
 * SplashViewState. getHomeData first sets Loading. If the network checker reports a connection, it
 * builds a JSON request from the locally stored watch records and user preferences, encrypts it
 * with Crypto and posts it through ApiInterface.emHome on an RxJava chain. Each outcome then
 * becomes Success or Error. setIdleState puts the state back to Idle.
 */
package com.lanrenia.hsmtjcbm.erm.home.viewmodel

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import ads.nativeview.AppPrefs
import ads.nativeview.NetworkChecker
import app.state.SplashViewState
import base.viewmodel.BaseViewModel
import com.lanrenia.hsmtjcbm.aes.Crypto
import com.lanrenia.hsmtjcbm.erm.ermdb.AppDatabase
import com.lanrenia.hsmtjcbm.erm.ermdb.CommonDbCalls
import com.lanrenia.hsmtjcbm.retrofit.ApiInterface
import com.lanrenia.hsmtjcbm.retrofit.CustomApiObserver
import com.tktk.tokvdo.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class HomeScreenViewModel(
    val context: Context,
    val sharedPreferences: SharedPreferences,
    val mAPIService: ApiInterface,
    var cd: NetworkChecker,
    var ermAppDB: AppDatabase,
    var prefenrencUtils: AppPrefs,
    ) :
    BaseViewModel() {

    /**
     * Starts as Idle; during one load, observers see Loading and then either Success or Error.
     */
    var hashTagData = MutableLiveData<SplashViewState>(SplashViewState.Idle)

    fun getHomeData() {
        // Loading is set before the network check, so the offline branch replaces it with Error
        // straight away.
        hashTagData.setValue(SplashViewState.Loading())
        if (cd.isNetworkAvailable) {
            // The coroutine runs on the main dispatcher, which is why setValue can be called here;
            // LiveData.setValue only accepts calls from the main thread.
            GlobalScope.launch(Dispatchers.Main) {


                val watchedData: JSONArray = JSONArray()

                val commonDbCalls= CommonDbCalls()

                val watchedList = commonDbCalls.getList(ermAppDB)

                // Each watched record becomes one object, with isemuser always 1; an empty list
                // still sends an empty latestWatchedList array.
                for (video in watchedList) {
                    val watchedVideo = JSONObject()
                    watchedVideo.put("id", video.id)
                    watchedVideo.put("watchtime", video.wTime)
                    watchedVideo.put("isfullwatched", video.isWatchedComplete)
                    watchedVideo.put("isemuser", 1)
                    watchedData.put(watchedVideo);
                }

                val jsonObject = JSONObject()
                var body: RequestBody? = null
                try {

                    var sharedPref =
                        context.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
                    val editor = sharedPref.edit()
                    // An unregistered user is sent as userId 0, the default when "regIDVdo" is
                    // absent.
                    jsonObject.put("userId", sharedPref.getInt("regIDVdo", 0))
                    jsonObject.put("languageCode", prefenrencUtils.languageCode)
                    jsonObject.put(
                        "selectedThemeID",
                        prefenrencUtils.prefs.getInt(prefenrencUtils.themeSelectedIdKey, 1)
                    )
                    jsonObject.put("latestWatchedList", watchedData)
                    val pkgName=prefenrencUtils.prefs.getString(prefenrencUtils.checkPackageNameKey,"")
                    // A missing or empty stored package name gives isPackageName false with id 0;
                    // otherwise it gives true with the stored id, which also defaults to 0.
                    if (pkgName.isNullOrEmpty()){
                        jsonObject.put("isPackageName", false)
                        jsonObject.put("isPkgNameId", 0)
                    }else{
                        jsonObject.put("isPackageName", true)
                        jsonObject.put("isPkgNameId", prefenrencUtils.prefs.getInt(prefenrencUtils.isPkgNameIdKey,0))
                    }
                    // With no stored value this puts null, and Android's JSONObject.put removes
                    // the key instead of writing null.
                    jsonObject.put(
                        "InstlPkgName",
                        prefenrencUtils.prefs.getString(prefenrencUtils.pkgNameKey, null)
                    )
                    jsonObject.put("appId", context.getString(R.string.app_id))
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                // The request is sent even if encryption failed; the body is then null
                try {
                    body = Crypto.encrypt(
                        jsonObject.toString(),
                        context
                    ).toRequestBody(
                        "application/json; charset=utf-8".toMediaType()
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The call runs on the io scheduler and its results are delivered on the main
                // thread, so the callbacks below can use setValue; the subscription is held in the
                // inherited myCompositeDisposable.
                myCompositeDisposable.add(
                    mAPIService.emHome(body).observeOn(
                        AndroidSchedulers.mainThread()
                    )
                        .subscribeOn(Schedulers.io())
                        .subscribeWith(object : CustomApiObserver(), Disposable {

                            override fun onNext(response: String) {
                                // The base observer's onNext runs first, then the raw response
                                // string is published unparsed.
                                super.onNext(response)
                                hashTagData.setValue(SplashViewState.Success(response))
                            }

                            // The common, bad-request and bad-gateway callbacks all map to the
                            // same Error state carrying the message.
                            override fun onCommonError(e: String) {
                                hashTagData.setValue(SplashViewState.Error(e))
                            }

                            override fun onBadRequest(e: String) {
                                hashTagData.setValue(SplashViewState.Error(e))
                            }

                            override fun onBadGateway(e: String) {
                                hashTagData.setValue(SplashViewState.Error(e))
                            }
                        })


                )
            }
        } else {
            // Offline, no request is made and the localized internet_error text is published.
            hashTagData.setValue(SplashViewState.Error(context.getString(R.string.internet_error)))
        }
    }

    /**
     * Lets the UI clear a consumed Success or Error so that it is not handled again.
     */
    fun setIdleState() {
        hashTagData.setValue(SplashViewState.Idle)
    }

}
