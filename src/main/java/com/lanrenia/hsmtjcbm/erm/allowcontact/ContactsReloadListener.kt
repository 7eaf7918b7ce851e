/*
 * After the ad closes, reloads contacts by calling getContacts on the screen's
 * contactViewModelNumbers.
 */
package com.lanrenia.hsmtjcbm.erm.allowcontact

import app.ui.callback.AdCloseListener

class ContactsReloadListener(private val screen: MeghaErnScreen) : AdCloseListener {
    override fun setAdmobCloseEvent() {
        screen.contactViewModelNumbers.getContacts()
    }
}
