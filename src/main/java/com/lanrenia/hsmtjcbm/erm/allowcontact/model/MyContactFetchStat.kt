package com.lanrenia.hsmtjcbm.erm.allowcontact.model

/** State of reading the address book in ContactViewModelNew. */
sealed class MyContactFetchStat {
    object Idle : MyContactFetchStat()

    class Loading : MyContactFetchStat()

    /** The numbers, joined with commas. */
    class Finished(val numbers: String) : MyContactFetchStat()

    class FinishedWithList(val contacts: ArrayList<Contact>) : MyContactFetchStat()
}
