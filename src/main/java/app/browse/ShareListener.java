/*
 * Sends the file at FullViewActivity's Position to the fixed target app through
 * SaveFolders.Companion. It is marked as a video when the name ends in .mp4 and as an image
 * otherwise.
 */
package app.browse;

import android.view.View;

import com.lanrenia.hsmtjcbm.videodownloader.FullViewActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ShareListener implements View.OnClickListener {
   public final FullViewActivity activity;
   public ShareListener(FullViewActivity activity) {
        this.activity = activity;
    }

        @Override
        public final void onClick(View view) {
    // Throws if Position is out of range for fileArrayList or if the name is null.
    String name = this.activity.fileArrayList.get(this.activity.Position).getName();
    Intrinsics.checkNotNullExpressionValue(name, "fileArrayList!![Position].name");
    // The e_2.d result on ".mp4" decides isVideo; the file path is passed and shared through the
    // app's FileProvider.
    if (StringsKt.endsWith(name, ".mp4", false)) {
      // The check is case-sensitive, so .MP4 files are sent with the image type.
      SaveFolders.Companion.shareToWhatsApp(this.activity.activity, this.activity.fileArrayList.get(this.activity.Position).getPath(), true);
    } else {
          SaveFolders.Companion.shareToWhatsApp(this.activity.activity, this.activity.fileArrayList.get(this.activity.Position).getPath(), false);
    }
      }
   }
