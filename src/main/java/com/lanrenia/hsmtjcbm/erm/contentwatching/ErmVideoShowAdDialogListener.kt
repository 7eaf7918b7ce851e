/*
 * Handles a two-button dialog. Cancel only dismisses the dialog, while OK dismisses it and also
 * finishes ErmVideoActivity.
 */
package com.lanrenia.hsmtjcbm.erm.contentwatching

import com.lanrenia.hsmtjcbm.erm.others.Erm_dialog_ad

class ErmVideoShowAdDialogListener(val dilogin_general: Erm_dialog_ad, val activity: ErmVideoActivity) : Erm_dialog_ad.OnButtonClick {
    override fun onCancelButtonClick() {
        dilogin_general.dismiss()
    }

    override fun onOkButtonClick() {
        dilogin_general.dismiss()
        activity.finish()
    }
}
