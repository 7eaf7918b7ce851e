/*
 * Fills in missing width and height on a Media item. Image bounds come from BitmapFactory, and
 * video size comes from the first video track found through MediaExtractor. Each method returns at
 * once when both dimensions are already positive. Otherwise it writes its result straight into the
 * item's fields.
 */
package app.media.probe;

import android.graphics.BitmapFactory;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.text.TextUtils;
import android.util.Log;

import app.picker.model.Media;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public final class MediaSizer {
  public static final String TAG = "a";

  public static void readImageBounds(Media item) {
    if (item.width > 0 && item.height > 0) {
      return;
    }

    File mediaFile = new File(item.path);

    BitmapFactory.Options options = new BitmapFactory.Options();
    // Decodes only the header, so no pixel memory is allocated and only outWidth and outHeight are
    // filled.
    options.inJustDecodeBounds = true;
    BufferedInputStream mediaStream = null;
    try {
      mediaStream = new BufferedInputStream(new FileInputStream(mediaFile));
      BitmapFactory.decodeStream(mediaStream, null, options);

      item.width = options.outWidth;
      item.height = options.outHeight;
    } catch (FileNotFoundException e) {
      // A missing file is only logged, and the item keeps its old width and height.
      Log.w(TAG, e.getLocalizedMessage());
    } finally {
      try {
        if (mediaStream != null) {
          mediaStream.close();
        }
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  public static void readVideoSize(Media mediaItem) {
    if (mediaItem.width > 0 && mediaItem.height > 0) {
      return;
    }

    String videoFilePath = mediaItem.path;
    // Index 0 holds the width and index 1 the height. Both start at 0 and are written to the item
    // even when nothing is read, for example when the path is empty.
    int[] videoSize = new int[2];
    MediaExtractor mediaExtractor = null;
    if (!TextUtils.isEmpty(videoFilePath)) {
      FileInputStream fileStream = null;
      try {
        mediaExtractor = new MediaExtractor();
        File videoFile = new File(videoFilePath);
        fileStream = new FileInputStream(videoFile);
        mediaExtractor.setDataSource(fileStream.getFD());
        int numTracks = mediaExtractor.getTrackCount();

        // Only the first track whose MIME type starts with "video" is used, because the loop
        // breaks right after it.
        for (int i = 0; i < numTracks; i++) {
          MediaFormat trackFormat = mediaExtractor.getTrackFormat(i);
          String mimeType = trackFormat.getString(MediaFormat.KEY_MIME);
          if (mimeType.startsWith("video")) {

            // Display size is preferred, and KEY_WIDTH is used only when display-width is absent
            // or 0. With no display-width and a width of 1920, the result is 1920. Height follows
            // the same rule.
            if (trackFormat.containsKey("display-width")) {
              videoSize[0] = trackFormat.getInteger("display-width");
            }
            if (videoSize[0] == 0 && trackFormat.containsKey(MediaFormat.KEY_WIDTH)) {
              videoSize[0] = trackFormat.getInteger(MediaFormat.KEY_WIDTH);
            }

            if (trackFormat.containsKey("display-height")) {
              videoSize[1] = trackFormat.getInteger("display-height");
            }
            if (videoSize[1] == 0 && trackFormat.containsKey(MediaFormat.KEY_HEIGHT)) {
              videoSize[1] = trackFormat.getInteger(MediaFormat.KEY_HEIGHT);
            }
            break;
          }
        }
      } catch (Throwable ignored) {
        // keeps whatever size was read before the failure
      } finally {
        try {
          if (fileStream != null) {
            fileStream.close();
          }
        } catch (IOException e) {
          e.printStackTrace();
        }
        // Releases the extractor whether or not reading succeeded.
        if (mediaExtractor != null) {
          mediaExtractor.release();
        }
      }
    }
    mediaItem.width = videoSize[0];
    mediaItem.height = videoSize[1];
  }
}
