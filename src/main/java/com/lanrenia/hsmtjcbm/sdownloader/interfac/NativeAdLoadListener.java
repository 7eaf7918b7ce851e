/*
 * Same two-method shape as NativeAdListener, but a distinct type that callers must implement
 * separately.
 */
package com.lanrenia.hsmtjcbm.sdownloader.interfac;

public interface NativeAdLoadListener {
    void setNativeSuccess();
    void setNativeFailed();
}
