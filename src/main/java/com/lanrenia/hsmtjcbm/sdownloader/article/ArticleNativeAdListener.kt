/*
 * NativeAdListener whose success and failure callbacks both do nothing.
 */
package com.lanrenia.hsmtjcbm.sdownloader.article

import com.lanrenia.hsmtjcbm.sdownloader.interfac.NativeAdListener

class ArticleNativeAdListener : NativeAdListener {
    override fun setNativeFailed() {

    }

    override fun setNativeSuccess() {

    }
}
