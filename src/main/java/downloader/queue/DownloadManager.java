package downloader.queue;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import downloader.request.DownloadJob;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The download queue: jobs run on a few background threads, higher priority first (then in the
 * order they were queued); progress and results are reported on the main thread.
 */
public final class DownloadManager {
    private static DownloadManager instance;

    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(1, TimeUnit.MINUTES)
            .readTimeout(1, TimeUnit.MINUTES)
            .build();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final AtomicLong sequence = new AtomicLong();
    private final ThreadPoolExecutor executor = new ThreadPoolExecutor(3, 3, 30, TimeUnit.SECONDS,
            new PriorityBlockingQueue<Runnable>());

    private DownloadManager() {
    }

    public static synchronized DownloadManager getInstance() {
        if (instance == null) {
            instance = new DownloadManager();
        }
        return instance;
    }

    public void enqueue(DownloadJob<?> job) {
        executor.execute(new Task(job, sequence.incrementAndGet()));
    }

    private final class Task implements Runnable, Comparable<Task> {
        private final DownloadJob<?> job;
        private final long order;

        Task(DownloadJob<?> job, long order) {
            this.job = job;
            this.order = order;
        }

        @Override
        public int compareTo(Task other) {
            int byPriority = other.job.config.priority.ordinal() - job.config.priority.ordinal();
            return byPriority != 0 ? byPriority : Long.compare(order, other.order);
        }

        @Override
        public void run() {
            try {
                download();
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (job.completionListener != null) {
                            job.completionListener.run();
                        }
                        if (job.downloadListener != null) {
                            job.downloadListener.onDownloadComplete();
                        }
                    }
                });
            } catch (final IOException e) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (job.downloadListener != null) {
                            job.downloadListener.onError(new ANError(e));
                        }
                    }
                });
            }
        }

        private void download() throws IOException {
            File dir = new File(job.config.dirPath);
            if (!dir.exists() && !dir.mkdirs() && !dir.isDirectory()) {
                throw new IOException("Cannot create " + dir);
            }
            File target = new File(dir, job.config.fileName);
            File partial = new File(dir, job.config.fileName + ".part");
            Request request = new Request.Builder().url(job.config.url).build();
            try (Response response = client.newCall(request).execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    throw new IOException("HTTP " + response.code() + " for " + job.config.url);
                }
                final long total = body.contentLength();
                long done = 0;
                long lastReport = 0;
                byte[] buffer = new byte[16 * 1024];
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(partial)) {
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        done += read;
                        long now = System.currentTimeMillis();
                        if (now - lastReport >= 100 || done == total) {
                            lastReport = now;
                            reportProgress(done, total);
                        }
                    }
                }
            }
            if (target.exists() && !target.delete()) {
                throw new IOException("Cannot replace " + target);
            }
            if (!partial.renameTo(target)) {
                throw new IOException("Cannot save " + target);
            }
        }

        private void reportProgress(final long done, final long total) {
            if (job.progressListener == null) {
                return;
            }
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    job.progressListener.onProgress(done, total);
                }
            });
        }
    }
}
