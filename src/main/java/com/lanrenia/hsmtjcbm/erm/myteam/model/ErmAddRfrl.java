/*
 * Holds the result of a referral update: a status flag, a message and its Hindi text, and a
 * referring user id. Each field has a plain getter and setter with no checks.
 */
package com.lanrenia.hsmtjcbm.erm.myteam.model;

/**
 * @Package:      com.lanrenia.hsmtjcbm.erm.myteam.model
 * @ClassName:    ErmAddRfrl
 ***/
public final class ErmAddRfrl {
    /**
     * Starts at 1 rather than 0, so an object whose id is never set reports 1.
     */
    private long refUserId = 1;
    private boolean status;
    private String message;
    private String messageHindi;

    public final String getMessage() {
        return this.message;
    }

    public final String getMessageHindi() {
        return this.messageHindi;
    }

    public final long getRefUserId() {
        return this.refUserId;
    }

    public final boolean getStatus() {
        return this.status;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setMessageHindi(String messageHindi) {
        this.messageHindi = messageHindi;
    }

    public final void setRefUserId(long refUserId) {
        this.refUserId = refUserId;
    }

    public final void setStatus(boolean status) {
        this.status = status;
    }
}
