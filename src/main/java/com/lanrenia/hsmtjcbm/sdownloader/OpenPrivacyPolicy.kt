/*
 * Waits 200 ms, then sends an ACTION_VIEW intent so an installed link handler opens the privacy
 * policy page.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import android.content.Intent
import android.net.Uri
import kotlinx.coroutines.delay

suspend fun openPrivacyPolicy(mainActivity: MainActivitys) {
    delay(200)
    val intent = Intent(Intent.ACTION_VIEW)
    intent.data =
        Uri.parse("https://app-policy.example/privacy.html")
    mainActivity.startActivity(intent)
}
