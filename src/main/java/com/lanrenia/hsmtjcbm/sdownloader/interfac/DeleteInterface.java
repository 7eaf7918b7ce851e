/*
 * Single no-argument callback; the holder of the implementer decides when callback() fires.
 */
package com.lanrenia.hsmtjcbm.sdownloader.interfac;

public interface DeleteInterface {
    void callback();
}
