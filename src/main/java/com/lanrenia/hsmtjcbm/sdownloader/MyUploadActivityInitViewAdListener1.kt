/*
 * When the ad is closed, applies filter 2 on the upload screen and sets newActioType to 7.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import app.ui.callback.AdCloseListener

class MyUploadActivityInitViewAdListener1(private val uploadActivity: MyUploadActivity) : AdCloseListener {

    override fun setAdmobCloseEvent() {
        uploadActivity.filter(2)
        uploadActivity.newActioType = 7
    }
}
