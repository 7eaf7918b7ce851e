/*
 * Single no-argument callback, onUserImageChnage, fired by whoever holds the implementer.
 */
package com.lanrenia.hsmtjcbm.sdownloader.interfac;

public interface UserImageChnageInterface {
    void onUserImageChnage();
}
