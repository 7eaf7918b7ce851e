package com.lanrenia.hsmtjcbm.erm.allowcontact.model

import android.content.Context

/**
 * The address book as ContactRepository reads it, with each number kept once: spaces, dashes and
 * brackets are dropped and a number already seen is skipped.
 */
class ContactRepositoryNew(context: Context) : ContactRepository(context) {

    override fun fetchContacts(): ArrayList<Contact> {
        val seen = HashSet<String>()
        val list = ArrayList<Contact>()
        for (contact in super.fetchContacts()) {
            val number = contact.phoneNumber.replace(Regex("[\\s\\-()]"), "")
            if (number.isNotEmpty() && seen.add(number)) {
                list.add(Contact(contact.name, number))
            }
        }
        return list
    }
}
