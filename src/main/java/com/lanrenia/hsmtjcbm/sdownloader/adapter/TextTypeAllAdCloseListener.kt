/*
 * Ad-close callback that, when setAdmobCloseEvent fires, passes actionHelp.data and
 * actionHelp.caption to adapter.sharemsgTALL, so that call runs only after the ad closes.
 */
package com.lanrenia.hsmtjcbm.sdownloader.adapter

import app.ui.callback.AdCloseListener
import com.lanrenia.hsmtjcbm.sdownloader.model.ActionHelp

internal class TextTypeAllAdCloseListener(private val adapter: FromMyUploadRedirectAdapter,
                                          private val actionHelp: ActionHelp) : AdCloseListener {

    override fun setAdmobCloseEvent() {
        adapter.sharemsgTALL(actionHelp.data,
                actionHelp.caption)
    }
}
