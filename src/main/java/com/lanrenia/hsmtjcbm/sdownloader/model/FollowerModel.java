/*
 * Response holder for a list of followers, a boxed status flag and two message strings. Each
 * DPFollower holds a boxed id, an image, a name and a type given at construction.
 */
package com.lanrenia.hsmtjcbm.sdownloader.model;

import java.util.List;

public final class FollowerModel {
    /**
     * The getter and setter are named with DPFollowers while the field is dPFollowers; the list is
     * shared by reference and is null until set.
     */
    private List<DPFollower> dPFollowers;
    private String message;
    private String messageHindi;
    /**
     * Boxed Boolean that is null when never set, so unboxing it in that state throws
     * NullPointerException.
     */
    private Boolean status;

    public final List<DPFollower> getDPFollowers() {
        return dPFollowers;
    }

    public final String getMessage() {
        return message;
    }

    public final String getMessageHindi() {
        return messageHindi;
    }

    public final Boolean getStatus() {
        return status;
    }

    public final void setDPFollowers(List<DPFollower> dPFollowers) {
        this.dPFollowers = dPFollowers;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setMessageHindi(String messageHindi) {
        this.messageHindi = messageHindi;
    }

    public final void setStatus(Boolean status) {
        this.status = status;
    }

    public static final class DPFollower {
        /**
         * Boxed Integer, so an absent id is null rather than 0.
         */
        private Integer followerId;
        private String followerImage;
        private String followerName;
        public String type;

        /**
         * The only constructor: it stores its argument as type and leaves the id, image and name
         * null.
         */
        public DPFollower(String status) {
            setType(status);
        }

        public final Integer getFollowerId() {
            return followerId;
        }

        public final String getFollowerImage() {
            return followerImage;
        }

        public final String getFollowerName() {
            return followerName;
        }

        public final String getType() {
            return type;
        }

        public final void setFollowerId(Integer followerId) {
            this.followerId = followerId;
        }

        public final void setFollowerImage(String followerImage) {
            this.followerImage = followerImage;
        }

        public final void setFollowerName(String followerName) {
            this.followerName = followerName;
        }

        public final void setType(String type) {
            this.type = type;
        }
    }
}
