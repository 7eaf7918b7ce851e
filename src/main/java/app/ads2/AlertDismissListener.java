package app.ads2;

import android.app.AlertDialog;
import android.content.DialogInterface;

/** Closes the given alert when its button is pressed. */
public final class AlertDismissListener implements DialogInterface.OnClickListener {
    private final AlertDialog dialog;

    public AlertDismissListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialog.dismiss();
    }
}
