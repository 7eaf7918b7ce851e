/*
 * When an ad closes, this passes the text item's data and caption to the adapter's sharemsgTALL,
 * with no permission check or preview.
 */
package com.lanrenia.hsmtjcbm.sdownloader.adapter

import app.ui.callback.AdCloseListener
import com.lanrenia.hsmtjcbm.sdownloader.model.ActionHelp

class TextTypeAdCloseListener5(
    private val adapter: MainAllVideoAdapter,
    private val actionHelp: ActionHelp
) : AdCloseListener {
    override fun setAdmobCloseEvent() {
        adapter.sharemsgTALL(actionHelp.data, actionHelp.caption)

    }
}
