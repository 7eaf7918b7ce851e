/*
 * Reacts to an ad being closed for the About Us drawer entry. If the start drawer is open, it
 * closes it and opens AboutUsActivity after 200 ms. If the drawer is closed, it only opens the
 * drawer.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import android.content.Intent
import androidx.core.view.GravityCompat
import app.ui.callback.AdCloseListener
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AboutUsCloseListener(mainActivitys: MainActivitys) : AdCloseListener {
    private val mainActivity = mainActivitys
    override fun setAdmobCloseEvent() {
        if (mainActivity.bd.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            mainActivity.bd.drawerLayout.closeDrawer(GravityCompat.START)
            GlobalScope.launch {
                // The delay suspends instead of blocking, so the drawer keeps closing while the
                // launch waits.
                delay(200)
                val intent = Intent(mainActivity.activity, AboutUsActivity::class.java)
                mainActivity.startActivity(intent)
            }
        } else {
            mainActivity.bd.drawerLayout.openDrawer(GravityCompat.START)
        }
    }
}
