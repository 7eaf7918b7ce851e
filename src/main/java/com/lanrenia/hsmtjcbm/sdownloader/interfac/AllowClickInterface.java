/*
 * Callback that hands its implementer a single yes-or-no flag through onLetClick.
 */
package com.lanrenia.hsmtjcbm.sdownloader.interfac;

public interface AllowClickInterface {
    void onLetClick(boolean go);
}
