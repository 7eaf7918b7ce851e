/*
 * Two no-argument callbacks that report success or failure through setNativeSuccess and
 * setNativeFailed.
 */
package com.lanrenia.hsmtjcbm.sdownloader.interfac;

public interface NativeAdListener {
    void setNativeSuccess();
    void setNativeFailed();
}
