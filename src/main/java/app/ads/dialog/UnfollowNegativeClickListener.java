/*
 * Forwards a tap on the dialog's negative button to its UnfollowDialogListener. The listener is
 * read at tap time, and a null listener makes the check throw.
 */
package app.ads.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class UnfollowNegativeClickListener implements View.OnClickListener {
    public final UnfollowDialog dialog;

    public UnfollowNegativeClickListener(UnfollowDialog unfollowDialog) {
        dialog = unfollowDialog;
    }

    @Override
    public final void onClick(View view) {
        UnfollowDialog.UnfollowDialogListener listener = dialog.listener;
        Intrinsics.checkNotNull(listener);
        listener.onNegativeButtonClick();
    }
}
