/*
 * When an ad closes, either shows a toast or opens ImageVideoODayActivity, depending on whether
 * the activity's preference helper reports a time restriction.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import android.content.Intent
import android.widget.Toast
import app.ui.callback.AdCloseListener
import com.lanrenia.hsmtjcbm.erm.ivoftheday.ImageVideoODayActivity

class ObserveAdCloseListener(private val mainActivity: MainActivitys
): AdCloseListener {
    override fun setAdmobCloseEvent() {
        // While isTimeRestricted() returns true, the long toast is the only effect and no screen
        // is started.
        if (mainActivity.prefenrencUtils.isTimeRestricted()) {
            mainActivity.runOnUiThread {
                Toast.makeText(mainActivity.activity, "You are not allowed to use this for few hours.", Toast.LENGTH_LONG).show()
            }
        } else {
            val intent = Intent(mainActivity.activity, ImageVideoODayActivity::class.java)
            mainActivity.startActivity(intent)
        }
    }
}
