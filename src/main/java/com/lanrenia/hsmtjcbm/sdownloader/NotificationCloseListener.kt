/*
 * Reacts to an ad being closed for the notifications drawer entry. An open start drawer is closed
 * first, and then, 200 ms later, NotificationActivity from the viewpager package starts. A closed
 * drawer is simply opened.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import android.content.Intent
import androidx.core.view.GravityCompat
import app.ui.callback.AdCloseListener
import com.lanrenia.hsmtjcbm.sdownloader.viewpager.NotificationActivity
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NotificationCloseListener(mainActivitys: MainActivitys) : AdCloseListener {
    private val mainActivity = mainActivitys
    override fun setAdmobCloseEvent() {
        if (mainActivity.bd.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            mainActivity.bd.drawerLayout.closeDrawer(GravityCompat.START)
            GlobalScope.launch {
                delay(200)
                // The intent is built from mainActivity.activity as its context and targets
                // NotificationActivity explicitly.
                val intent = Intent(mainActivity.activity, NotificationActivity::class.java)
                mainActivity.startActivity(intent)
            }
        } else {
            mainActivity.bd.drawerLayout.openDrawer(GravityCompat.START)
        }
    }
}
