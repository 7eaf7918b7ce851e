/*
 * Holds the main activity and reacts each time the ad closes; only the drawer's state decides
 * between a delayed theming screen and opening the drawer.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import android.content.Intent
import androidx.core.view.GravityCompat
import app.ui.callback.AdCloseListener
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ThemingCloseListener(private val mainActivity: MainActivitys) : AdCloseListener {
    override fun setAdmobCloseEvent() {
        // Close an open drawer and open the theming screen shortly after; otherwise open the drawer
        if (mainActivity.bd.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            mainActivity.bd.drawerLayout.closeDrawer(GravityCompat.START)
            GlobalScope.launch {
                delay(200)
                // GlobalScope.launch runs off the main thread, so the activity start is posted
                // back to the UI thread.
                mainActivity.runOnUiThread {
                    mainActivity.startActivity(Intent(mainActivity.activity, ThemingActivity::class.java))
                }
            }
        } else {
            mainActivity.bd.drawerLayout.openDrawer(GravityCompat.START)
        }
    }
}
