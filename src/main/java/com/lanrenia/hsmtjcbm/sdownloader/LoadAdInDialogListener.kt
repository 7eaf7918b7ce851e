/*
 * Shows the given TextView once a native ad loads and leaves it unchanged when loading fails.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import android.widget.TextView
import ads.nativeview.show
import com.lanrenia.hsmtjcbm.sdownloader.interfac.NativeAdListener

class LoadAdInDialogListener(
    private val adText: TextView,
) : NativeAdListener {
    override fun setNativeSuccess() {
        adText.show()
    }

    override fun setNativeFailed() {
    }
}
