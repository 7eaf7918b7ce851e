package com.lanrenia.hsmtjcbm.erm.allowcontact.model

/**
 * One contact row of the team-contacts list: the contact's name and phone number, and for contacts
 * who already use the earning section their balance and last login ("MM/dd/yyyy HH:mm:ss a").
 * An empty lastLoginDate means the contact has not joined yet (the row offers an invite).
 */
class MeghaErnModel(
    var name: String = "",
    var refPhoneNumber: String = "",
    var lastLoginDate: String? = null,
    var selfBalance: String = "0",
)
