package com.lanrenia.hsmtjcbm.erm.allowcontact.model

/** A phone contact read from the device's address book. */
class Contact(val name: String, val phoneNumber: String)
