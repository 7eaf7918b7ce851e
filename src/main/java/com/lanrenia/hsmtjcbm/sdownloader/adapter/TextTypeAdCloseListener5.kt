/*
 * When an ad closes, shares a text item's data and caption through the adapter's sharemsgT, with
 * no permission check or branching.
 */
package com.lanrenia.hsmtjcbm.sdownloader.adapter

import app.ui.callback.AdCloseListener
import com.lanrenia.hsmtjcbm.sdownloader.model.ActionHelp

class TextTypeAdCloseListener5(val adapter: FromUserPostRedirectAdapter,
                               val actionHelp: ActionHelp): AdCloseListener {

    override fun setAdmobCloseEvent() {
        adapter.sharemsgT(actionHelp.data, actionHelp.caption)
    }
}
