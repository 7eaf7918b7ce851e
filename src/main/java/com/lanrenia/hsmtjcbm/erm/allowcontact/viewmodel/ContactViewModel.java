/*
 * Fetches contacts through a ContactRepository built from the given Context and exposes them as an
 * observable list that data binding can watch.
 */
package com.lanrenia.hsmtjcbm.erm.allowcontact.viewmodel;

import android.content.Context;

import com.lanrenia.hsmtjcbm.erm.allowcontact.model.Contact;
import com.lanrenia.hsmtjcbm.erm.allowcontact.model.ContactRepository;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableArrayList;

import java.util.ArrayList;

public class ContactViewModel extends BaseObservable {
    private ContactRepository repository;

    public ContactViewModel(Context context) {
        repository = new ContactRepository(context);
    }

    private ObservableArrayList<Contact> contacts = new ObservableArrayList<>();

    public ArrayList<Contact> getContacts() {
        // Appends without clearing first, so every call adds the fetched contacts again to the
        // same list and returns that list.
        contacts.addAll(repository.fetchContacts());
        return contacts;
    }
}
