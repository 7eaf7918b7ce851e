/*
 * Suspends for 2500 ms, then starts the given AnimatorRunner's animation on the activity's UI
 * thread. Callers need a coroutine to invoke it.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import android.app.Activity
import app.animation.AnimatorRunner

suspend fun renderAfterDelay(activity: Activity, render: AnimatorRunner) {
    kotlinx.coroutines.delay(2500)
    activity.runOnUiThread {
        render.startAnimation()
    }
}
