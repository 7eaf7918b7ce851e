/*
 * Ad-close callback that, when setAdmobCloseEvent fires, calls adapter.privewVideo with the stored
 * actionHelp and row position, so it runs only after the ad closes.
 */
package com.lanrenia.hsmtjcbm.sdownloader.adapter

import app.ui.callback.AdCloseListener
import com.lanrenia.hsmtjcbm.sdownloader.model.ActionHelp

internal class VideoTypeOnlyAdCloseListener(private val adapter: FromMyUploadRedirectAdapter,
                                            private val actionHelp: ActionHelp,
                                            private val position: Int) : AdCloseListener {

    override fun setAdmobCloseEvent() {
        adapter.privewVideo(actionHelp, position)
    }
}
