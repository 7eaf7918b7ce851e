/*
 * Opens ErmAprovedByAdm from the home screen once the ad shown before it has been closed.
 */
package com.lanrenia.hsmtjcbm.erm.home;

import android.content.Intent;

import com.lanrenia.hsmtjcbm.erm.vip.ErmAprovedByAdm;

import app.ui.callback.AdCloseListener;

public final class ErmHomeScreen$onClicks$10$1 implements AdCloseListener {
    public final ErmHomeScreen this$0;

    /**
     * Keeps the home screen so that the launch can start from it when the close event arrives.
     */
    public ErmHomeScreen$onClicks$10$1(ErmHomeScreen ermHomeScreen) {
        this.this$0 = ermHomeScreen;
    }

    @Override // app.ui.callback.AdCloseListener
    public void setAdmobCloseEvent() {
        this.this$0.startActivity(new Intent(this.this$0.getActivity(), ErmAprovedByAdm.class));
    }
}
