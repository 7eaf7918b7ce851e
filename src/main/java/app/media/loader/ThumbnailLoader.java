package app.media.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

/**
 * Loads a bitmap for the given Uri.
 */
public interface ThumbnailLoader {
    /**
     * This may throw any exception, and callers must handle the failure.
     */
    Bitmap load(Context context, Uri uri) throws Exception;
}
