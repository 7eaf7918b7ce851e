/*
 * Same two-method shape as NativeAdListener, but a separate type, so implementations are not
 * interchangeable.
 */
package com.lanrenia.hsmtjcbm.sdownloader.interfac;

public interface NativeAdListenerS {
    void setNativeSuccess();
    void setNativeFailed();
}
