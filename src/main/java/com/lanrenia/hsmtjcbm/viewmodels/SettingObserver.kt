/*
 * Turns responses of the settings request into SplashViewState values on the given SplashVModel. A
 * reply becomes Success with the raw response string, and each error callback shown becomes Error
 * with the generic something_went_wrong text.
 */
package com.lanrenia.hsmtjcbm.viewmodels

import com.orhanobut.logger.Logger
import app.state.SplashViewState
import com.lanrenia.hsmtjcbm.retrofit.CustomApiObserver
import com.tktk.tokvdo.R
import io.reactivex.disposables.Disposable

class SettingObserver
    (private val model: SplashVModel) : CustomApiObserver(), Disposable {
    override fun onCommonError(e: String) {
        // Only this path logs the error message; the others discard it.
        Logger.d("e->$e")
        model.uiState.value = SplashViewState.Error(model.context.getString(R.string.something_went_wrong))

    }

    override fun onNext(response: String) {
        super.onNext(response)
        model.uiState.value = SplashViewState.Success(response)

    }

    override fun onBadRequest(e: String) {
        model.uiState.value = SplashViewState.Error(model.context.getString(R.string.something_went_wrong))

    }

    override fun onBadGateway(e: String) {
        model.uiState.value = SplashViewState.Error(model.context.getString(R.string.something_went_wrong))

    }


}
