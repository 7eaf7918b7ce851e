// Stand-in for PRDownloader (com.mindorks.android:prdownloader), which the registry does not serve:
// downloads a url into a folder with OkHttp, reporting to listeners on the main thread.
package com.downloader.request;

import android.os.Handler;
import android.os.Looper;

import com.downloader.Error;
import com.downloader.OnCancelListener;
import com.downloader.OnDownloadListener;
import com.downloader.OnPauseListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadRequest {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final AtomicInteger IDS = new AtomicInteger();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final String url;
    private final String dirPath;
    private final String fileName;
    private final int downloadId = IDS.incrementAndGet();
    private OnStartOrResumeListener onStartOrResumeListener;
    private OnProgressListener onProgressListener;
    private OnCancelListener onCancelListener;
    private OnPauseListener onPauseListener;
    private volatile boolean cancelled;
    private volatile Call call;

    public DownloadRequest(DownloadRequestBuilder builder) {
        this.url = builder.url;
        this.dirPath = builder.dirPath;
        this.fileName = builder.fileName;
    }

    public DownloadRequest setOnStartOrResumeListener(OnStartOrResumeListener listener) {
        this.onStartOrResumeListener = listener;
        return this;
    }

    public DownloadRequest setOnProgressListener(OnProgressListener listener) {
        this.onProgressListener = listener;
        return this;
    }

    public DownloadRequest setOnCancelListener(OnCancelListener listener) {
        this.onCancelListener = listener;
        return this;
    }

    public DownloadRequest setOnPauseListener(OnPauseListener listener) {
        this.onPauseListener = listener;
        return this;
    }

    public void cancel() {
        cancelled = true;
        Call c = call;
        if (c != null) {
            c.cancel();
        }
    }

    /** Starts the download on a background thread and returns its id. */
    public int start(final OnDownloadListener listener) {
        new Thread(() -> run(listener), "PRDownloader-" + downloadId).start();
        return downloadId;
    }

    private void run(final OnDownloadListener listener) {
        if (onStartOrResumeListener != null) {
            MAIN.post(onStartOrResumeListener::onStartOrResume);
        }
        File dir = new File(dirPath);
        File target = new File(dir, fileName);
        File partial = new File(dir, fileName + ".temp");
        try {
            dir.mkdirs();
            call = CLIENT.newCall(new Request.Builder().url(url).build());
            try (Response response = call.execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    final Error error = new Error();
                    error.setServerError(true);
                    error.setResponseCode(response.code());
                    error.setServerErrorMessage(response.message());
                    MAIN.post(() -> listener.onError(error));
                    return;
                }
                long total = body.contentLength();
                long done = 0;
                byte[] buf = new byte[8192];
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(partial)) {
                    int n;
                    while ((n = in.read(buf)) != -1) {
                        out.write(buf, 0, n);
                        done += n;
                        final Progress progress = new Progress(done, total);
                        if (onProgressListener != null) {
                            MAIN.post(() -> onProgressListener.onProgress(progress));
                        }
                    }
                }
            }
            target.delete();
            if (!partial.renameTo(target)) {
                throw new java.io.IOException("cannot move " + partial);
            }
            MAIN.post(listener::onDownloadComplete);
        } catch (Exception e) {
            partial.delete();
            if (cancelled) {
                if (onCancelListener != null) {
                    MAIN.post(onCancelListener::onCancel);
                }
                return;
            }
            final Error error = new Error();
            error.setConnectionError(true);
            error.setConnectionException(e);
            MAIN.post(() -> listener.onError(error));
        }
    }
}
