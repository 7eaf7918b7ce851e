package com.lanrenia.hsmtjcbm.sdownloader.article

import android.util.Log
import com.lanrenia.hsmtjcbm.sdownloader.interfac.NativeAdListener

/**
 * The article page's native ad listener: the ad frame is already in the page, so a filled ad
 * simply shows in it and a failed one leaves the frame empty; both are only logged.
 */
class GoogleNativeAdListener : NativeAdListener {
    override fun setNativeSuccess() {
        Log.d("ArticleDetails", "native ad shown")
    }

    override fun setNativeFailed() {
        Log.d("ArticleDetails", "native ad failed; the frame stays empty")
    }
}
