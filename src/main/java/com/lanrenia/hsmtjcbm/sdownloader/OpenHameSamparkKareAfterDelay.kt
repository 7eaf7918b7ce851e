/*
 * Suspends for 200 ms, then starts HameSamparkKareActivity for a result. It can only be called
 * from a coroutine or another suspend function.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import android.content.Intent
import ads.nativeview.ValueHolder
import com.lanrenia.hsmtjcbm.erm.loginm.HameSamparkKareActivity
import kotlinx.coroutines.delay

suspend fun openHameSamparkKareAfterDelay(mainActivity: MainActivitys) {
    delay(200)

    val intent = Intent(mainActivity.activity, HameSamparkKareActivity::class.java)
    // ValueHolder is given the same 420 that is passed as the request code, and it is set before
    // the activity starts.
    ValueHolder.setValue(420)
    mainActivity.startActivityForResult(intent, 420)
}
