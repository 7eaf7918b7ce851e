/*
 * Callback contract that reports which status item, by list position, was selected.
 */
package com.lanrenia.hsmtjcbm.sdownloader.ssaver.interfaces;

public interface StatusClickInterface {
    void statusSelected(int position);
}
