/*
 * Holds one response: a boolean status, two message strings and a list of bonus entries, each a
 * mutable bean of int and String fields. The list is created with the model and has no setter, so
 * callers fill or read it through the getter. Entry fields start with defaults (dmnd 10000, status
 * 1, most strings empty), so an entry that is never fully populated still returns those values
 * rather than zero or null.
 */
package com.lanrenia.hsmtjcbm.erm.vip.model;

import java.util.ArrayList;

public final class AprovePendAdmModel {

    /**
     * Final and allocated once; the getter returns this same instance, so anything a caller adds
     * or removes changes the model itself.
     */
    private final ArrayList<EmVipbonus> em_vipbonuslist=new ArrayList<>();
    /**
     * Stays false until setStatus is called.
     */
    private boolean status;
    private String message;
    private String messageHindi;

    public final ArrayList<EmVipbonus> getEm_vipbonuslist() {
        return em_vipbonuslist;
    }

    public final String getMessage() {
        return this.message;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final String getMessageHindi() {
        return this.messageHindi;
    }

    public final void setMessageHindi(String messageHindi) {
        this.messageHindi = messageHindi;
    }

    public final boolean getStatus() {
        return this.status;
    }

    public final void setStatus(boolean status) {
        this.status = status;
    }

    /**
     * A plain mutable bean: setters store values as given, with no checks on range or null.
     */
    public static final class EmVipbonus {
        private int Id;
        private int UserId;
        /**
         * Returned as 10000 until setDmnd is called.
         */
        private int dmnd = 10000;
        private int formatVal;
        /**
         * The only String field with no initializer, so getReason returns null until setReason is
         * called, while the other String getters return an empty string.
         */
        private String reason;
        private int openCount;
        private String imageURL= "";
        private String packageName = "";
        private String createdDate = "";
        private String nextOpenTime = "";
        /**
         * An int starting at 1, separate from the outer model's boolean status.
         */
        private int status = 1;

        public final int getId() {
            return this.Id;
        }

        public final void setId(int id) {
            this.Id = id;
        }

        public final int getUserId() {
            return this.UserId;
        }

        public final void setUserId(int userId) {
            this.UserId = userId;
        }

        public final String getImageURL() {
            return this.imageURL;
        }

        public final void setImageURL(String imageURL) {
            this.imageURL = imageURL;
        }

        public final String getPackageName() {
            return this.packageName;
        }

        public final void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public final String getCreatedDate() {
            return this.createdDate;
        }

        public final void setCreatedDate(String createdDate) {
            this.createdDate = createdDate;
        }

        public final String getNextOpenTime() {
            return this.nextOpenTime;
        }

        public final void setNextOpenTime(String nextOpenTime) {
            this.nextOpenTime = nextOpenTime;
        }

        public final int getStatus() {
            return this.status;
        }

        public final void setStatus(int status) {
            this.status = status;
        }
        public final int getDmnd() {
            return this.dmnd;
        }

        public final void setDmnd(int dmnd) {
            this.dmnd = dmnd;
        }
        public final int getOpenCount() {
            return this.openCount;
        }

        public final void setOpenCount(int openCount) {
            this.openCount = openCount;
        }

        public final String getReason() {
            return this.reason;
        }

        public final void setReason(String reason) {
            this.reason = reason;
        }

        public final int getFormatVal() {
            return this.formatVal;
        }

        public final void setFormatVal(int formatVal) {
            this.formatVal = formatVal;
        }
    }
}
