/*
 * A shared listener that cancels its dialog on click, so any cancel listener registered on that
 * dialog also fires.
 */
package app.browse;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnClickListener {
   public static final DialogCancelListener INSTANCE = new DialogCancelListener();

      @Override
      public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
      }
   }
