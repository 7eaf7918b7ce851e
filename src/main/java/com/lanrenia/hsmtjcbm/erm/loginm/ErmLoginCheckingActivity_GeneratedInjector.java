/*
 * The hook that the Hilt activity component implements to fill ErmLoginCheckingActivity's injected
 * fields.
 */
package com.lanrenia.hsmtjcbm.erm.loginm;

public interface ErmLoginCheckingActivity_GeneratedInjector {
    void injectErmLoginCheckingActivity(ErmLoginCheckingActivity ermLoginCheckingActivity);
}
