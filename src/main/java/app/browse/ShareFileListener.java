/*
 * Shares the file at FullViewActivity's Position through a system chooser and picks the route by
 * file name. Names ending in .mp4 are shared as a content URI with read permission. Any other file
 * is first inserted into the image store, and that new URI is sent along with the share_txt text.
 */
package app.browse;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.lanrenia.hsmtjcbm.videodownloader.FullViewActivity;
import com.tktk.tokvdo.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Shares the current file through a chooser. Videos go through the app's FileProvider; other files
 * go through the image store.
 */
public final class ShareFileListener implements View.OnClickListener {
   public final FullViewActivity activity;
   public ShareFileListener(FullViewActivity activity) {
        this.activity = activity;
    }

        @Override
        public final void onClick(View view) {
    // Position must be a valid index into fileArrayList, or get throws IndexOutOfBoundsException.
    String name = this.activity.fileArrayList.get(this.activity.Position).getName();
    Intrinsics.checkNotNullExpressionValue(name, "fileArrayList!![Position].name");
    // The match is case-sensitive: clip.mp4 takes the video branch, but clip.MP4 goes through the
    // image store.
    if (StringsKt.endsWith(name, ".mp4", false)) {
      StringBuilder builder = new StringBuilder("onClick: ");
      builder.append(this.activity.fileArrayList.get(this.activity.Position));
      builder.append("");
      Log.d("SSSSS", builder.toString());
      FullViewActivity context = this.activity.activity;
      // Needs a FileProvider whose authority is the package name plus .provider and which covers
      // the file's folder; this call sits outside the try, so its exception propagates.
      Uri videoUri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", this.activity.fileArrayList.get(this.activity.Position));
      Intent shareIntent = new Intent("android.intent.action.SEND");
      shareIntent.setType("video/mp4");
      shareIntent.putExtra("android.intent.extra.STREAM", videoUri);
      // The flag lets the chosen app read the stream URI.
      shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

      try {
        Intrinsics.checkNotNull(context);
        context.startActivity(Intent.createChooser(shareIntent, "Share Video using"));
      } catch (ActivityNotFoundException e) {
        Intrinsics.checkNotNull(context);
        Toast.makeText(context, context.getResources().getString(R.string.no_app_installed), Toast.LENGTH_LONG).show();
      }
    } else {
          FullViewActivity context = this.activity.activity;
          String path = this.activity.fileArrayList.get(this.activity.Position).getPath();

      Intent intent;
      try {
        intent = new Intent("android.intent.action.SEND");
        Intrinsics.checkNotNull(context);
        intent.putExtra("android.intent.extra.TEXT", context.getResources().getString(R.string.share_txt));
        // insertImage copies the file into the media store as a new image and returns its content
        // URI string, so each share adds another entry there.
        intent.putExtra("android.intent.extra.STREAM", Uri.parse(MediaStore.Images.Media.insertImage(context.getContentResolver(), path, "", (String)null)));
        intent.setType("image/*");
        context.startActivity(Intent.createChooser(intent, context.getResources().getString(R.string.share_image_via)));
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
      }
   }
