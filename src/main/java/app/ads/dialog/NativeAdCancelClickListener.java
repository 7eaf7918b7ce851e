/*
 * Forwards a tap on the dialog's cancel view to the NativeAdDialogListener in its listener field.
 * The listener is read at tap time, and a null listener makes the check throw.
 */
package app.ads.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class NativeAdCancelClickListener implements View.OnClickListener {
    public final NativeAdDialog dialog;

    public NativeAdCancelClickListener(NativeAdDialog nativeAdDialog) {
        dialog = nativeAdDialog;
    }

    @Override
    public final void onClick(View view) {
        NativeAdDialog.NativeAdDialogListener listener = dialog.listener;
        Intrinsics.checkNotNull(listener);

        listener.onCancelButtonClick();

    }
}
