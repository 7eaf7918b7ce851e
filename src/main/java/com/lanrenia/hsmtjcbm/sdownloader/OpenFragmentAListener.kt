/*
 * When an ad is closed, asks the given MainActivitys to display fragment A.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import app.ui.callback.AdCloseListener

class OpenFragmentAListener(
    private val mainActivity: MainActivitys,
): AdCloseListener {

    override fun setAdmobCloseEvent() {
        mainActivity.displayFragmentA()
    }
}
