/*
 * After an ad closes, writes three preference values and then opens the video recorder screen.
 */
package com.lanrenia.hsmtjcbm.erm.home;

import android.content.Intent;
import android.content.SharedPreferences;

import com.lanrenia.hsmtjcbm.sdownloader.createvideo.Video_Recording.Video_Recoder_A;

import app.ui.callback.AdCloseListener;

import kotlin.jvm.internal.Intrinsics;

public final class ErmHomeScreen$onClicks$5$1 implements AdCloseListener {
    public final ErmHomeScreen this$0;

    public ErmHomeScreen$onClicks$5$1(ErmHomeScreen ermHomeScreen) {
        this.this$0 = ermHomeScreen;
    }

    @Override // app.ui.callback.AdCloseListener
    public void setAdmobCloseEvent() {
        SharedPreferences sharedPreferences = this.this$0.getSharedPreferences();
        // Kotlin's null check throws NullPointerException here if the home screen has no
        // preferences object, before anything is written.
        Intrinsics.checkNotNull(sharedPreferences);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean("isFromERM", false);
        edit.putBoolean("isUploadVisible", false);
        edit.putInt("post_type_id", 5);
        // commit writes synchronously, so all three values are stored before the recorder screen
        // starts; its boolean result is ignored.
        edit.commit();
        this.this$0.startActivity(new Intent(this.this$0.getActivity(), Video_Recoder_A.class));
    }
}
