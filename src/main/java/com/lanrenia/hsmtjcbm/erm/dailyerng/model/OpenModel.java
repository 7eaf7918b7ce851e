package com.lanrenia.hsmtjcbm.erm.dailyerng.model;

/**
 * status starts false, and both message fields stay null until a setter runs.
 */
public final class OpenModel {
    private boolean status = false;
    private String message;
    private String messageHindi;

    public final void setStatus(boolean z) {
        this.status = z;
    }

    public final boolean getStatus() {
        return this.status;
    }

    public final void setMessage(String str) {
        this.message = str;
    }

    public final String getMessage() {
        return this.message;
    }

    public final void setMessageHindi(String str) {
        this.messageHindi = str;
    }

    public final String getMessageHindi() {
        return this.messageHindi;
    }
}
