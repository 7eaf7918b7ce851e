/*
 * After the ad closes, asks the screen to fetch contacts by calling its getContactsFromService
 * method.
 */
package com.lanrenia.hsmtjcbm.erm.allowcontact

import app.ui.callback.AdCloseListener

class ContactsFetchListener(private val screen: MeghaErnScreen) : AdCloseListener {
    override fun setAdmobCloseEvent() {
        screen.getContactsFromService()
    }
}
