/*
 * When the ad is closed, applies filter 1 on the upload screen and sets newActioType to 1.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import app.ui.callback.AdCloseListener

class MyUploadActivityInitViewAdListener4(private val uploadActivity: MyUploadActivity) : AdCloseListener {

    override fun setAdmobCloseEvent() {
        uploadActivity.filter(1)
        uploadActivity.newActioType = 1
    }
}
