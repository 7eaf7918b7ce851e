/*
 * The hook that the Hilt activity component implements to fill SendOtpScreen's injected fields.
 */
package com.lanrenia.hsmtjcbm.erm.loginm;

public interface SendOtpScreen_GeneratedInjector {
    void injectSendOtpScreen(SendOtpScreen sendOtpScreen);
}
