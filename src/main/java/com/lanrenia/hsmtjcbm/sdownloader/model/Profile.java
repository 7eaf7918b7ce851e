/*
 * Models a profile result made of a status flag, two messages and a nested ProfileDetail.
 * ProfileDetail is an inner class, so every detail belongs to one enclosing Profile. Each String
 * or object property keeps the same contract: the getter returns a non-null field and otherwise
 * throws Kotlin's UninitializedPropertyAccessException naming the property, and the setter rejects
 * null through Intrinsics.checkNotNullParameter. Int and boolean properties have no checks and
 * default to 0 and false. Every object property therefore has to be set before it is read.
 */
package com.lanrenia.hsmtjcbm.sdownloader.model;

import kotlin.jvm.internal.Intrinsics;

public final class Profile {
    /**
     * A primitive, so a missing value reads as false instead of throwing the way the string
     * getters do.
     */
    private boolean status;
    /**
     * The reference fields are public, so code that writes them directly can store null past the
     * setter check; the next getter call then throws.
     */
    public String message;
    public String messageHindi;
    public ProfileDetail profileDetail;

    public Profile() {
    }

    public final String getMessage() {
        String message = this.message;
        if (message != null) {
            return message;
        }
        // Reached only while message is null. The intrinsic always throws, so the following throw
        // null never runs; it only gives the method no path that ends without returning.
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

    /**
     * Returns the same ProfileDetail object held in the field, so any change made through it is
     * visible through this Profile.
     */
    public final ProfileDetail getProfileDetail() {
        ProfileDetail profileDetail = this.profileDetail;
        if (profileDetail != null) {
            return profileDetail;
        }
        Intrinsics.throwUninitializedPropertyAccessException("profileDetail");
        throw null;
    }

    public final boolean getStatus() {
        return this.status;
    }

    public final void setMessage(final String message) {
        // If message is null, the exception is raised before the assignment, so the field keeps
        // its previous value. The "<set-?>" text is the name reported for the parameter.
        Intrinsics.checkNotNullParameter(message, "<set-?>");
        this.message = message;
    }

    public final void setMessageHindi(final String messageHindi) {
        Intrinsics.checkNotNullParameter(messageHindi, "<set-?>");
        this.messageHindi = messageHindi;
    }

    /**
     * Accepts any non-null ProfileDetail, including one created from a different Profile; its
     * enclosing reference is not compared with this.
     */
    public final void setProfileDetail(final ProfileDetail profileDetail) {
        Intrinsics.checkNotNullParameter(profileDetail, "<set-?>");
        this.profileDetail = profileDetail;
    }

    public final void setStatus(final boolean status) {
        this.status = status;
    }

    /**
     * A non-static inner class, so each instance holds a reference to the Profile it was created
     * from. It must be built as profile.new ProfileDetail(), and it keeps that Profile reachable
     * for as long as it lives.
     */
    public final class ProfileDetail {
        /**
         * The flags and counts below are primitives with no range checks; followers, followings,
         * likes and post start at 0 and accept negative values.
         */
        private boolean isFollow;
        private boolean isNotificationOn;
        private int accountType;
        private int followers;
        private int followings;
        private int likes;
        private int post;
        private int userId;
        /**
         * Each String field below follows the same contract as in Profile: public storage, a
         * setter that rejects null, and a getter that throws while the field is null.
         */
        public String coverImage;
        public String coverText;
        public String facebookProfile;
        public String instaProfile;
        public String topicToSubscribe;
        public String userEmail;
        public String userImage;
        public String userName;
        public String userStatus;
        public String youtubeProfile;

        public ProfileDetail() {
            // Rejects a null enclosing Profile with an exception before the instance can be used.
            Intrinsics.checkNotNullParameter(Profile.this, "this$0");
        }

        public final int getAccountType() {
            return this.accountType;
        }

        public final String getCoverImage() {
            String coverImage = this.coverImage;
            if (coverImage != null) {
                return coverImage;
            }
            // For example, a detail that was constructed but never given a cover image throws here
            // with the name "coverImage" instead of returning null.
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

        public final String getFacebookProfile() {
            String facebookProfile = this.facebookProfile;
            if (facebookProfile != null) {
                return facebookProfile;
            }
            Intrinsics.throwUninitializedPropertyAccessException("facebookProfile");
            throw null;
        }

        /**
         * Returns whatever was last stored, 0 if never set. No value is computed from the other
         * counts.
         */
        public final int getFollowers() {
            return this.followers;
        }

        public final int getFollowings() {
            return this.followings;
        }

        public final String getInstaProfile() {
            String instaProfile = this.instaProfile;
            if (instaProfile != null) {
                return instaProfile;
            }
            Intrinsics.throwUninitializedPropertyAccessException("instaProfile");
            throw null;
        }

        public final int getLikes() {
            return this.likes;
        }

        public final int getPost() {
            return this.post;
        }

        /**
         * Returns the stored topic exactly as given; nothing here checks its format.
         */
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

        public final String getUserStatus() {
            String userStatus = this.userStatus;
            if (userStatus != null) {
                return userStatus;
            }
            Intrinsics.throwUninitializedPropertyAccessException("userStatus");
            throw null;
        }

        public final String getYoutubeProfile() {
            String youtubeProfile = this.youtubeProfile;
            if (youtubeProfile != null) {
                return youtubeProfile;
            }
            Intrinsics.throwUninitializedPropertyAccessException("youtubeProfile");
            throw null;
        }

        /**
         * The boolean getters keep the is prefix while their setters drop it (setFollow,
         * setNotificationOn), so bean-style tools see the properties as follow and notificationOn.
         */
        public final boolean isFollow() {
            return this.isFollow;
        }

        public final boolean isNotificationOn() {
            return this.isNotificationOn;
        }

        public final void setAccountType(final int accountType) {
            this.accountType = accountType;
        }

        /**
         * Like every String setter in this class, a null argument throws before the assignment, so
         * the old value stays in place.
         */
        public final void setCoverImage(final String coverImage) {
            Intrinsics.checkNotNullParameter(coverImage, "<set-?>");
            this.coverImage = coverImage;
        }

        public final void setCoverText(final String coverText) {
            Intrinsics.checkNotNullParameter(coverText, "<set-?>");
            this.coverText = coverText;
        }

        public final void setFacebookProfile(final String facebookProfile) {
            Intrinsics.checkNotNullParameter(facebookProfile, "<set-?>");
            this.facebookProfile = facebookProfile;
        }

        /**
         * Plain assignment with no check, unlike the String setters.
         */
        public final void setFollow(final boolean isFollow) {
            this.isFollow = isFollow;
        }

        public final void setFollowers(final int followers) {
            this.followers = followers;
        }

        public final void setFollowings(final int followings) {
            this.followings = followings;
        }

        public final void setInstaProfile(final String instaProfile) {
            Intrinsics.checkNotNullParameter(instaProfile, "<set-?>");
            this.instaProfile = instaProfile;
        }

        public final void setLikes(final int likes) {
            this.likes = likes;
        }

        public final void setNotificationOn(final boolean isNotificationOn) {
            this.isNotificationOn = isNotificationOn;
        }

        public final void setPost(final int post) {
            this.post = post;
        }

        public final void setTopicToSubscribe(final String topicToSubscribe) {
            Intrinsics.checkNotNullParameter(topicToSubscribe, "<set-?>");
            this.topicToSubscribe = topicToSubscribe;
        }

        public final void setUserEmail(final String userEmail) {
            Intrinsics.checkNotNullParameter(userEmail, "<set-?>");
            this.userEmail = userEmail;
        }

        /**
         * Stores any int, including 0 or negative values; nothing here treats 0 as missing.
         */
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

        public final void setUserStatus(final String userStatus) {
            Intrinsics.checkNotNullParameter(userStatus, "<set-?>");
            this.userStatus = userStatus;
        }

        /**
         * Completes the set of checked setters. After construction, every String property of the
         * detail must be set this way, or by a direct field write, before its getter can succeed.
         */
        public final void setYoutubeProfile(final String youtubeProfile) {
            Intrinsics.checkNotNullParameter(youtubeProfile, "<set-?>");
            this.youtubeProfile = youtubeProfile;
        }
    }
}
