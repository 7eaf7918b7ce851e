/*
 * Reacts to an ad being closed for the Help drawer entry. An open start drawer is closed, and
 * HelpActivity starts after a 200 ms pause. A closed drawer is opened instead, with no navigation.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import android.content.Intent
import androidx.core.view.GravityCompat
import app.ui.callback.AdCloseListener
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HelpCloseListener(mainActivitys: MainActivitys) : AdCloseListener {
    private val mainActivity = mainActivitys
    override fun setAdmobCloseEvent() {
        if (mainActivity.bd.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            mainActivity.bd.drawerLayout.closeDrawer(GravityCompat.START)
            GlobalScope.launch {
                delay(200)
                val intent = Intent(mainActivity.activity, HelpActivity::class.java)
                mainActivity.startActivity(intent)
            }
        } else {
            // On this branch the tap only reveals the drawer, and no screen is started.
            mainActivity.bd.drawerLayout.openDrawer(GravityCompat.START)
        }
    }
}
