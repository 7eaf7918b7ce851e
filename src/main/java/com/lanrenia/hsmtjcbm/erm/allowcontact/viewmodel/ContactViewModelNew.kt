package com.lanrenia.hsmtjcbm.erm.allowcontact.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.orhanobut.logger.Logger
import com.lanrenia.hsmtjcbm.erm.allowcontact.model.Contact
import com.lanrenia.hsmtjcbm.erm.allowcontact.model.ContactRepositoryNew
import com.lanrenia.hsmtjcbm.erm.allowcontact.model.MyContactFetchStat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ContactViewModelNew(val context: Context) : ViewModel() {

    private val repository = ContactRepositoryNew(context)

    var contactDataStat : MutableLiveData<MyContactFetchStat> = MutableLiveData(MyContactFetchStat.Idle)

    suspend fun getFinalList():ArrayList<Contact>
    {
        val list = withContext(Dispatchers.IO){     repository.fetchContacts()}
        Logger.d("total contacts:" + list.size)
        return list
    }
    suspend fun getFinalNumbers(): String {
        val list = withContext(Dispatchers.IO){     repository.fetchContacts()}

        // Each number gets a trailing comma, so contacts "123" and "456" give "123,456," before
        // trimming.
        val stringBuilder = StringBuilder()
        for (contact in list) {
            stringBuilder.append(contact.phoneNumber).append(",")
        }
        Logger.d("total contacts:" + list.size)
        val compressedString = stringBuilder.toString()
        // drop the trailing separator; no contacts gives an empty string
        return if (compressedString.endsWith(",")) {
            compressedString.substring(0, compressedString.length - 1)
        } else {
            ""
        }
    }


    fun getContacts() {
        // setValue runs synchronously, so this must be called from the main thread; observers see
        // Loading before the fetch starts.
        contactDataStat.value =
            MyContactFetchStat.Loading()
        Logger.d("insidegetContacts")
        viewModelScope.launch {
            val list = withContext(Dispatchers.IO){     getFinalNumbers()}
            // viewModelScope resumes on the main thread after withContext returns, which
            // LiveData.setValue requires; setting value inside the IO block would throw.
            contactDataStat.value =
                MyContactFetchStat.Finished(list)
        }

    }
    fun getContactsList() {
        contactDataStat.value =
            MyContactFetchStat.Loading()
        Logger.d("insidegetContacts")
        viewModelScope.launch {
            val list = withContext(Dispatchers.IO){     getFinalList()}
            contactDataStat.value =
                MyContactFetchStat.FinishedWithList(list)
        }

    }

    fun setIdleState()
    {
        contactDataStat.value = MyContactFetchStat.Idle

    }

}
