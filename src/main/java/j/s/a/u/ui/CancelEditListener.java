/*
 * Leaves edit mode on the sticker pack details screen. It clears the activity's editMode flag
 * before calling refreshEditViews, so the refresh runs after edit mode is already off.
 */
package j.s.a.u.ui;

import android.view.View;

import com.lanrenia.hsmtjcbm.wastickers.stickersActivities.StickerPackDetailsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CancelEditListener implements View.OnClickListener {
  public final StickerPackDetailsActivity activity;

  @Override
  public final void onClick(View view) {
    StickerPackDetailsActivity activity = this.activity;
    int defaultCode = StickerPackDetailsActivity.DEFAULT_CODE;
    Intrinsics.checkNotNullParameter(activity, "this$0");
    activity.editMode = false;
    activity.refreshEditViews();
  }

  public CancelEditListener(StickerPackDetailsActivity activity) {
    this.activity = activity;
  }
}
