/*
 * Loads the splash screen's settings from the server. getSettingData moves uiState to Loading and
 * checks connectivity. It then builds a JSON request from shared preferences, PreferenceUtils and,
 * when needed, locally stored watch records, encrypts it with Crypto and sends it through
 * settingN. SettingObserver handles the reply and writes Success or Error back into uiState.
 */
package com.lanrenia.hsmtjcbm.viewmodels

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import ads.nativeview.NetworkChecker
import ads.nativeview.PreferenceUtils
import app.state.SplashViewState
import base.viewmodel.BaseViewModel
import com.lanrenia.hsmtjcbm.aes.Crypto
import com.lanrenia.hsmtjcbm.erm.ermdb.AppDatabase
import com.lanrenia.hsmtjcbm.erm.ermdb.CommonDbCalls
import com.lanrenia.hsmtjcbm.retrofit.ApiInterface
import com.tktk.tokvdo.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class SplashVModel
constructor(
     val context: Context,
     sharedPreferences: SharedPreferences,
     private val mAPIService: ApiInterface,
     private val cd: NetworkChecker,
     private val ermAppDB: AppDatabase,
     private val prefenrencUtils: PreferenceUtils
) : BaseViewModel() {

    val uiState: MutableLiveData<SplashViewState> = MutableLiveData(SplashViewState.Idle)

    fun getSettingData() {
        uiState.value = SplashViewState.Loading()
        // Without a network no request is built, and uiState goes straight to Error with the
        // internet_error text.
        if (cd.isNetworkAvailable())
            GlobalScope.launch(Dispatchers.Main)
            {
                val dbList = JSONArray()
                // Watch records are sent only when isPhoneNumber is false; otherwise
                // latestWatchedList is an empty array.
                if (!prefenrencUtils.isPhoneNumber()) {
                    val ermList = CommonDbCalls().getList(ermAppDB)
                    for (em in ermList) {
                        val erm = JSONObject()
                        erm.put("id", em.id)
                        erm.put("watchtime", em.wTime)
                        erm.put("isfullwatched", em.isWatchedComplete)
                        erm.put("isemuser", 0)
                        dbList.put(erm)
                    }
                }
                val json = JSONObject()
                try {
                    val sharedPreferences: SharedPreferences = context.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)
                    val editor = sharedPreferences.edit()
                    // A missing registration id in the EASYMONEY preferences is sent as 0.
                    json.put("userId", sharedPreferences.getInt("regIDVdo", 0))
                    json.put("latestWatchedList", dbList)
                    json.put("languageCode", prefenrencUtils.getLanguageCode())
                    json.put("packageName", context.packageName)
                    json.put("appId", context.resources.getString(R.string.app_id))

                } catch (e: JSONException) {
                    // A JSONException leaves the keys added before it in place, and the request is
                    // still sent.
                    e.printStackTrace()
                }

                var body: RequestBody? = null
                try {
                    val rawJson = json.toString()
                    // The whole JSON text is encrypted, and the body carries the encrypted string
                    // under a JSON media type.
                    body = Crypto.encrypt(rawJson, context).toRequestBody(
                        "application/json; charset=utf-8".toMediaTypeOrNull()
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // The call runs on the io scheduler and its callbacks on the main thread, which
                // lets SettingObserver set uiState.value. The subscription is kept in
                // myCompositeDisposable.
                myCompositeDisposable.add(
                    mAPIService.settingN(body).observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribeWith(SettingObserver(this@SplashVModel))
                )

            }
        else
            uiState.value = SplashViewState.Error(context.getString(R.string.internet_error))
    }

}
