/*
 * When an ad closes, shows a "Coming soon" dialog on newer Android versions and displays fragment
 * B on older ones.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import android.os.Build
import app.ui.callback.AdCloseListener

class FragmentBListener(
    private val mainActivity: MainActivitys,
) : AdCloseListener {

    override fun setAdmobCloseEvent() {
        // Q is API level 29, so devices at 29 or above get the dialog, and only those below 29
        // reach displayFragmentB.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            mainActivity.showAlertDialog("New Feature", "Coming soon")
        } else {
            mainActivity.displayFragmentB()
        }
    }

}
