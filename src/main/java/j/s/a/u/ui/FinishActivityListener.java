/*
 * Dialog button handler that finishes the CreateOwnStickerActivity it was built with. The activity
 * reference is checked non-null before finish is called. The dialog itself is not dismissed here.
 */
package j.s.a.u.ui;

import android.app.Activity;
import android.content.DialogInterface;

import com.lanrenia.hsmtjcbm.wastickers.stickersActivities.CreateOwnStickerActivity;
import kotlin.jvm.internal.Intrinsics;

public final class FinishActivityListener implements DialogInterface.OnClickListener {
	public final CreateOwnStickerActivity activity;

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		Activity activity = this.activity;
		int defaultCode = CreateOwnStickerActivity.DEFAULT_CODE;
		Intrinsics.checkNotNullParameter(activity, "this$0");
		activity.finish();
	}
	
	public FinishActivityListener(CreateOwnStickerActivity activity) {
		this.activity = activity;
	}
}
