/*
 * Describes a team leader result: a status flag, a message and its Hindi text, plus the leader's
 * phone number, id, image and name.
 */
package com.lanrenia.hsmtjcbm.erm.myteam.model;

/**
 * @Package:      com.lanrenia.hsmtjcbm.erm.myteam.model
 * @ClassName:    ErmTeamLeader
 ***/
public final class ErmTeamLeader {
    private boolean status;
    private String message;
    private String messageHindi;
    /**
     * These four fields have getters but no setters, and nothing in this class assigns them, so on
     * an instance built with new they all read null. userId is a boxed Long, so unboxing it then
     * throws NullPointerException.
     */
    private String phoneNumber;
    private Long userId;
    private String userImage;
    private String userName;

    public final String getMessage() {
        return this.message;
    }

    public final String getMessageHindi() {
        return this.messageHindi;
    }

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    public final boolean getStatus() {
        return this.status;
    }

    public final Long getUserId() {
        return this.userId;
    }

    public final String getUserImage() {
        return this.userImage;
    }

    public final String getUserName() {
        return this.userName;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setMessageHindi(String messageHindi) {
        this.messageHindi = messageHindi;
    }

    public final void setStatus(boolean status) {
        this.status = status;
    }
}
