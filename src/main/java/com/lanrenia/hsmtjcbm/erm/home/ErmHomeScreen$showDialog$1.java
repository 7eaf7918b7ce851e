/*
 * Two-button dialog listener: negative closes the dialog and asks the view model for home data
 * again, and positive closes the dialog and finishes the home screen.
 */
package com.lanrenia.hsmtjcbm.erm.home;

import app.ads.dialog.CommonDialog;

public final class ErmHomeScreen$showDialog$1 implements CommonDialog.CommonDialogListener {
    public final CommonDialog $commonDialog;
    public final ErmHomeScreen this$0;

    public ErmHomeScreen$showDialog$1(CommonDialog commonDialog, ErmHomeScreen ermHomeScreen) {
        this.$commonDialog = commonDialog;
        this.this$0 = ermHomeScreen;
    }

    @Override // app.ads.dialog.CommonDialog.CommonDialogListener
    public void onNegativeButtonClick() {
        // The dialog is closed before the reload so that it is not showing while the new request
        // runs.
        this.$commonDialog.dismiss();
        this.this$0.getHmViewModel().getHomeData();
    }

    @Override // app.ads.dialog.CommonDialog.CommonDialogListener
    public void onPositiveButtonClick() {
        // Dismiss comes before finish so that the dialog window does not outlive its activity.
        this.$commonDialog.dismiss();
        this.this$0.finish();
    }
}
