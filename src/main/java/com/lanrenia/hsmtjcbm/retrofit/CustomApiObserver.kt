package com.lanrenia.hsmtjcbm.retrofit

import io.reactivex.observers.DisposableObserver
import retrofit2.HttpException

/**
 * Observer of one ApiInterface call that answers with the (encrypted) body text. Failures are
 * sorted for the screen: HTTP 400 -> onBadRequest, HTTP 502 -> onBadGateway, anything else
 * (other HTTP codes, no connection, a body that could not be read) -> onCommonError.
 */
abstract class CustomApiObserver : DisposableObserver<String>() {

    abstract fun onCommonError(e: String)

    abstract fun onBadRequest(e: String)

    abstract fun onBadGateway(e: String)

    override fun onNext(t: String) {
    }

    override fun onError(e: Throwable) {
        if (e is HttpException) {
            val message = e.message ?: "HTTP ${e.code()}"
            when (e.code()) {
                400 -> onBadRequest(message)
                502 -> onBadGateway(message)
                else -> onCommonError(message)
            }
        } else {
            onCommonError(e.message ?: e.toString())
        }
    }

    override fun onComplete() {
    }
}
