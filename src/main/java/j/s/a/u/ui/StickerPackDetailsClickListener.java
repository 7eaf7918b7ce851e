/*
 * Click handler that calls refreshEditViews on the details activity without touching editMode.
 * CancelEditListener, by contrast, first sets editMode to false.
 */
package j.s.a.u.ui;

import android.view.View;

import com.lanrenia.hsmtjcbm.wastickers.stickersActivities.StickerPackDetailsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class StickerPackDetailsClickListener implements View.OnClickListener {
    public final StickerPackDetailsActivity activity;

    @Override
    public final void onClick(View view) {
        StickerPackDetailsActivity activity = this.activity;
        int defaultCode = StickerPackDetailsActivity.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.refreshEditViews();
    }

    public StickerPackDetailsClickListener(StickerPackDetailsActivity activity) {
        this.activity = activity;
    }
}
