/*
 * Routes the user when this screen opens. If the stored int "regIDVdo" is 0, it first opens
 * VideoLogin for a result. Otherwise, or once that screen returns result code 333, it picks
 * SendOtpScreen or ErmHomeScreen depending on whether AppPrefs reports a phone number. Each exit
 * starts the next activity and then finishes this one, so this screen does not stay on the back
 * stack.
 */
package com.lanrenia.hsmtjcbm.erm.loginm;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.lanrenia.hsmtjcbm.erm.home.ErmHomeScreen;
import com.lanrenia.hsmtjcbm.sdownloader.VideoLogin;

import ads.nativeview.AppPrefs;
import ads.nativeview.ValueHolder;

public final class ErmLoginCheckingActivity extends Hilt_ErmLoginCheckingActivity {

    /**
     * Set by ErmLoginCheckingActivity_MembersInjector, and null until injection runs inside
     * super.onCreate.
     */
    public AppPrefs prefenrencUtils;
    private final ErmLoginCheckingActivity activity;

    public ErmLoginCheckingActivity() {
        this.activity = this;
    }

    /**
     * Needs prefenrencUtils to be injected already. Both onCreate and onActivityResult call it,
     * and both branches finish this activity.
     */
    public final void checkMobileVerified() {
        if (!getPrefenrencUtils().isPhoneNumber()) {
            startActivity(new Intent(this.activity, SendOtpScreen.class));
            finish();
        } else {
            startActivity(new Intent(this.activity, ErmHomeScreen.class));
            finish();
        }
    }

    public final ErmLoginCheckingActivity getActivity() {
        return this.activity;
    }

    public final AppPrefs getPrefenrencUtils() {
        return this.prefenrencUtils;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The flow continues only on the same literal 333 that onCreate puts into ValueHolder. Any
        // other code, including a cancel, just closes this screen. requestCode is not read.
        if (resultCode == 333) {
            checkMobileVerified();
        } else {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Must run first, because it fires the context-available listener in
        // Hilt_ErmLoginCheckingActivity that injects prefenrencUtils.
        super.onCreate(bundle);
        Context context = this.activity;
        SharedPreferences sharedPreferences = context.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE);
        sharedPreferences.edit();
        // A missing key reads as 0, so a first run goes to VideoLogin. The return defers
        // checkMobileVerified until onActivityResult.
        if (sharedPreferences.getInt("regIDVdo", 0) == 0) {
            ValueHolder.setValue(333);
            startActivityForResult(new Intent(this.activity, VideoLogin.class), 69);
            return;
        }
        checkMobileVerified();
    }

    public final void setPrefenrencUtils(AppPrefs appPrefs) {
        this.prefenrencUtils = appPrefs;
    }
}
