/*
 * Asks for confirmation before deleting the file that FullViewActivity is showing. Only YES leads
 * to DeleteFileListener; NO goes through the shared cancel listener and changes nothing.
 */
package app.browse;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.lanrenia.hsmtjcbm.videodownloader.FullViewActivity;
import com.tktk.tokvdo.R;

public final class DeleteConfirmListener implements View.OnClickListener {
   public final FullViewActivity activity;
   public DeleteConfirmListener(FullViewActivity activity) {
        this.activity = activity;
    }
        @Override
        public final void onClick(View view) {
    AlertDialog.Builder builder = new AlertDialog.Builder(this.activity.activity);
    builder.setPositiveButton("YES", new DeleteFileListener(this.activity));
    builder.setNegativeButton("NO", DialogCancelListener.INSTANCE);
    AlertDialog dialog = builder.create();
    // The title is set on the created dialog rather than on the builder, from the do_u_want_to_dlt
    // string resource.
    dialog.setTitle(this.activity.getResources().getString(R.string.do_u_want_to_dlt));
    dialog.show();
        }
        }
