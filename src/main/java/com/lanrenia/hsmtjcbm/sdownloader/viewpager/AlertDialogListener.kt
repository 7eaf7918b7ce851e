/*
 * Dialog callbacks: the positive button dismisses the given dialog and the negative button does
 * nothing.
 */
package com.lanrenia.hsmtjcbm.sdownloader.viewpager

import app.ads.dialog.CommonDialog

class AlertDialogListener(private val commonDialog: CommonDialog): CommonDialog.CommonDialogListener{
	override fun onPositiveButtonClick() {
		commonDialog.dismiss()
	}
	override fun onNegativeButtonClick() {}
}
