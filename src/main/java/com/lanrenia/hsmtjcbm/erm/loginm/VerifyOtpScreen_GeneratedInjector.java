/*
 * The hook that the Hilt activity component implements to fill VerifyOtpScreen's injected fields.
 */
package com.lanrenia.hsmtjcbm.erm.loginm;

public interface VerifyOtpScreen_GeneratedInjector {
    void injectVerifyOtpScreen(VerifyOtpScreen verifyOtpScreen);
}
