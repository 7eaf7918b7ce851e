/*
 * ViewModel holding one observable string: setName posts it and getSearchString exposes it as
 * read-only LiveData.
 */
package com.lanrenia.hsmtjcbm.sdownloader.interfac;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import androidx.lifecycle.MutableLiveData;

public final class CommentModel extends ViewModel {
    private final MutableLiveData<String> mSearchString = new MutableLiveData<>();

    public final LiveData<String> getSearchString() {
        return mSearchString;
    }

    public final void setName(String searchString) {
        mSearchString.postValue(searchString);
    }

    @Override
    public void onCleared() {
        // postValue delivers the empty string on the main thread later, not during this call.
        mSearchString.postValue("");
        super.onCleared();
    }
}
