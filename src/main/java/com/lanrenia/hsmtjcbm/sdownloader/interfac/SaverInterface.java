/*
 * Callback that hands its implementer one int position through callback(pos).
 */
package com.lanrenia.hsmtjcbm.sdownloader.interfac;

public interface SaverInterface {
    void callback(int pos);
}
