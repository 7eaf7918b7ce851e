/*
 * Holds a search result: a boxed status flag, two messages and a list of TagSearch entries. All of
 * these are stored and returned exactly as set, with no null checks, so every property reads null
 * until assigned. TagSearch is an inner class, so each entry belongs to one enclosing Search.
 */
package com.lanrenia.hsmtjcbm.sdownloader.model;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class Search {
    private String message;
    private String messageHindi;
    /**
     * Boxed, so a caller that unboxes an unset status into a boolean gets a NullPointerException.
     */
    private Boolean status;
    private ArrayList<TagSearch> tagSearches;

    public Search() {
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getMessageHindi() {
        return this.messageHindi;
    }

    public final Boolean getStatus() {
        return this.status;
    }

    /**
     * Returns the held list itself, so a caller that adds or removes entries changes this Search.
     */
    public final ArrayList<TagSearch> getTagSearches() {
        return this.tagSearches;
    }

    public final void setMessage(final String message) {
        this.message = message;
    }

    public final void setMessageHindi(final String messageHindi) {
        this.messageHindi = messageHindi;
    }

    public final void setStatus(final Boolean status) {
        this.status = status;
    }

    public final void setTagSearches(final ArrayList<TagSearch> tagSearches) {
        this.tagSearches = tagSearches;
    }

    /**
     * An inner class, so entries are created as search.new TagSearch(). The constructor rejects a
     * null enclosing Search, and the entry fields stay null until set.
     */
    public final class TagSearch {
        private Integer categoryId;
        private Integer tagId;
        private String tagName;

        public TagSearch() {
            Intrinsics.checkNotNullParameter(Search.this, "this$0");
        }

        public final Integer getCategoryId() {
            return this.categoryId;
        }

        public final Integer getTagId() {
            return this.tagId;
        }

        public final String getTagName() {
            return this.tagName;
        }

        public final void setCategoryId(final Integer categoryId) {
            this.categoryId = categoryId;
        }

        public final void setTagId(final Integer tagId) {
            this.tagId = tagId;
        }

        public final void setTagName(final String tagName) {
            this.tagName = tagName;
        }
    }
}
