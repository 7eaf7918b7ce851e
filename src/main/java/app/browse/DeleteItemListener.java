/*
 * Positive-button handler for deleting one saved video in PastUrlActivity. It resolves the file
 * from the list position, deletes it, refreshes the list, reports the outcome with a Toasty toast,
 * and then dismisses the dialog.
 */
package app.browse;

import es.dmoral.toasty.Toasty;

import android.app.Activity;
import android.content.DialogInterface;

import com.lanrenia.hsmtjcbm.videodownloader.PastUrlActivity;
import com.tktk.tokvdo.R;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteItemListener implements DialogInterface.OnClickListener {
   public final PastUrlActivity activity;
   public final int position;
      public DeleteItemListener(PastUrlActivity activity, int position) {
              this.activity = activity;
              this.position = position;
}

        @Override
        public final void onClick(DialogInterface dialog, int which) {
        // Throws at once if the held activity reference is null, before any file access.
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        File videoFile = (new File(this.activity.getFilePath(this.position))).getAbsoluteFile();
        // A file that no longer exists counts as already deleted: the list is refreshed with no
        // toast.
        if (videoFile.exists()) {
            if (videoFile.delete()) {
                this.activity.refreshList();
                Activity host = this.activity.hostActivity;
                Intrinsics.checkNotNull(host);
                // A duration of 0 gives the short toast length, and the trailing true shows
                // Toasty's icon.
                Toasty.success(host, this.activity.getResources().getString(R.string.FileDeleted), 0, true).show();
            } else {
                Activity host = this.activity.hostActivity;
                Intrinsics.checkNotNull(host);
                Toasty.error(host, this.activity.getResources().getString(R.string.UnabletoDelete), 0, true).show();
            }
          } else {
                this.activity.refreshList();
          }

                dialog.dismiss();
              }
             }
