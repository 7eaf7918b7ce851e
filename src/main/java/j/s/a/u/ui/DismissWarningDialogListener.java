/*
 * Shares one stateless INSTANCE that closes the dialog whose button it handles. Dismissing, unlike
 * cancelling, does not trigger the dialog's cancel listener.
 */
package j.s.a.u.ui;

import android.content.DialogInterface;

import com.lanrenia.hsmtjcbm.wastickers.stickersActivities.StickerPackDetailsActivity;

public final class DismissWarningDialogListener implements DialogInterface.OnClickListener {
  public static final DismissWarningDialogListener INSTANCE = new DismissWarningDialogListener();

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    int defaultCode = StickerPackDetailsActivity.DEFAULT_CODE;
    dialog.dismiss();
  }
}
