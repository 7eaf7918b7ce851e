package com.lanrenia.hsmtjcbm.sdownloader.interfac;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import g.t.s_2;

/**
 * Updates go only through setName; unlike CommentModel, nothing here resets the value when the
 * ViewModel is cleared.
 */
public final class SearchViewModel extends ViewModel {
    private final s_2<String> mSearchString = new s_2<>();

    public final LiveData<String> getSearchString() {
        return mSearchString;
    }

    public final void setName(String searchString) {
        mSearchString.i(searchString);
    }
}
