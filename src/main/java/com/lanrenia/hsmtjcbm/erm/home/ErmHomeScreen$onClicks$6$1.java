/*
 * After an ad closes, opens CreateMenuActivity and marks the launch as coming from this home
 * screen.
 */
package com.lanrenia.hsmtjcbm.erm.home;

import android.content.Intent;

import com.lanrenia.hsmtjcbm.sdownloader.CreateMenuActivity;

import app.ui.callback.AdCloseListener;

public final class ErmHomeScreen$onClicks$6$1 implements AdCloseListener {
    public final ErmHomeScreen this$0;

    public ErmHomeScreen$onClicks$6$1(ErmHomeScreen ermHomeScreen) {
        this.this$0 = ermHomeScreen;
    }

    @Override // app.ui.callback.AdCloseListener
    public void setAdmobCloseEvent() {
        Intent intent = new Intent(this.this$0.getActivity(), CreateMenuActivity.class);
        // isFromErnHome set to true is the only extra; CreateMenuActivity receives it with the
        // launch.
        intent.putExtra("isFromErnHome", true);
        this.this$0.startActivity(intent);
    }
}
