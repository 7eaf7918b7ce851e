/*
 * When an ad is closed, opens the bottom sheet on the given MainActivitys.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import app.ui.callback.AdCloseListener

class CentreButtonAdCloseListener(
    private val mainActivity: MainActivitys,
): AdCloseListener {

    override fun setAdmobCloseEvent() {
        mainActivity.openBottomSheet()
    }
}
