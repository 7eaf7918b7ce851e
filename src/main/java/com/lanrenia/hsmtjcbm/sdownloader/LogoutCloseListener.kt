/*
 * Logs the user out once an ad closes, if the start drawer is open; otherwise it just opens the
 * drawer. After a 200 ms pause it reads an integer login kind from the "EASYMONEY" preferences.
 * Kind 1 hands off to mainActivity.signOut(). Every other kind clears
 * mainActivity.sharedPreferences, restarts at SplashScreen in a fresh task and finishes the main
 * screen. Kind 2 also signs out of the Facebook SDK first.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import androidx.core.view.GravityCompat
import app.ui.callback.AdCloseListener
import com.facebook.login.LoginManager
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LogoutCloseListener(mainActivitys: MainActivitys) : AdCloseListener {
    private val mainActivity = mainActivitys
    override fun setAdmobCloseEvent() {
        if (mainActivity.bd.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            mainActivity.bd.drawerLayout.closeDrawer(GravityCompat.START)
            GlobalScope.launch {
                delay(200)
                val sharedPreferenced: SharedPreferences =
                    mainActivity.activity!!.getSharedPreferences(
                        "EASYMONEY", Context.MODE_PRIVATE
                    )
                val edited = sharedPreferenced.edit()
                // 1 goes to signOut(), and 2 adds a Facebook logout. Any other value, including 0
                // when the key is absent, takes the plain reset.
                if (sharedPreferenced.getInt("isFBOrGOOgly", 0) == 1) {
                    mainActivity.signOut()
                } else {
                    val sharedPreferences: SharedPreferences =
                        mainActivity.activity!!.getSharedPreferences(
                            "EASYMONEY", Context.MODE_PRIVATE
                        )
                    val editor = sharedPreferences.edit()
                    if (sharedPreferences.getInt("isFBOrGOOgly", 0) == 2) {
                        LoginManager.getInstance().logOut()
                        val editor = mainActivity.sharedPreferences.edit()
                        // Removes every entry from the activity's preferences, written
                        // asynchronously by apply() before the restart.
                        editor.clear()
                        editor.apply()
                        val intent = Intent(mainActivity.activity, SplashScreen::class.java)
                        // CLEAR_TASK with NEW_TASK makes SplashScreen the root of a new task, so
                        // Back cannot return to the discarded screens.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                        mainActivity.startActivity(intent)
                        mainActivity.finish()
                    } else {
                        // This is the same reset as the Facebook branch, without the SDK logout.
                        val editor = mainActivity.sharedPreferences.edit()
                        editor.clear()
                        editor.apply()
                        val intent = Intent(mainActivity.activity, SplashScreen::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                        mainActivity.startActivity(intent)
                        mainActivity.finish()
                    }
                }
            }
        } else {
            mainActivity.bd.drawerLayout.openDrawer(GravityCompat.START)
        }
    }
}
