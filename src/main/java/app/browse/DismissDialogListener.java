/*
 * A shared listener that dismisses its dialog on click; unlike cancel, dismissing does not fire
 * the dialog's cancel listener.
 */
package app.browse;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
   public static final DismissDialogListener INSTANCE = new DismissDialogListener();

      @Override
      public final void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
          }
         }
