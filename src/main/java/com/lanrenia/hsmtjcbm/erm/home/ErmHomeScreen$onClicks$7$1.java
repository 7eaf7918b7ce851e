/*
 * Opens ErnDmndViewActivity once the ad shown before it has been closed.
 */
package com.lanrenia.hsmtjcbm.erm.home;

import android.content.Intent;

import app.ui.callback.AdCloseListener;

public final class ErmHomeScreen$onClicks$7$1 implements AdCloseListener {
    public final ErmHomeScreen this$0;

    /**
     * Keeps the home screen as the context for the launch.
     */
    public ErmHomeScreen$onClicks$7$1(ErmHomeScreen ermHomeScreen) {
        this.this$0 = ermHomeScreen;
    }

    @Override // app.ui.callback.AdCloseListener
    public void setAdmobCloseEvent() {
        this.this$0.startActivity(new Intent(this.this$0.getActivity(), ErnDmndViewActivity.class));
    }
}
