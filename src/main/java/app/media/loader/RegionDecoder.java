/*
 * Declares a decoder that reads an image's dimensions from a Uri, decodes sampled rectangular
 * regions, reports whether it is ready and frees its resources.
 */
package app.media.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;

public interface RegionDecoder {
    Point readDimensions(Context context, Uri uri) throws Exception;
    Bitmap decodeRegion(Rect sRect, int sampleSize);
    boolean isReady();
    void recycle();
}
