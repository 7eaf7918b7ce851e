package app.sticker.ui;

import com.lanrenia.hsmtjcbm.wastickers.stickersActivities.StickerPackListActivity;

/**
 * Implemented by the activity component; Hilt_StickerPackListActivity casts its generated component
 * to this type.
 */
public interface StickerActivityInjector {
  void injectStickerPackListActivity(StickerPackListActivity stickerPackListActivity);
}
