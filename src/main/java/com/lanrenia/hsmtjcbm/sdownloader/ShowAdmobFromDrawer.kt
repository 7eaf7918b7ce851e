/*
 * Shows an interstitial ad and acts on the main activity's drawer once the ad's close event fires,
 * but only after a TightSecurity check passes; a true check result shows a long toast instead of
 * the ad. An open drawer is closed, and a coroutine then waits 200 ms before routing by stored
 * preferences to a blocked-user toast, the intro screen, the login check or the home screen.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.widget.Toast
import androidx.core.view.GravityCompat
import app.ui.callback.AdCloseListener
import ads.nativeview.AppPrefs
import ads.nativeview.TightSecurity
import com.lanrenia.hsmtjcbm.erm.home.ErmHomeScreen
import com.lanrenia.hsmtjcbm.erm.introview.ErnIntroActivity
import com.lanrenia.hsmtjcbm.erm.loginm.ErmLoginCheckingActivity
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun MainActivitys.showAdmobFromDrawer() {
    val check = TightSecurity.andruniChecking(activity)
    // A true first value stops here with no ad shown, and the second value is appended to the
    // toast text.
    if (check.first) {
        Toast.makeText(activity, "Invalid!! ${check.second}", Toast.LENGTH_LONG).show()
    } else {
        admobObjEvery!!.showInterstitialAd(activity, object : AdCloseListener {
            override fun setAdmobCloseEvent() {
                // Close an open drawer and navigate shortly after; otherwise open the drawer
                if (bd.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    bd.drawerLayout.closeDrawer(GravityCompat.START)
                    GlobalScope.launch {
                        delay(200)
                        if (prefenrencUtils.isNotAllowed()) {
                            // The toast is posted to the UI thread because it is raised from
                            // inside the coroutine.
                            runOnUiThread {
                                Toast.makeText(activity, "You are not allowed to use this for few hours.", Toast.LENGTH_LONG).show()
                            }
                        } else {
                            val easyMoney: SharedPreferences = activity!!.getSharedPreferences(
                                "EASYMONEY",
                                Context.MODE_PRIVATE
                            )
                            val editor = easyMoney.edit()
                            // regIDVdo reads as 0 when it was never stored, so a user with no
                            // saved value also goes to the intro screen.
                            if (easyMoney.getInt("regIDVdo", 0) == 0) {
                                val a = Intent(activity, ErnIntroActivity::class.java)
                                startActivity(a)
                            } else if (!prefenrencUtils.isPhoneNumber()) {
                                val a = Intent(activity, ErmLoginCheckingActivity::class.java)
                                startActivity(a)
                            } else {
                                val a = Intent(activity, ErmHomeScreen::class.java)
                                startActivity(a)
                            }
                        }

                    }
                } else {
                    bd.drawerLayout.openDrawer(GravityCompat.START)
                }
            }

        }, AppPrefs(activity).getGatedKey())
    }
}
