/*
 * Holds a member-list result: a status flag, a message with its Hindi text, and a list of Member
 * entries.
 */
package com.lanrenia.hsmtjcbm.erm.myteam.model;

import java.util.ArrayList;

/**
 * @Package:      com.lanrenia.hsmtjcbm.erm.myteam.model
 * @ClassName:    ErmMembers
 ***/
public final class ErmMembers {
    private boolean status;
    /**
     * Final and created in the constructor, so the list is never null and starts empty. There is
     * no setter, and getMembers returns this same list, so callers fill or clear it in place.
     */
    private final ArrayList<Member> members;
    private String message;
    private String messageHindi;

    public ErmMembers() {
        this.members = new ArrayList<>();
    }

    public final ArrayList<Member> getMembers() {
        return this.members;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getMessageHindi() {
        return this.messageHindi;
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

    public final void setStatus(boolean status) {
        this.status = status;
    }
}
