/*
 * Dialog listener that holds a URL: positive tries to open that URL, and negative restarts the app
 * at SplashScreen in a fresh task.
 */
package com.lanrenia.hsmtjcbm.erm.home;

import android.content.Intent;
import android.net.Uri;

import com.lanrenia.hsmtjcbm.sdownloader.SplashScreen;

import app.ads.dialog.CommonDialog;

public final class ErmHomeScreen$showDialogOut$1 implements CommonDialog.CommonDialogListener {
    public final CommonDialog $commonDialog;
    public final String $nextAppURL;
    public final ErmHomeScreen this$0;

    /**
     * The argument order (URL, screen, dialog) differs from the field order, so callers must pass
     * the URL first.
     */
    public ErmHomeScreen$showDialogOut$1(String str, ErmHomeScreen ermHomeScreen, CommonDialog commonDialog) {
        this.$nextAppURL = str;
        this.this$0 = ermHomeScreen;
        this.$commonDialog = commonDialog;
    }

    @Override // app.ads.dialog.CommonDialog.CommonDialogListener
    public void onNegativeButtonClick() {
        this.$commonDialog.dismiss();
        Intent intent = new Intent(this.this$0.getActivity(), SplashScreen.class);
        // NEW_TASK together with CLEAR_TASK removes every activity in the existing task before
        // SplashScreen starts, so Back cannot return to this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        this.this$0.startActivity(intent);
        this.this$0.finish();
    }

    @Override // app.ads.dialog.CommonDialog.CommonDialogListener
    public void onPositiveButtonClick() {
        try {
            // The dialog stays open on this path; an unparseable URL or a missing viewer is caught
            // and only printed.
            this.this$0.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.$nextAppURL)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
