/*
 * When the ad closes, selects bottom-sheet item index 1 on the screen, then dismisses the screen's
 * bottom sheet dialog.
 */
package com.lanrenia.hsmtjcbm.erm.allowcontact

import app.ui.callback.AdCloseListener

class BottomSheetItemTwo(private val screen: MeghaErnScreen) : AdCloseListener {
    override fun setAdmobCloseEvent() {
        screen.changeSelectedBottomSheetItem(1)
        screen.bottomSheetDialog.dismiss()
    }
}
