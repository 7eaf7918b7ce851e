/*
 * Carries the result of a profile update: a status flag, two messages and an inner UserDetail with
 * account fields. Each String or object property keeps a non-null contract: its getter throws
 * Kotlin's UninitializedPropertyAccessException while the field is null, and its setter rejects
 * null before assigning. Primitive properties have no checks and default to 0 or false. UserDetail
 * is an inner class, so each detail is created through, and holds a reference to, an
 * UpdateProfile.
 */
package com.lanrenia.hsmtjcbm.sdownloader.model;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateProfile {
    /**
     * A primitive, so an unset status reads false instead of throwing.
     */
    private boolean status;
    /**
     * The reference fields are public, so a direct write can store null past the setter check, and
     * the matching getter then throws.
     */
    public String message;
    public String messageHindi;
    public UserDetail userDetail;

    public UpdateProfile() {
    }

    public final String getMessage() {
        String message = this.message;
        if (message != null) {
            return message;
        }
        // The intrinsic always throws, so the throw null after it never runs; it only keeps the
        // method from ending without a return.
        Intrinsics.throwUninitializedPropertyAccessException("message");
        throw null;
    }

    public final String getMessageHindi() {
        String messageHindi = this.messageHindi;
        if (messageHindi != null) {
            return messageHindi;
        }
        Intrinsics.throwUninitializedPropertyAccessException("messageHindi");
        throw null;
    }

    public final boolean getStatus() {
        return this.status;
    }

    /**
     * Returns the stored detail object itself, so edits through it are seen through this
     * UpdateProfile.
     */
    public final UserDetail getUserDetail() {
        UserDetail userDetail = this.userDetail;
        if (userDetail != null) {
            return userDetail;
        }
        Intrinsics.throwUninitializedPropertyAccessException("userDetail");
        throw null;
    }

    public final void setMessage(final String message) {
        // A null argument throws before the assignment, so the previous message is kept.
        Intrinsics.checkNotNullParameter(message, "<set-?>");
        this.message = message;
    }

    public final void setMessageHindi(final String messageHindi) {
        Intrinsics.checkNotNullParameter(messageHindi, "<set-?>");
        this.messageHindi = messageHindi;
    }

    public final void setStatus(final boolean status) {
        this.status = status;
    }

    public final void setUserDetail(final UserDetail userDetail) {
        // Accepts a UserDetail created from any UpdateProfile; its enclosing reference is not
        // compared with this.
        Intrinsics.checkNotNullParameter(userDetail, "<set-?>");
        this.userDetail = userDetail;
    }

    /**
     * An inner class, so it is built as updateProfile.new UserDetail() and keeps that
     * UpdateProfile reachable while it lives.
     */
    public final class UserDetail {
        /**
         * Plain ints that read 0 until set, with no range checks; 0 is not treated as missing.
         */
        private int accountType;
        private int userId;
        /**
         * Each String field below must be set before its getter is called, or that getter throws.
         */
        public String coverImage;
        public String coverText;
        public String topicToSubscribe;
        public String userEmail;
        public String userImage;
        public String userName;
        public String userStatus;

        public UserDetail() {
            // Rejects a null enclosing UpdateProfile before the detail can be used.
            Intrinsics.checkNotNullParameter(UpdateProfile.this, "this$0");
        }

        public final int getAccountType() {
            return this.accountType;
        }

        public final String getCoverImage() {
            String coverImage = this.coverImage;
            if (coverImage != null) {
                return coverImage;
            }
            // For example, a detail never given a cover image throws here with the name
            // "coverImage" instead of returning null.
            Intrinsics.throwUninitializedPropertyAccessException("coverImage");
            throw null;
        }

        public final String getCoverText() {
            String coverText = this.coverText;
            if (coverText != null) {
                return coverText;
            }
            Intrinsics.throwUninitializedPropertyAccessException("coverText");
            throw null;
        }

        public final String getTopicToSubscribe() {
            String topicToSubscribe = this.topicToSubscribe;
            if (topicToSubscribe != null) {
                return topicToSubscribe;
            }
            Intrinsics.throwUninitializedPropertyAccessException("topicToSubscribe");
            throw null;
        }

        public final String getUserEmail() {
            String userEmail = this.userEmail;
            if (userEmail != null) {
                return userEmail;
            }
            Intrinsics.throwUninitializedPropertyAccessException("userEmail");
            throw null;
        }

        /**
         * Returns the stored id as is, 0 if never set.
         */
        public final int getUserId() {
            return this.userId;
        }

        public final String getUserImage() {
            String userImage = this.userImage;
            if (userImage != null) {
                return userImage;
            }
            Intrinsics.throwUninitializedPropertyAccessException("userImage");
            throw null;
        }

        public final String getUserName() {
            String userName = this.userName;
            if (userName != null) {
                return userName;
            }
            Intrinsics.throwUninitializedPropertyAccessException("userName");
            throw null;
        }

        /**
         * Returns the status text exactly as stored; nothing here checks it against a fixed set of
         * values.
         */
        public final String getUserStatus() {
            String userStatus = this.userStatus;
            if (userStatus != null) {
                return userStatus;
            }
            Intrinsics.throwUninitializedPropertyAccessException("userStatus");
            throw null;
        }

        public final void setAccountType(final int accountType) {
            this.accountType = accountType;
        }

        public final void setCoverImage(final String coverImage) {
            // Like every String setter in this class, this throws on null before writing, so the
            // field is never cleared through a setter.
            Intrinsics.checkNotNullParameter(coverImage, "<set-?>");
            this.coverImage = coverImage;
        }

        public final void setCoverText(final String coverText) {
            Intrinsics.checkNotNullParameter(coverText, "<set-?>");
            this.coverText = coverText;
        }

        public final void setTopicToSubscribe(final String topicToSubscribe) {
            Intrinsics.checkNotNullParameter(topicToSubscribe, "<set-?>");
            this.topicToSubscribe = topicToSubscribe;
        }

        public final void setUserEmail(final String userEmail) {
            Intrinsics.checkNotNullParameter(userEmail, "<set-?>");
            this.userEmail = userEmail;
        }

        public final void setUserId(final int userId) {
            this.userId = userId;
        }

        public final void setUserImage(final String userImage) {
            Intrinsics.checkNotNullParameter(userImage, "<set-?>");
            this.userImage = userImage;
        }

        public final void setUserName(final String userName) {
            Intrinsics.checkNotNullParameter(userName, "<set-?>");
            this.userName = userName;
        }

        /**
         * Completes the checked setters. Each String property of a new detail stays unreadable
         * until its setter, or a direct field write, supplies a value.
         */
        public final void setUserStatus(final String userStatus) {
            Intrinsics.checkNotNullParameter(userStatus, "<set-?>");
            this.userStatus = userStatus;
        }
    }
}
