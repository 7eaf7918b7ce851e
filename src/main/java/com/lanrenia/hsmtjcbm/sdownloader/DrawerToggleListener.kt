/*
 * When an ad closes, toggles the activity's start-side drawer. Closing it also starts a
 * GlobalScope coroutine that, 200 ms later, sends the user on according to a stored registration
 * id.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import android.content.Context
import android.content.Intent
import android.view.Gravity
import ads.nativeview.ValueHolder
import app.ui.callback.AdCloseListener
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DrawerToggleListener(
    private val mainActivity: MainActivitys,
) : AdCloseListener {
    override fun setAdmobCloseEvent() {
        if (mainActivity.bd.drawerLayout.isDrawerOpen(Gravity.START)) {
            mainActivity.bd.drawerLayout.closeDrawer(Gravity.START)
            GlobalScope.launch {
                delay(200)
                val regId = mainActivity.activity!!.getSharedPreferences("EASYMONEY",
                    Context.MODE_PRIVATE).also {
                    it.edit()
                }.getInt("regIDVdo", 0)
                // The id is the "regIDVdo" int in the private "EASYMONEY" preferences, read as 0
                // when absent. A value of 0 opens VideoLogin, with ValueHolder and the request
                // code both set to 69. Any other value refreshes the profile picture before
                // opening the profile.
                if (regId == 0) {
                    ValueHolder.setValue(69)
                    val intent = Intent(mainActivity.activity, VideoLogin::class.java)
                    mainActivity.startActivityForResult(intent, 69)
                } else {
                    mainActivity.setProfilePicOfStatusWallFrag()
                    mainActivity.openProfile()
                }

            }
        } else {
            mainActivity.bd.drawerLayout.openDrawer(Gravity.START)
        }
    }
}
