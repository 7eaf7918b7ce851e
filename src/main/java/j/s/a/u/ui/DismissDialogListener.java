/*
 * Holds one shared stateless INSTANCE for reuse as a dialog button handler. Dismissing closes the
 * dialog without firing any cancel listener set on it.
 */
package j.s.a.u.ui;

import android.content.DialogInterface;

import com.lanrenia.hsmtjcbm.wastickers.stickersActivities.CreateOwnStickerActivity;

/**
 * Dismisses the dialog it is attached to.
 */

public final class DismissDialogListener implements DialogInterface.OnClickListener {
  public static final DismissDialogListener INSTANCE = new DismissDialogListener();

  @Override
  public final void onClick(DialogInterface dialogInterface, int which) {
    int defaultCode = CreateOwnStickerActivity.DEFAULT_CODE;
    dialogInterface.dismiss();
  }
}
