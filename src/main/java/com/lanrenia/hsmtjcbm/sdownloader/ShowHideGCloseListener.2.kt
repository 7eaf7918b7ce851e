/*
 * Ad close listener whose close event does nothing.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import app.ui.callback.AdCloseListener

internal class ShowHideGCloseListener : AdCloseListener {
    override fun setAdmobCloseEvent() {}
}
