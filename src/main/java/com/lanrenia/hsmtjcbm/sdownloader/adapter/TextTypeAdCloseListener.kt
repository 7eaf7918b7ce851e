/*
 * Ad-close callback that, when setAdmobCloseEvent fires, passes actionHelp.data and
 * actionHelp.caption to adapter.sharemsgT, so that call runs only after the ad closes.
 */
package com.lanrenia.hsmtjcbm.sdownloader.adapter

import app.ui.callback.AdCloseListener
import com.lanrenia.hsmtjcbm.sdownloader.model.ActionHelp

internal class TextTypeAdCloseListener(private val adapter: FromMyUploadRedirectAdapter,
                                       private val actionHelp: ActionHelp) : AdCloseListener {

    override fun setAdmobCloseEvent() {
        adapter.sharemsgT(actionHelp.data,
                actionHelp.caption)
    }
}
