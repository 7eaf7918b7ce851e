/*
 * Shares one INSTANCE that does nothing on click. Setting it on a view makes that view clickable
 * and consume taps without any effect.
 */
package j.s.a.u.ui;

import android.view.View;

import com.lanrenia.hsmtjcbm.wastickers.stickersActivities.StickerPackListActivity;

public final class EmptyClickListener implements View.OnClickListener {
  public static final EmptyClickListener INSTANCE = new EmptyClickListener();

  @Override
  public final void onClick(View view) {
    int defaultCode = StickerPackListActivity.DEFAULT_CODE;
  }
}
