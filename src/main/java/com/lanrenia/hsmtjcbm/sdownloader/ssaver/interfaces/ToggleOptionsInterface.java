/*
 * Callback contract that passes a toggle's new checked state to its listener.
 */
package com.lanrenia.hsmtjcbm.sdownloader.ssaver.interfaces;

public interface ToggleOptionsInterface {
    void toggle(boolean checked);
}
