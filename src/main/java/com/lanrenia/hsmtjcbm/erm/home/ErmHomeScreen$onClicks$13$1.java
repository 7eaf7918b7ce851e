/*
 * Opens ErmReralPlanActivity once the ad shown before it has been closed.
 */
package com.lanrenia.hsmtjcbm.erm.home;

import android.content.Intent;

import com.lanrenia.hsmtjcbm.erm.myteam.ErmReralPlanActivity;

import app.ui.callback.AdCloseListener;

public final class ErmHomeScreen$onClicks$13$1 implements AdCloseListener {
    public final ErmHomeScreen this$0;

    public ErmHomeScreen$onClicks$13$1(ErmHomeScreen ermHomeScreen) {
        this.this$0 = ermHomeScreen;
    }

    @Override // app.ui.callback.AdCloseListener
    public void setAdmobCloseEvent() {
        // The home screen itself serves as the Intent context here, where the sibling listeners
        // call getActivity().
        this.this$0.startActivity(new Intent(this.this$0, ErmReralPlanActivity.class));
    }
}
