/*
 * Carries a team-level result: a status flag, a message with its Hindi text, and an optional
 * MyTeam that holds a member count and a balance for each of ten levels. The outer object holds
 * the MyTeam reference through getMyTeam and setMyTeam. Nothing links counts to balances or
 * validates them, so any level can hold any Integer, including null or a negative value. Callers
 * read one level at a time through its named getter, for example getLevel3Count.
 */
package com.lanrenia.hsmtjcbm.erm.myteam.model;

/**
 * @Package:      com.lanrenia.hsmtjcbm.erm.myteam.model
 * @ClassName:    ErmLevel
 ***/
public final class ErmLevel {
    /**
     * False until setStatus is called; the flag and the two messages are independent, so a true
     * status can sit beside a null message.
     */
    private boolean status;
    private String message;
    private String messageHindi;
    /**
     * Null until setMyTeam is called, so getMyTeam on a fresh object returns null and callers must
     * check it before reading any level value.
     */
    private MyTeam myTeam;

    /**
     * An inner class, not static, so each MyTeam is tied to an enclosing ErmLevel and is created
     * as ermLevel.new MyTeam(); it cannot be built on its own.
     */
    public final class MyTeam {
        /**
         * Every count and balance is a boxed Integer that starts at 0, so a fresh MyTeam reads
         * zero for all ten levels. The setters accept null, so once a value is set to null,
         * unboxing it, as in int n = getLevel1Count(), throws NullPointerException.
         */
        private Integer level1Count = 0;
        private Integer level2Count = 0;
        private Integer level3Count = 0;
        private Integer level4Count = 0;
        private Integer level5Count = 0;
        private Integer level6Count = 0;
        private Integer level7Count = 0;
        private Integer level8Count = 0;
        private Integer level9Count = 0;
        private Integer level10Count = 0;
        /**
         * Balances are whole Integer values like the counts, so no fractional amount can be
         * stored; levels run from 1 to 10 with no level 0.
         */
        private Integer level1Bal = 0;
        private Integer level2Bal = 0;
        private Integer level3Bal = 0;
        private Integer level4Bal = 0;
        private Integer level5Bal = 0;
        private Integer level6Bal = 0;
        private Integer level7Bal = 0;
        private Integer level8Bal = 0;
        private Integer level9Bal = 0;
        private Integer level10Bal = 0;

        /**
         * Empty because the field initializers above already set all twenty values to 0.
         */
        public MyTeam() {
        }

        /**
         * Each level has its own count and balance fields with their own getter and setter, and no
         * shared array. An eleventh level would need two new fields and a getter and setter for
         * each.
         */
        public final Integer getLevel10Bal() {
            return this.level10Bal;
        }

        public final Integer getLevel10Count() {
            return this.level10Count;
        }

        public final Integer getLevel1Bal() {
            return this.level1Bal;
        }

        public final Integer getLevel1Count() {
            return this.level1Count;
        }

        public final Integer getLevel2Bal() {
            return this.level2Bal;
        }

        public final Integer getLevel2Count() {
            return this.level2Count;
        }

        public final Integer getLevel3Bal() {
            return this.level3Bal;
        }

        public final Integer getLevel3Count() {
            return this.level3Count;
        }

        public final Integer getLevel4Bal() {
            return this.level4Bal;
        }

        public final Integer getLevel4Count() {
            return this.level4Count;
        }

        public final Integer getLevel5Bal() {
            return this.level5Bal;
        }

        public final Integer getLevel5Count() {
            return this.level5Count;
        }

        public final Integer getLevel6Bal() {
            return this.level6Bal;
        }

        public final Integer getLevel6Count() {
            return this.level6Count;
        }

        public final Integer getLevel7Bal() {
            return this.level7Bal;
        }

        public final Integer getLevel7Count() {
            return this.level7Count;
        }

        public final Integer getLevel8Bal() {
            return this.level8Bal;
        }

        public final Integer getLevel8Count() {
            return this.level8Count;
        }

        public final Integer getLevel9Bal() {
            return this.level9Bal;
        }

        public final Integer getLevel9Count() {
            return this.level9Count;
        }

        public final void setLevel10Bal(Integer level10Bal) {
            this.level10Bal = level10Bal;
        }

        public final void setLevel10Count(Integer level10Count) {
            this.level10Count = level10Count;
        }

        public final void setLevel1Bal(Integer level1Bal) {
            this.level1Bal = level1Bal;
        }

        public final void setLevel1Count(Integer level1Count) {
            this.level1Count = level1Count;
        }

        public final void setLevel2Bal(Integer level2Bal) {
            this.level2Bal = level2Bal;
        }

        public final void setLevel2Count(Integer level2Count) {
            this.level2Count = level2Count;
        }

        public final void setLevel3Bal(Integer level3Bal) {
            this.level3Bal = level3Bal;
        }

        public final void setLevel3Count(Integer level3Count) {
            this.level3Count = level3Count;
        }

        public final void setLevel4Bal(Integer level4Bal) {
            this.level4Bal = level4Bal;
        }

        public final void setLevel4Count(Integer level4Count) {
            this.level4Count = level4Count;
        }

        public final void setLevel5Bal(Integer level5Bal) {
            this.level5Bal = level5Bal;
        }

        public final void setLevel5Count(Integer level5Count) {
            this.level5Count = level5Count;
        }

        public final void setLevel6Bal(Integer level6Bal) {
            this.level6Bal = level6Bal;
        }

        public final void setLevel6Count(Integer level6Count) {
            this.level6Count = level6Count;
        }

        public final void setLevel7Bal(Integer level7Bal) {
            this.level7Bal = level7Bal;
        }

        public final void setLevel7Count(Integer level7Count) {
            this.level7Count = level7Count;
        }

        public final void setLevel8Bal(Integer level8Bal) {
            this.level8Bal = level8Bal;
        }

        public final void setLevel8Count(Integer level8Count) {
            this.level8Count = level8Count;
        }

        public final void setLevel9Bal(Integer level9Bal) {
            this.level9Bal = level9Bal;
        }

        public final void setLevel9Count(Integer level9Count) {
            this.level9Count = level9Count;
        }
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getMessageHindi() {
        return this.messageHindi;
    }

    /**
     * Returns the stored reference itself, so changes made through it show up in this ErmLevel.
     */
    public final MyTeam getMyTeam() {
        return this.myTeam;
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

    /**
     * Stores the reference without a copy or null check; passing null clears the team data.
     */
    public final void setMyTeam(MyTeam myTeam) {
        this.myTeam = myTeam;
    }

    public final void setStatus(boolean status) {
        this.status = status;
    }
}
