/*
 * Ad close listener whose callback does nothing when the ad closes.
 */
package com.lanrenia.hsmtjcbm.erm.allowcontact

import app.ui.callback.AdCloseListener

class ShowHideGCloseListener : AdCloseListener {
    override fun setAdmobCloseEvent() {
    }
}
