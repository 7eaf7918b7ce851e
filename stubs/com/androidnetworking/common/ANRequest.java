// Stand-in for Fast Android Networking (com.amitshekhar.android:android-networking), which the
// registry does not serve: only the members this app calls, doing the download with OkHttp.
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.DownloadListener;
import com.androidnetworking.interfaces.DownloadProgressListener;
import com.androidnetworking.internal.ANRequestQueue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * A download request: fetches url into dirPath/fileName, reporting progress and the outcome to
 * listeners on the main thread.
 */
public class ANRequest<T extends ANRequest> {
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS).readTimeout(60, TimeUnit.SECONDS).build();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String url;
    private final String dirPath;
    private final String fileName;
    private final Object tag;
    private final Priority priority;
    private final Map<String, String> headers;
    private DownloadProgressListener downloadProgressListener;
    private DownloadListener downloadListener;
    private volatile boolean cancelled;
    private volatile Call call;

    public ANRequest(DownloadBuilder builder) {
        this.url = builder.url;
        this.dirPath = builder.dirPath;
        this.fileName = builder.fileName;
        this.tag = builder.tag;
        this.priority = builder.priority;
        this.headers = builder.headers;
    }

    public T setDownloadProgressListener(DownloadProgressListener listener) {
        this.downloadProgressListener = listener;
        return (T) this;
    }

    public void startDownload(DownloadListener listener) {
        this.downloadListener = listener;
        ANRequestQueue.getInstance().addRequest(this);
    }

    public Object getTag() {
        return tag;
    }

    public Priority getPriority() {
        return priority;
    }

    public String getUrl() {
        return url;
    }

    public void cancel(boolean forceCancel) {
        cancelled = true;
        Call c = call;
        if (c != null) {
            c.cancel();
        }
    }

    public boolean isCanceled() {
        return cancelled;
    }

    /** Runs on a queue thread: streams the body into a temporary file, then renames it. */
    public void executeDownload() {
        File dir = new File(dirPath);
        File target = new File(dir, fileName);
        File partial = new File(dir, fileName + ".part");
        try {
            if (!dir.exists() && !dir.mkdirs() && !dir.isDirectory()) {
                throw new IOException("cannot create " + dir);
            }
            Request.Builder rb = new Request.Builder().url(url);
            for (Map.Entry<String, String> h : headers.entrySet()) {
                rb.addHeader(h.getKey(), h.getValue());
            }
            call = CLIENT.newCall(rb.build());
            try (Response response = call.execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    ANError error = new ANError("HTTP " + response.code());
                    error.setErrorCode(response.code());
                    error.setErrorBody(body != null ? body.string() : null);
                    error.setErrorDetail("responseFromServerError");
                    deliverError(error);
                    return;
                }
                long total = body.contentLength();
                long done = 0;
                byte[] buf = new byte[8192];
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(partial)) {
                    int n;
                    while ((n = in.read(buf)) != -1) {
                        if (cancelled) {
                            throw new IOException("cancelled");
                        }
                        out.write(buf, 0, n);
                        done += n;
                        final long d = done;
                        final long t = total;
                        final DownloadProgressListener pl = downloadProgressListener;
                        if (pl != null) {
                            MAIN.post(() -> pl.onProgress(d, t));
                        }
                    }
                }
            }
            if (target.exists()) {
                target.delete();
            }
            if (!partial.renameTo(target)) {
                throw new IOException("cannot move " + partial + " to " + target);
            }
            final DownloadListener l = downloadListener;
            if (l != null) {
                MAIN.post(l::onDownloadComplete);
            }
        } catch (Exception e) {
            partial.delete();
            ANError error = new ANError(e);
            error.setErrorDetail(cancelled ? "requestCancelledError" : "connectionError");
            deliverError(error);
        }
    }

    private void deliverError(final ANError error) {
        final DownloadListener l = downloadListener;
        if (l != null) {
            MAIN.post(() -> l.onError(error));
        }
    }

    public static class DownloadBuilder<T extends DownloadBuilder> {
        private final String url;
        private final String dirPath;
        private final String fileName;
        private Object tag;
        private Priority priority = Priority.MEDIUM;
        private final Map<String, String> headers = new HashMap<>();

        public DownloadBuilder(String url, String dirPath, String fileName) {
            this.url = url;
            this.dirPath = dirPath;
            this.fileName = fileName;
        }

        public T setTag(Object tag) {
            this.tag = tag;
            return (T) this;
        }

        public T setPriority(Priority priority) {
            this.priority = priority;
            return (T) this;
        }

        public T addHeaders(String key, String value) {
            headers.put(key, value);
            return (T) this;
        }

        public ANRequest build() {
            return new ANRequest(this);
        }
    }
}
