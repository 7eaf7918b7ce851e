/*
 * Declares the hook through which Dagger injects WeeklyOfersActivity's fields.
 */
package com.lanrenia.hsmtjcbm.erm.ofers;

public interface WeeklyOfersActivity_GeneratedInjector {
    void injectWeeklyOfersActivity(WeeklyOfersActivity weeklyOfersActivity);
}
