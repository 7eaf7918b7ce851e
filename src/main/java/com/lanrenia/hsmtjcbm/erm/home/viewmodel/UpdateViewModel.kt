package com.lanrenia.hsmtjcbm.erm.home.viewmodel

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import ads.nativeview.AppPrefs
import ads.nativeview.NetworkChecker
import app.state.SplashViewState
import base.viewmodel.BaseViewModel
import com.lanrenia.hsmtjcbm.aes.Crypto
import com.lanrenia.hsmtjcbm.erm.ermdb.CommonDbCalls
import com.lanrenia.hsmtjcbm.erm.ermdb.InstaApsDatabase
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
import org.json.JSONObject

/**
 * Reports the VIP "open the app" tasks whose waiting time is over: every row of InstaApsDatabase
 * due by now (package name and whether it was installed) goes to "em_vipworkingverificationbylist_v2";
 * when the server takes them the rows are deleted. updateData follows the request like
 * HomeScreenViewModel.hashTagData.
 */
class UpdateViewModel(
    val context: Context,
    val sharedPreferences: SharedPreferences,
    val mAPIService: ApiInterface,
    var cd: NetworkChecker,
    var instDb: InstaApsDatabase,
    var prefenrencUtils: AppPrefs,
) : BaseViewModel() {

    var updateData = MutableLiveData<SplashViewState>(SplashViewState.Idle)

    fun updateApsData() {
        if (!cd.isNetworkAvailable) {
            updateData.setValue(SplashViewState.Error(context.getString(R.string.internet_error)))
            return
        }
        GlobalScope.launch(Dispatchers.Main) {
            val (rows, ids) = CommonDbCalls().getListFull(instDb)
            // Nothing due: no request.
            if (rows.isEmpty()) return@launch
            updateData.setValue(SplashViewState.Loading())
            val list = JSONArray()
            for (row in rows) {
                list.put(JSONObject().put("Id", row.id).put("instaPack", row.instaPack).put("isInstalled", row.isInstalled))
            }
            var body: RequestBody? = null
            try {
                val json = JSONObject()
                json.put("userId", context.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE).getInt("regIDVdo", 0))
                json.put("appId", context.getString(R.string.app_id))
                json.put("instaList", list)
                body = Crypto.encrypt(json.toString(), context).toRequestBody("application/json; charset=utf-8".toMediaType())
            } catch (e: Exception) {
                e.printStackTrace()
            }
            myCompositeDisposable.add(
                mAPIService.updateApsData(body).observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribeWith(object : CustomApiObserver(), Disposable {
                        override fun onNext(response: String) {
                            super.onNext(response)
                            CommonDbCalls().deleteListFull(instDb, ids)
                            updateData.setValue(SplashViewState.Success(response))
                        }

                        override fun onCommonError(e: String) {
                            updateData.setValue(SplashViewState.Error(e))
                        }

                        override fun onBadRequest(e: String) {
                            updateData.setValue(SplashViewState.Error(e))
                        }

                        override fun onBadGateway(e: String) {
                            updateData.setValue(SplashViewState.Error(e))
                        }
                    })
            )
        }
    }

    fun setIdleState() {
        updateData.setValue(SplashViewState.Idle)
    }
}
