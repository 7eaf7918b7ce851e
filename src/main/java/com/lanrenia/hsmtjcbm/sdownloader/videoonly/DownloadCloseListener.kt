/*
 * Implements AdCloseListener with an empty close callback, so a closing ad triggers nothing.
 */
package com.lanrenia.hsmtjcbm.sdownloader.videoonly

import app.ui.callback.AdCloseListener

class DownloadCloseListener : AdCloseListener {

    override fun setAdmobCloseEvent() {
    }

}
