/*
 * After an ad closes, picks the next screen from a boolean flag read through the home screen's
 * preference helper.
 */
package com.lanrenia.hsmtjcbm.erm.home;

import android.content.Intent;

import com.lanrenia.hsmtjcbm.erm.allowcontact.AllowContactScreen;
import com.lanrenia.hsmtjcbm.erm.allowcontact.MeghaErnScreen;

import ads.nativeview.AppPrefs;
import app.ui.callback.AdCloseListener;

public final class ErmHomeScreen$onClicks$4$1 implements AdCloseListener {
    public final ErmHomeScreen this$0;

    public ErmHomeScreen$onClicks$4$1(ErmHomeScreen ermHomeScreen) {
        this.this$0 = ermHomeScreen;
    }

    @Override // app.ui.callback.AdCloseListener
    public void setAdmobCloseEvent() {
        AppPrefs prefenrencUtils = this.this$0.getPrefenrencUtils();
        // The flag defaults to true when it was never stored, so the user goes to
        // AllowContactScreen; only a stored false sends the user to MeghaErnScreen.
        if (prefenrencUtils.preferences.getBoolean(prefenrencUtils.allowContactKey, true)) {
            this.this$0.startActivity(new Intent(this.this$0.getActivity(), AllowContactScreen.class));
        } else {
            this.this$0.startActivity(new Intent(this.this$0.getActivity(), MeghaErnScreen.class));
        }
    }
}
