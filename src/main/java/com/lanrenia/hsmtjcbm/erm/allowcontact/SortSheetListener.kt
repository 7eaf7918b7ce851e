/*
 * After the ad closes, calls the screen's sortByBottomSheet method.
 */
package com.lanrenia.hsmtjcbm.erm.allowcontact

import app.ui.callback.AdCloseListener

class SortSheetListener(private val screen: MeghaErnScreen) : AdCloseListener {
    override fun setAdmobCloseEvent() {
        screen.sortByBottomSheet()
    }
}
