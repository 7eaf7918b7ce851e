/*
 * When an ad closes, opens the start drawer if it is shut. If it is open, closes it and, after a
 * 200 ms pause, shows a "Coming soon" dialog with an empty title.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import android.view.Gravity
import app.ui.callback.AdCloseListener
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DrawerToggleListener11(
    private val mainActivity: MainActivitys,
) : AdCloseListener {
    override fun setAdmobCloseEvent() {
        if (mainActivity.bd.drawerLayout.isDrawerOpen(Gravity.START)) {
            mainActivity.bd.drawerLayout.closeDrawer(Gravity.START)
            GlobalScope.launch {
                delay(200)
                // The coroutine launched on GlobalScope does not run on the main thread, so
                // showing the dialog is handed to runOnUiThread.
                mainActivity.runOnUiThread {
                    mainActivity.showAlertDialog("", "Coming soon")
                }
            }
        } else {
            mainActivity.bd.drawerLayout.openDrawer(Gravity.START)
        }
    }
}
