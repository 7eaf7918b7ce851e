/*
 * Carries the result of an open request: a status flag that starts false, plus a message and a
 * Hindi message, which both stay null until set.
 */
package com.lanrenia.hsmtjcbm.erm.dailyerng.model;

public final class OpenModel {
    private boolean status = false;
    private String message;
    private String messageHindi;

    public final void setStatus(boolean status) {
        this.status = status;
    }

    public final boolean getStatus() {
        return this.status;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final String getMessage() {
        return this.message;
    }

    public final void setMessageHindi(String messageHindi) {
        this.messageHindi = messageHindi;
    }

    public final String getMessageHindi() {
        return this.messageHindi;
    }
}
