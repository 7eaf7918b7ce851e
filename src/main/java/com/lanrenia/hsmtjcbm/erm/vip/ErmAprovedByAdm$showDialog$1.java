/*
 * Listener for the common dialog that dismisses the dialog on either button and, when the captured
 * isFinish flag is true, also finishes the captured ErmAprovedByAdm activity, so the two buttons
 * behave the same way.
 */
package com.lanrenia.hsmtjcbm.erm.vip;

import app.ads.dialog.CommonDialog;

public final class ErmAprovedByAdm$showDialog$1 implements CommonDialog.CommonDialogListener {
    public final CommonDialog $commonDialog;
    public final boolean $isFinish;
    public final ErmAprovedByAdm this$0;

    public ErmAprovedByAdm$showDialog$1(CommonDialog dialog, boolean isFinish, ErmAprovedByAdm adm) {
        $commonDialog = dialog;
        $isFinish = isFinish;
        this$0 = adm;
    }

    @Override
    public void onNegativeButtonClick() {
        $commonDialog.dismiss();
        if ($isFinish) {
            this$0.finish();
        }
    }

    @Override
    public void onPositiveButtonClick() {
        $commonDialog.dismiss();
        if ($isFinish) {
            this$0.finish();
        }
    }
}
