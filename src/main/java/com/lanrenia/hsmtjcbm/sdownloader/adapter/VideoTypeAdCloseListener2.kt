/*
 * When an ad closes, always opens the video preview for the item at the given adapter position
 * through privewVideo.
 */
package com.lanrenia.hsmtjcbm.sdownloader.adapter

import app.ui.callback.AdCloseListener
import com.lanrenia.hsmtjcbm.sdownloader.model.ActionHelp

class VideoTypeAdCloseListener2(val adapter: FromUserPostRedirectAdapter,
                                val actionHelp: ActionHelp,
                                val position: Int): AdCloseListener {

    override fun setAdmobCloseEvent() {
        adapter.privewVideo(actionHelp, position)
    }
}
