package app.effects.engine.resource.manager;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Unpacks a resource zip, from the app's assets or from a file, into destDir/folderName. A folder
 * that already exists is kept as it is.
 */
public final class AssetCopier {

    private static final String TAG = "AssetCopier";

    public static void copyAssets(Context context, String assetPath, String folderName, String destDir) {
        File target = new File(destDir, folderName);
        if (target.exists()) return;
        try (InputStream in = context.getAssets().open(assetPath)) {
            unzip(in, new File(destDir));
        } catch (IOException e) {
            Log.w(TAG, "cannot unpack " + assetPath + ": " + e.getMessage());
        }
    }

    public static void copyFile(String path, String folderName, String destDir) {
        File target = new File(destDir, folderName);
        if (target.exists()) return;
        try (InputStream in = new FileInputStream(path)) {
            unzip(in, new File(destDir));
        } catch (IOException e) {
            Log.w(TAG, "cannot unpack " + path + ": " + e.getMessage());
        }
    }

    private static void unzip(InputStream in, File destDir) throws IOException {
        String root = destDir.getCanonicalPath() + File.separator;
        try (ZipInputStream zip = new ZipInputStream(in)) {
            ZipEntry entry;
            byte[] buffer = new byte[8192];
            while ((entry = zip.getNextEntry()) != null) {
                File out = new File(destDir, entry.getName());
                // Entries that would land outside destDir are skipped.
                if (!out.getCanonicalPath().startsWith(root)) continue;
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                File parent = out.getParentFile();
                if (parent != null && !parent.exists()) parent.mkdirs();
                try (OutputStream os = new FileOutputStream(out)) {
                    int n;
                    while ((n = zip.read(buffer)) > 0) os.write(buffer, 0, n);
                }
            }
        }
    }
}
