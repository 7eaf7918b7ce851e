/*
 * Reacts to an ad being closed for a drawer entry that is not ready yet. If the start drawer is
 * open, it closes it and shows a "Coming soon" dialog 200 ms later. Otherwise it only opens the
 * drawer.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import androidx.core.view.GravityCompat
import app.ui.callback.AdCloseListener
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ComingSoonCloseListener(mainActivitys: MainActivitys) : AdCloseListener {
    private val mainActivity = mainActivitys
    override fun setAdmobCloseEvent() {
        if (mainActivity.bd.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            mainActivity.bd.drawerLayout.closeDrawer(GravityCompat.START)
            GlobalScope.launch {
                delay(200)
                // launch with no dispatcher runs on Dispatchers.Default, so the dialog is posted
                // back to the main thread.
                mainActivity.runOnUiThread {
                    mainActivity.showAlertDialog("", "Coming soon")
                }
            }
        } else {
            mainActivity.bd.drawerLayout.openDrawer(GravityCompat.START)
        }
    }
}
