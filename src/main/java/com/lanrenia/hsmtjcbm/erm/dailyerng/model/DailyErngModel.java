/*
 * Holds the data for a daily earning screen as two lists: one of per-VIP entries and one of point
 * and open-count pairs. Both inner classes are non-static, so an entry can only be created through
 * an existing model, as in model.new VIPWorkingOpen(). Each list starts empty rather than null.
 * The list setters store the caller's list object itself, so later changes the caller makes to
 * that list show up through the getters.
 */
package com.lanrenia.hsmtjcbm.erm.dailyerng.model;

import java.util.ArrayList;

public final class DailyErngModel {
    /**
     * Starts as an empty list, so the getter returns null only if a caller has passed null to the
     * setter.
     */
    private ArrayList<VIPWorkingOpen> em_vipOpenList = new ArrayList<>();
    private ArrayList<vipearningPoint> em_vipearningPoint = new ArrayList<>();


    /**
     * One entry per VIP id. It is a non-static inner class, so every instance keeps a reference to
     * the DailyErngModel it was created from and cannot be built without one.
     */
    public final class VIPWorkingOpen {
        private boolean isClkAvailble;
        private boolean isTskCompleted;
        /**
         * The text starts as "Done" until setTskText replaces it. The two booleans start false,
         * the ints start at 0 and CreatedDate starts null.
         */
        private String tskText="Done";
        private int VipId;
        private int Point;
        private String CreatedDate;
        private int receivable;

        public final void setClkAvailble(boolean clkAvailble) {
            this.isClkAvailble = clkAvailble;
        }

        public final boolean isClkAvailble() {
            return this.isClkAvailble;
        }

        public final void setTskCompleted(boolean tskCompleted) {
            this.isTskCompleted = tskCompleted;
        }

        public final boolean isTskCompleted() {
            return this.isTskCompleted;
        }

        public final void setTskText(String tskText) {
            this.tskText = tskText;
        }

        public final String getTskText() {
            return this.tskText;
        }

        public final void setVipId(int vipId) {
            this.VipId = vipId;
        }

        public final int getVipId() {
            return this.VipId;
        }

        public final void setPoint(int point) {
            this.Point = point;
        }

        public final int getPoint() {
            return this.Point;
        }

        public final void setCreatedDate(String createdDate) {
            this.CreatedDate = createdDate;
        }

        public final String getCreatedDate() {
            return this.CreatedDate;
        }

        public final void setReceivable(int receivable) {
            this.receivable = receivable;
        }

        public final int getReceivable() {
            return this.receivable;
        }
    }

    /**
     * Pairs a point value with an open count. Like VIPWorkingOpen, it needs an enclosing model
     * instance to be created.
     */
    public final class vipearningPoint {
        private int Point;
        private int openCount;

        public final void setOpenCount(int openCount) {
            this.openCount = openCount;
        }

        public final int getOpenCount() {
            return this.openCount;
        }

        public final void setPoint(int point) {
            this.Point = point;
        }

        public final int getPoint() {
            return this.Point;
        }
    }

    public final void setEm_vipOpenList(ArrayList<VIPWorkingOpen> arrayList) {
        this.em_vipOpenList = arrayList;
    }

    public final ArrayList<VIPWorkingOpen> getEm_vipOpenList() {
        return this.em_vipOpenList;
    }

    public final void setEm_vipearningPoint(ArrayList<vipearningPoint> arrayList) {
        this.em_vipearningPoint = arrayList;
    }

    public final ArrayList<vipearningPoint> getEm_vipearningPoint() {
        return this.em_vipearningPoint;
    }
}
