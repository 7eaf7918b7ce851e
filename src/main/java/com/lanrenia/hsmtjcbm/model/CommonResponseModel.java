/*
 * Data holder for a response with a status flag and a message in two forms. status is a boxed
 * Boolean, so it can be null and must be checked before unboxing.
 */
package com.lanrenia.hsmtjcbm.model;

public final class CommonResponseModel {
    private String message;
    private String messageHindi;
    private Boolean status;

    public final String getMessage() {
        return this.message;
    }

    public final String getMessageHindi() {
        return this.messageHindi;
    }

    public final Boolean getStatus() {
        return this.status;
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
}
