/*
 * The hook that the Hilt activity component implements to fill HameSamparkKareActivity's injected
 * fields.
 */
package com.lanrenia.hsmtjcbm.erm.loginm;

public interface HameSamparkKareActivity_GeneratedInjector {
    void injectHameSamparkKareActivity(HameSamparkKareActivity hameSamparkKareActivity);
}
