/*
 * Lets Hilt_ErmVipOpen.inject cast its component to this type and fill the activity's fields.
 */
package com.lanrenia.hsmtjcbm.erm.vippendingopen;

public interface ErmVipOpen_GeneratedInjector {
    void injectErmVipOpen(ErmVipOpen ermVipOpen);
}
