package com.lanrenia.hsmtjcbm.erm.allowcontact.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanrenia.hsmtjcbm.erm.allowcontact.model.ContactRepositoryNew
import com.lanrenia.hsmtjcbm.erm.allowcontact.model.MyContactFetchStat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The address-book numbers for the team-contacts screen: getContacts() reads them off the main
 * thread and ends in MyContactFetchStat.Finished with the numbers joined by commas ("" when the
 * book is empty or not readable).
 */
class ContactViewModelNumbers(val context: Context) : ViewModel() {

    private val repository = ContactRepositoryNew(context)

    var contactDataStat: MutableLiveData<MyContactFetchStat> = MutableLiveData(MyContactFetchStat.Idle)

    fun getContacts() {
        contactDataStat.value = MyContactFetchStat.Loading()
        viewModelScope.launch {
            val numbers = withContext(Dispatchers.IO) {
                repository.fetchContacts().joinToString(",") { it.phoneNumber }
            }
            contactDataStat.value = MyContactFetchStat.Finished(numbers)
        }
    }

    fun setIdleState() {
        contactDataStat.value = MyContactFetchStat.Idle
    }
}
