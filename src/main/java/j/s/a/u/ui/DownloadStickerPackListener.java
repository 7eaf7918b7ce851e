/*
 * Starts downloading the current sticker pack from the details screen. If a network is available,
 * it shows a spinner progress dialog held on the activity, creating a new one only when none is
 * showing. It then runs an ImageDownloadTask for the pack's tray image URL path, passing a
 * StickerPackDownloadCallback that holds the pack and the activity. With no network, it shows an
 * Info alert whose OK button dismisses it.
 */
package j.s.a.u.ui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;

import com.lanrenia.hsmtjcbm.wastickers.Model.StickerPack;
import com.lanrenia.hsmtjcbm.wastickers.stickersActivities.StickerPackDetailsActivity;
import com.tktk.tokvdo.R;

import app.ads2.AlertDismissListener;
import app.ads2.ImageDownloadTask;
import app.ads2.StickerFileUtils;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadStickerPackListener implements View.OnClickListener {
  public final StickerPackDetailsActivity activity;

  @Override
  public final void onClick(View view) {
    StickerPackDetailsActivity activity = this.activity;
    int defaultCode = StickerPackDetailsActivity.DEFAULT_CODE;
    Intrinsics.checkNotNullParameter(activity, "this$0");
    StickerPack pack = activity.stickerPack;
    if (StickerFileUtils.isNetworkAvailable(activity)) {
      String message = activity.getString(R.string.labal_downloading_sticker);
      ProgressDialog progressDialog = activity.progressDialog;
      boolean isShowing;
      // A null dialog counts as not showing. A dialog that is still visible is reused, so repeated
      // taps do not stack new dialogs.
      if (progressDialog == null) {
        isShowing = false;
      } else {
        Intrinsics.checkNotNull(progressDialog);
        isShowing = progressDialog.isShowing();
      }

      if (!isShowing) {
        // A fresh dialog replaces any hidden one on the activity field.
        activity.progressDialog = new ProgressDialog((Context)activity);
        progressDialog = activity.progressDialog;
        Intrinsics.checkNotNull(progressDialog);
        // The dialog can be cancelled with back but not
        // by touching outside.
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog = activity.progressDialog;
        Intrinsics.checkNotNull(progressDialog);
        progressDialog.setCancelable(true);
        progressDialog = activity.progressDialog;
        Intrinsics.checkNotNull(progressDialog);
        progressDialog.setCanceledOnTouchOutside(false);
      }

      progressDialog = activity.progressDialog;
      Intrinsics.checkNotNull(progressDialog);
      // The message is set on every tap, including when the dialog is reused.
      progressDialog.setMessage((CharSequence)message);
      progressDialog = activity.progressDialog;
      Intrinsics.checkNotNull(progressDialog);
      progressDialog.show();
      // The pack is checked only on the network path, so a missing pack does not stop the offline
      // alert.
      Intrinsics.checkNotNull(pack);
      String trayImageUrlPath = pack.getTrayImageUrlPath();
      StickerPackDownloadCallback callback = new StickerPackDownloadCallback(pack, activity);
      // The task takes no execute arguments. Its inputs come through the constructor.
      new ImageDownloadTask(activity, trayImageUrlPath, callback).execute(new Void[0]);
    } else {
      // Any failure while building or showing the alert is swallowed.
      try {
        AlertDialog.Builder builder = new AlertDialog.Builder((Context)activity);
        AlertDialog dialog = builder.create();
        dialog.setTitle((CharSequence)"Info");
        dialog.setMessage((CharSequence)activity.getString(R.string.nointernet));
        // -1 is DialogInterface.BUTTON_POSITIVE, so OK appears as the positive button.
        dialog.setButton(-1, (CharSequence)"OK", new AlertDismissListener(dialog));
        dialog.show();
      } catch (Exception e) {
      }
    }

  }

  public DownloadStickerPackListener(StickerPackDetailsActivity activity) {
    this.activity = activity;
  }
}
