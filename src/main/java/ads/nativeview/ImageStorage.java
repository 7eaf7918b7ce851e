package ads.nativeview;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The folder where downloads and saved pictures go: from API 29 the app-named folder in the app's
 * external media directory, before that the app-named folder at the root of external storage.
 */
public final class ImageStorage {

    private ImageStorage() {
    }

    /** The download folder, created when missing. */
    public static File getDirectory(Context context) {
        File dir;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            dir = new File(ViewExtKt.getExternalMediaDir(context), ViewExtKt.getAppName(context));
        } else {
            dir = new File(Environment.getExternalStorageDirectory(), ViewExtKt.getAppName(context));
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /** The download folder's path, ending in a separator so names can be appended. */
    public static String getDirectoryPath(Context context) {
        return getDirectory(context).getAbsolutePath() + File.separator;
    }

    public static String getDownloadDir(Context context) {
        return getDirectory(context).getAbsolutePath();
    }

    public static boolean fileExists(String fileName, Context context) {
        return new File(getDirectory(context), fileName).exists();
    }

    public static boolean isFileSaved(String fileName, Context context) {
        return fileExists(fileName, context);
    }

    /** Writes the bitmap into the download folder under the name (JPEG, or PNG for a .png name). */
    public static File saveBitmap(Context context, String fileName, Bitmap bitmap) throws IOException {
        File file = new File(getDirectory(context), fileName);
        Bitmap.CompressFormat format = fileName.toLowerCase().endsWith(".png")
                ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(format, 100, out);
            out.flush();
        }
        return file;
    }
}
