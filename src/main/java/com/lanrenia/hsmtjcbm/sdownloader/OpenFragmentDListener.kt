/*
 * When an ad is closed, asks the given MainActivitys to display fragment D.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import app.ui.callback.AdCloseListener

class OpenFragmentDListener(
    private val mainActivity: MainActivitys,
) : AdCloseListener {

    override fun setAdmobCloseEvent() {
        mainActivity.displayFragmentD()
    }

}
