/*
 * When the ad closes, selects bottom-sheet item index 3 on the screen, then dismisses the screen's
 * bottom sheet dialog.
 */
package com.lanrenia.hsmtjcbm.erm.allowcontact

import app.ui.callback.AdCloseListener

class BottomSheetItemFour(private val screen: MeghaErnScreen) : AdCloseListener {
    override fun setAdmobCloseEvent() {
        screen.changeSelectedBottomSheetItem(3)
        screen.bottomSheetDialog.dismiss()
    }
}
