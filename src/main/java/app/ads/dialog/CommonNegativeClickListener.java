/*
 * Forwards a tap on the dialog's negative button to its CommonDialogListener. The listener is read
 * at tap time, and a null listener makes the check throw.
 */
package app.ads.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class CommonNegativeClickListener implements View.OnClickListener {
    public final CommonDialog dialog;

    public CommonNegativeClickListener(CommonDialog commonDialog) {
        dialog = commonDialog;
    }


    @Override
    public final void onClick(View view) {
        CommonDialog.CommonDialogListener listener = dialog.listener;
        Intrinsics.checkNotNull(listener);

        listener.onNegativeButtonClick();

    }
}
