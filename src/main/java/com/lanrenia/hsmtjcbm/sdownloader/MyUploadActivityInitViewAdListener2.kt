/*
 * When the ad is closed, applies filter 4 on the upload screen and sets newActioType to 4.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import app.ui.callback.AdCloseListener

class MyUploadActivityInitViewAdListener2(private val uploadActivity: MyUploadActivity) : AdCloseListener {

    override fun setAdmobCloseEvent() {
        uploadActivity.filter(4)
        uploadActivity.newActioType = 4
    }
}
