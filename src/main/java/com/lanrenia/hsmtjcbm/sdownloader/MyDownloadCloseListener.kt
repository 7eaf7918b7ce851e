/*
 * Reacts to an ad being closed for the My Downloads drawer entry. If the start drawer is open, it
 * closes it and opens MyDownloadActivity after 200 ms. If the drawer is closed, it opens it.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import android.content.Intent
import androidx.core.view.GravityCompat
import app.ui.callback.AdCloseListener
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MyDownloadCloseListener(mainActivitys: MainActivitys) : AdCloseListener {
    private val mainActivity = mainActivitys
    override fun setAdmobCloseEvent() {
        if (mainActivity.bd.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            mainActivity.bd.drawerLayout.closeDrawer(GravityCompat.START)
            GlobalScope.launch {
                // The pause runs inside the coroutine, so the caller returns at once while the
                // drawer closes.
                delay(200)
                val intent = Intent(mainActivity.activity, MyDownloadActivity::class.java)
                mainActivity.startActivity(intent)
            }
        } else {
            mainActivity.bd.drawerLayout.openDrawer(GravityCompat.START)
        }
    }
}
