/*
 * Two-button dialog listener: negative closes the dialog and reloads home data through the view
 * model, and positive closes it and finishes the home screen.
 */
package com.lanrenia.hsmtjcbm.erm.home;

import app.ads.dialog.CommonDialog;

public final class ErmHomeScreen$showWayOut$1 implements CommonDialog.CommonDialogListener {
    public final CommonDialog $commonDialog;
    public final ErmHomeScreen this$0;

    public ErmHomeScreen$showWayOut$1(CommonDialog commonDialog, ErmHomeScreen ermHomeScreen) {
        this.$commonDialog = commonDialog;
        this.this$0 = ermHomeScreen;
    }

    @Override // app.ads.dialog.CommonDialog.CommonDialogListener
    public void onNegativeButtonClick() {
        this.$commonDialog.dismiss();
        // The dialog closes first, then the same home-data request runs again.
        this.this$0.getHmViewModel().getHomeData();
    }

    @Override // app.ads.dialog.CommonDialog.CommonDialogListener
    public void onPositiveButtonClick() {
        this.$commonDialog.dismiss();
        // Dismissing before finish keeps the dialog window from outliving the activity.
        this.this$0.finish();
    }
}
