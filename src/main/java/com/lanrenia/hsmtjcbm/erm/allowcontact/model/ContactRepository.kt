package com.lanrenia.hsmtjcbm.erm.allowcontact.model

import android.content.Context
import android.provider.ContactsContract

/**
 * Reads every phone number of the address book (READ_CONTACTS must be granted; without it the
 * list is empty), in display-name order.
 */
open class ContactRepository(private val context: Context) {

    open fun fetchContacts(): ArrayList<Contact> {
        val list = ArrayList<Contact>()
        val projection = arrayOf(
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Phone.NUMBER
        )
        try {
            context.contentResolver.query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, null, null,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC"
            )?.use { cursor ->
                while (cursor.moveToNext()) {
                    val number = cursor.getString(1) ?: continue
                    list.add(Contact(cursor.getString(0) ?: "", number))
                }
            }
        } catch (e: SecurityException) {
            e.printStackTrace()
        }
        return list
    }
}
