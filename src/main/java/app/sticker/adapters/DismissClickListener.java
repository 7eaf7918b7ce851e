package app.sticker.adapters;

import android.app.AlertDialog;
import android.view.View;

/**
 * Closes the one dialog it was built with. Used for the No button of the delete prompt.
 */
public final class DismissClickListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public DismissClickListener(AlertDialog alertDialog) {
        dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
