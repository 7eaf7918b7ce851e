/*
 * The same observable string holder as CommentModel, except that the value is not reset when the
 * ViewModel is cleared.
 */
package com.lanrenia.hsmtjcbm.sdownloader.interfac;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import androidx.lifecycle.MutableLiveData;

public final class SearchViewModel extends ViewModel {
    private final MutableLiveData<String> mSearchString = new MutableLiveData<>();

    public final LiveData<String> getSearchString() {
        return mSearchString;
    }

    public final void setName(String searchString) {
        // postValue is asynchronous, so if several posts arrive before dispatch, observers get
        // only the last one.
        mSearchString.postValue(searchString);
    }
}
