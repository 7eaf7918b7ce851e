/*
 * Closes an Erm_dialog_ad whichever button is pressed. The cancel and OK buttons behave the same
 * and start no other action.
 */
package com.lanrenia.hsmtjcbm.erm.contentwatching

import com.lanrenia.hsmtjcbm.erm.others.Erm_dialog_ad

class ShowAdDialogButtonListener(dilogin: Erm_dialog_ad) : Erm_dialog_ad.OnButtonClick {
    private val dilogin_general: Erm_dialog_ad = dilogin

    override fun onCancelButtonClick() {
        dilogin_general.dismiss()
    }

    override fun onOkButtonClick() {
        dilogin_general.dismiss()
    }
}
