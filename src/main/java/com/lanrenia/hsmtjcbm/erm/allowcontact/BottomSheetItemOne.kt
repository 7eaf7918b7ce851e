/*
 * When the ad closes, selects bottom-sheet item index 0 on the screen, then dismisses the screen's
 * bottom sheet dialog.
 */
package com.lanrenia.hsmtjcbm.erm.allowcontact

import app.ui.callback.AdCloseListener

class BottomSheetItemOne(private val screen: MeghaErnScreen) : AdCloseListener {
    override fun setAdmobCloseEvent() {
        screen.changeSelectedBottomSheetItem(0)
        screen.bottomSheetDialog.dismiss()
    }
}
