/*
 * Ad close callback that takes no action when the ad closes.
 */
package com.lanrenia.hsmtjcbm.erm.contentwatching

import app.ui.callback.AdCloseListener

class ErmVideoDownLoadFileAdCloseListener : AdCloseListener {
    override fun setAdmobCloseEvent() {

    }
}
