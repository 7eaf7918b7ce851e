/*
 * An ad-close listener whose close event does nothing.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import app.ui.callback.AdCloseListener

internal class MyUploadShowHideListener : AdCloseListener {
    override fun setAdmobCloseEvent() {}
}
