/*
 * Loads a Bitmap either from a file path or from the app's assets. Both methods return null
 * instead of throwing when the image cannot be obtained.
 */
package syvodex.core;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class BitmapUtils {
    public static Bitmap loadFromFile(String path) {
        Bitmap bitmap = null;
        // A missing file returns null right away, without trying to decode.
        if (!new File(path).exists()) {
            return null;
        }

        try {
            // BitmapFactory.decodeFile also returns null when the file is not a decodable image.
            bitmap = BitmapFactory.decodeFile(path);
        } catch (Exception e) {
            Log.e("BitmapUtils", "getBitmapFromFile: ", e);
        }
        return bitmap;
    }

    public static Bitmap loadFromAssets(Context context, String path) {
        AssetManager assets = context.getResources().getAssets();
        InputStream ims = null;
        Bitmap bitmap = null;
        try {
            ims = assets.open(path);
            bitmap = BitmapFactory.decodeStream(ims);
            ims.close();
        } catch (IOException e) {
            // An asset that cannot be opened or read is logged here, and the method returns null.
            e.printStackTrace();
        }
        return bitmap;
    }
}
