/*
 * Implements AdCloseListener with an empty close handler, so closing an ad triggers nothing.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import app.ui.callback.AdCloseListener

class ShowHideGCloseListener : AdCloseListener {


    override fun setAdmobCloseEvent() {

    }
}
