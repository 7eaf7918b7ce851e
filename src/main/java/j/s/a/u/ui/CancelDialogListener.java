/*
 * Holds one shared stateless dialog button handler that cancels its dialog. Unlike dismissing,
 * cancelling also fires any cancel listener set on that dialog.
 */
package j.s.a.u.ui;

import android.content.DialogInterface;

import com.lanrenia.hsmtjcbm.wastickers.stickersActivities.StickerPackDetailsActivity;

public final class CancelDialogListener implements DialogInterface.OnClickListener {
  public static final CancelDialogListener INSTANCE = new CancelDialogListener();

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    int defaultCode = StickerPackDetailsActivity.DEFAULT_CODE;
    dialog.cancel();
  }
}
