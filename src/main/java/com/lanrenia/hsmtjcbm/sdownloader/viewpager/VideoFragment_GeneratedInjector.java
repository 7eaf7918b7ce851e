/*
 * Declares the hook through which a VideoFragment gets its dependencies injected.
 */
package com.lanrenia.hsmtjcbm.sdownloader.viewpager;

public interface VideoFragment_GeneratedInjector {
    void injectVideoFragment(VideoFragment unused);
}
