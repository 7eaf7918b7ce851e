/*
 * Handles the KamaoListaner callback for an article details screen by checking the EASYMONEY
 * preferences. If ShowAdAtDownload is set and AppPrefs returns an ad id from getFbAdIdIfAllowed,
 * it compares the elapsed time since last_clkTimeShow with the saved interval. When that interval
 * has passed, it writes last_clkTimeShow back to 0.
 */
package com.lanrenia.hsmtjcbm.sdownloader.article

import android.content.Context
import ads.nativeview.AppPrefs

class ArticleAdCloseListener(private val detailsActivity: ArticleDetailsActivity):
    ArticleAdapterById.KamaoListaner {

    override fun kmaijLo() {
        // Skips when activity is null or finishing.
        if (detailsActivity.activity?.isFinishing == false) {
            var sharedpreferences = detailsActivity.activity?.getSharedPreferences(
                "EASYMONEY", Context.MODE_PRIVATE
            )
            sharedpreferences?.edit()
            // The outer check has already confirmed that activity is non-null, so neither this !!
            // nor the one below throws.
            if (sharedpreferences?.getBoolean("ShowAdAtDownload", false)!!) {
                if (AppPrefs(detailsActivity.activity!!).getFbAdIdIfAllowed() != null) {

                    var sharedpreferences = detailsActivity.activity?.getSharedPreferences(
                        "EASYMONEY",
                        Context.MODE_PRIVATE
                    )
                    sharedpreferences?.edit()

                    val last_clkTimeShowDownload = sharedpreferences?.getLong("last_clkTimeShow", 0)

                    val clkTimeShowDownload = System.currentTimeMillis()
                    val timeInterval = sharedpreferences?.getLong("interval", 0)
                    // Elapsed milliseconds since the stored stamp: with a stamp of 1000, a current
                    // time of 5000 and an interval of 3000, time is 4000.
                    val time = clkTimeShowDownload - last_clkTimeShowDownload!!

                    // Continuing that example, 4000 exceeds 3000, so the stamp is reset; a time of
                    // exactly 0 also counts.
                    if (time == 0L || time > timeInterval!!) {

                        sharedpreferences?.edit()?.putLong("last_clkTimeShow", 0)?.apply()
                    }
                }
            }
        }

    }
}
