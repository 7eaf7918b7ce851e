/*
 * Ad close callback that does nothing when the ad closes.
 */
package com.lanrenia.hsmtjcbm.erm.contentwatching

import app.ui.callback.AdCloseListener

class ErmVideoShowHideAdCloseListener : AdCloseListener {

    override fun setAdmobCloseEvent() {

    }
}
