/*
 * Represents one team member with a koin count, last-open text, name, phone number and type; type
 * is the only field a constructor fills.
 */
package com.lanrenia.hsmtjcbm.erm.myteam.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * @Package:      com.lanrenia.hsmtjcbm.erm.myteam.model
 * @ClassName:    Member
 ***/
public final class Member {
    /**
     * A primitive int, so it reads 0 until setKoin is called, while the string fields read null.
     */
    private int koin;
    private String lastOpen;
    private String name;
    private String phoneNumber;
    private String type;

    /**
     * Calls the three-argument constructor with mask 1, which picks the default, so new Member()
     * gets type "member"; the null passed as type is ignored.
     */
    public Member() {
        this(null, 1, null);
    }

    /**
     * Stores the given type as is, null included; the other fields keep their defaults.
     */
    public Member(String type) {
        this.type = type;
    }

    // Default-argument constructor: bit 0 of the mask selects the default type "member"
    public Member(String type, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "member" : type);
    }

    public final int getKoin() {
        return this.koin;
    }

    public final String getLastOpen() {
        return this.lastOpen;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    public final String getType() {
        return this.type;
    }

    public final void setKoin(int koin) {
        this.koin = koin;
    }

    public final void setLastOpen(String lastOpen) {
        this.lastOpen = lastOpen;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public final void setType(String type) {
        this.type = type;
    }
}
