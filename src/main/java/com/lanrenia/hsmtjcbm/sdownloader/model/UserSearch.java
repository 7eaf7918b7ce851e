/*
 * Holds an account search result whose list, messages and boxed status are stored and returned
 * unchanged, so each reads null until set. Each AccountSearch entry is a static nested class, so
 * it needs no enclosing UserSearch. Its only checked property is type: the constructor requires a
 * non-null string and passes it through setType. Its userId, userImage and userName fields have no
 * checks and start as null.
 */
package com.lanrenia.hsmtjcbm.sdownloader.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class UserSearch {
    /**
     * Returned as this exact list, so a caller that modifies it modifies this result.
     */
    private List<AccountSearch> accountSearches;
    private String message;
    private String messageHindi;
    /**
     * Boxed: null means unset, and unboxing null in a caller throws NullPointerException.
     */
    private Boolean status;

    public UserSearch() {
    }

    public final List<AccountSearch> getAccountSearches() {
        return this.accountSearches;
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

    public final void setAccountSearches(final List<AccountSearch> accountSearches) {
        this.accountSearches = accountSearches;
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

    /**
     * Static, so entries can be created without a UserSearch instance.
     */
    public static final class AccountSearch {
        private Integer userId;
        private String userImage;
        private String userName;
        /**
         * Public, so code that writes null here directly bypasses the setter, and getType then
         * throws.
         */
        public String type;

        /**
         * There is no no-argument constructor, so every entry must be given a type up front. The
         * status argument becomes type, and new AccountSearch(null) throws before any field is
         * set.
         */
        public AccountSearch(final String status) {
            Intrinsics.checkNotNullParameter(status, "status");
            setType(status);
        }

        public final String getType() {
            String type = this.type;
            if (type != null) {
                return type;
            }
            // Reachable only after a direct null write to the public field, since the constructor
            // always sets type through the checked setter.
            Intrinsics.throwUninitializedPropertyAccessException("type");
            throw null;
        }

        public final Integer getUserId() {
            return this.userId;
        }

        public final String getUserImage() {
            return this.userImage;
        }

        public final String getUserName() {
            return this.userName;
        }

        public final void setType(final String type) {
            Intrinsics.checkNotNullParameter(type, "<set-?>");
            this.type = type;
        }

        /**
         * Boxed and unchecked, so null is accepted and means the id is absent.
         */
        public final void setUserId(final Integer userId) {
            this.userId = userId;
        }

        public final void setUserImage(final String userImage) {
            this.userImage = userImage;
        }

        public final void setUserName(final String userName) {
            this.userName = userName;
        }
    }
}
