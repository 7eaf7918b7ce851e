/*
 * When an ad closes, passes a text item's data and caption to the adapter's sharemsgTALL, with no
 * permission check or branching.
 */
package com.lanrenia.hsmtjcbm.sdownloader.adapter

import app.ui.callback.AdCloseListener
import com.lanrenia.hsmtjcbm.sdownloader.model.ActionHelp

class TextTypeAdCloseListener6(val adapter: FromUserPostRedirectAdapter,
                               val actionHelp: ActionHelp): AdCloseListener {

    override fun setAdmobCloseEvent() {
        adapter.sharemsgTALL(actionHelp.data, actionHelp.caption)
    }
}
