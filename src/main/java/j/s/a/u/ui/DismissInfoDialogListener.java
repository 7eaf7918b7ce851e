/*
 * Closes whichever dialog it is set on, through one shared INSTANCE. PublishStickerPackListener
 * uses it for the Ok button of its minimum-sticker warning.
 */
package j.s.a.u.ui;

import android.content.DialogInterface;

import com.lanrenia.hsmtjcbm.wastickers.stickersActivities.StickerPackDetailsActivity;

public final class DismissInfoDialogListener implements DialogInterface.OnClickListener {
  public static final DismissInfoDialogListener INSTANCE = new DismissInfoDialogListener();

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    int defaultCode = StickerPackDetailsActivity.DEFAULT_CODE;
    dialog.dismiss();
  }
}
