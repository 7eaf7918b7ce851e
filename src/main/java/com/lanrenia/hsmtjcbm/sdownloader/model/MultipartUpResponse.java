/*
 * Holds one response as plain mutable values. Each setter stores its argument unchanged and each
 * getter returns it, with no validation or null checks. An unset int therefore reads 0, an unset
 * status reads false and an unset string reads null.
 */
package com.lanrenia.hsmtjcbm.sdownloader.model;

public final class MultipartUpResponse {

    public MultipartUpResponse() {
    }

    /**
     * The int fields accept any value, negatives included, and nothing here checks them against
     * each other; for example Completedtak may exceed Availabletak.
     */
    private int Availabletak;
    private int Blocktype;
    private int Completedtak;
    private int Invlidtak;
    private int maxId;
    private String message;
    /**
     * Kept as a raw string, so any parsing into a time belongs to the caller, and it stays null
     * until set.
     */
    private String Nexttaktime;
    private boolean status;

    public final int getAvailabletak() {
        return this.Availabletak;
    }

    public final int getBlocktype() {
        return this.Blocktype;
    }

    public final int getCompletedtak() {
        return this.Completedtak;
    }

    public final int getInvlidtak() {
        return this.Invlidtak;
    }

    public final int getMaxId() {
        return this.maxId;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getNexttaktime() {
        return this.Nexttaktime;
    }

    /**
     * Read through getStatus rather than an is-prefixed getter, so a fresh instance reports false.
     */
    public final boolean getStatus() {
        return this.status;
    }

    public final void setAvailabletak(final int availabletak) {
        this.Availabletak = availabletak;
    }

    public final void setBlocktype(final int blocktype) {
        this.Blocktype = blocktype;
    }

    public final void setCompletedtak(final int completedtak) {
        this.Completedtak = completedtak;
    }

    public final void setInvlidtak(final int invlidtak) {
        this.Invlidtak = invlidtak;
    }

    public final void setMaxId(final int maxId) {
        this.maxId = maxId;
    }

    public final void setMessage(final String message) {
        this.message = message;
    }

    public final void setNexttaktime(final String nexttaktime) {
        this.Nexttaktime = nexttaktime;
    }

    public final void setStatus(final boolean status) {
        this.status = status;
    }
}
