package app.ads2;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads one image into the app's "stickers" folder off the main thread, then tells the callback
 * on the main thread (the file, or null when it failed).
 */
public final class ImageDownloadTask extends AsyncTask<Void, Void, File> {
    public interface Callback {
        void onDownloadFinished(File file);
    }

    private final Context context;
    private final String url;
    private final Callback callback;

    public ImageDownloadTask(Context context, String url, Callback callback) {
        this.context = context.getApplicationContext();
        this.url = url;
        this.callback = callback;
    }

    @Override
    protected File doInBackground(Void... voids) {
        if (url == null || url.isEmpty()) return null;
        File dir = new File(context.getFilesDir(), "stickers");
        if (!dir.exists() && !dir.mkdirs()) return null;
        String name = Uri.parse(url).getLastPathSegment();
        File out = new File(dir, name == null || name.isEmpty() ? System.currentTimeMillis() + ".png" : name);
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) return null;
            try (InputStream in = response.body().byteStream(); OutputStream os = new FileOutputStream(out)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) os.write(buffer, 0, read);
            }
            return out;
        } catch (Exception e) {
            out.delete();
            return null;
        }
    }

    @Override
    protected void onPostExecute(File file) {
        callback.onDownloadFinished(file);
    }
}
