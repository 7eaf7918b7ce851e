/*
 * After the ad closes, starts InformationActivity from the screen's activity. It passes the
 * screen's contactListInfoPage preference in the intent under the extra key "ivInfoUrl".
 */
package com.lanrenia.hsmtjcbm.erm.allowcontact

import android.content.Intent
import app.ui.callback.AdCloseListener
import com.lanrenia.hsmtjcbm.erm.information.InformationActivity

class OpenInfoListener(private val screen: MeghaErnScreen) : AdCloseListener {
    override fun setAdmobCloseEvent() {
        val intent = Intent(screen.activity, InformationActivity::class.java)
        intent.putExtra("ivInfoUrl", screen.prefenrencUtils.contactListInfoPage)
        screen.activity!!.startActivity(intent)
    }
}
