/*
 * When the confirm dialog's positive button is pressed, deletes the file at the activity's current
 * Position in fileArrayList and reports the removal back to the activity.
 */
package app.browse;

import android.content.DialogInterface;

import com.lanrenia.hsmtjcbm.videodownloader.FullViewActivity;

import java.io.File;
import java.util.ArrayList;

public final class DeleteFileListener implements DialogInterface.OnClickListener {
   public final FullViewActivity activity;
   public DeleteFileListener(FullViewActivity activity) {
        this.activity = activity;
    }
        @Override
        public final void onClick(DialogInterface dialog, int which) {
    ArrayList<File> files = this.activity.fileArrayList;
    // onFileDeleted runs only when delete returns true; on failure nothing is reported and the
    // list keeps the entry.
    if (files.get(this.activity.Position).delete()) {
        this.activity.onFileDeleted(this.activity.Position);
    }
        }
        }
