/*
 * Ad-close listener whose close event triggers no action at all.
 */
package com.lanrenia.hsmtjcbm.erm.home;

import app.ui.callback.AdCloseListener;

public final class ErmHomeScreen$showHideG$1 implements AdCloseListener {
    @Override // app.ui.callback.AdCloseListener
    public void setAdmobCloseEvent() {
    }
}
