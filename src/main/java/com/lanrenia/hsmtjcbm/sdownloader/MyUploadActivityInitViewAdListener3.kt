/*
 * When the ad is closed, applies filter 3 on the upload screen and sets newActioType to 6.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import app.ui.callback.AdCloseListener

class MyUploadActivityInitViewAdListener3(private val uploadActivity: MyUploadActivity) : AdCloseListener {

    override fun setAdmobCloseEvent() {
        uploadActivity.filter(3)
        uploadActivity.newActioType = 6
    }
}
