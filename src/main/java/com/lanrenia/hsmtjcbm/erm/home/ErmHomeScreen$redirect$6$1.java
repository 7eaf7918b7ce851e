/*
 * After an ad closes, opens InformationActivity with the upload-rules text taken from the home
 * screen's language strings.
 */
package com.lanrenia.hsmtjcbm.erm.home;

import android.app.Activity;
import android.content.Intent;

import com.lanrenia.hsmtjcbm.erm.information.InformationActivity;

import app.ui.callback.AdCloseListener;

import kotlin.jvm.internal.Intrinsics;

public final class ErmHomeScreen$redirect$6$1 implements AdCloseListener {
    public final ErmHomeScreen this$0;

    public ErmHomeScreen$redirect$6$1(ErmHomeScreen ermHomeScreen) {
        this.this$0 = ermHomeScreen;
    }

    @Override // app.ui.callback.AdCloseListener
    public void setAdmobCloseEvent() {
        Intent intent = new Intent(this.this$0.getActivity(), InformationActivity.class);
        intent.putExtra("ivInfoUrl", "");
        // Only this text extra differs from the creation-rules listener; the ivInfoUrl extra is
        // set the same way in both.
        intent.putExtra("ivInfoDra", this.this$0.getLanguageCommon().getErmUploadRuls());
        Activity activity = this.this$0.getActivity();
        // The launch goes through the host activity, and Kotlin's check throws
        // NullPointerException if getActivity() returned null.
        Intrinsics.checkNotNull(activity);
        activity.startActivity(intent);
    }
}
