/*
 * When an ad is closed, shows an alert dialog titled "Message" with the text "Coming soon" through
 * the given MainActivitys.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import app.ui.callback.AdCloseListener

class ComingSoonListener(
    private val mainActivity: MainActivitys,
) : AdCloseListener {

    override fun setAdmobCloseEvent() {
        mainActivity.showAlertDialog("Message", "Coming soon")
    }
}
