/*
 * Declares a callback that receives a WaStickerActivity when invoked.
 */
package j.s.a.u.ui;

import com.lanrenia.hsmtjcbm.wastickers.stickersActivities.WaStickerActivity;

public interface WaStickerActivityCallback {
  void onStickerActivity(WaStickerActivity activity);
}
