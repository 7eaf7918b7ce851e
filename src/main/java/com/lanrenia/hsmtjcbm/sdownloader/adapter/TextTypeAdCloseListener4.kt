/*
 * When an ad closes, this shares the text item's data and caption through the adapter's sharemsgT,
 * with no preview or permission step.
 */
package com.lanrenia.hsmtjcbm.sdownloader.adapter

import app.ui.callback.AdCloseListener
import com.lanrenia.hsmtjcbm.sdownloader.model.ActionHelp

class TextTypeAdCloseListener4(
    private val adapter: MainAllVideoAdapter,
    private val actionHelp: ActionHelp
) : AdCloseListener {
    override fun setAdmobCloseEvent() {
        adapter.sharemsgT(actionHelp.data, actionHelp.caption)

    }
}
