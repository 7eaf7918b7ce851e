/*
 * Two callbacks: onDClick carries no data, and onDClickAllow passes one boolean flag.
 */
package com.lanrenia.hsmtjcbm.sdownloader.interfac;

public interface DrawerClickInterface {
    void onDClick();
    void onDClickAllow(boolean allow);
}
