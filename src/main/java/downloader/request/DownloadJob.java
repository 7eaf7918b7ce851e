package downloader.request;

import downloader.listener.DownloadListener;

/**
 * One file download: what to fetch and where to save it (its config), and who to tell about
 * progress and the end. Run it with DownloadManager.getInstance().enqueue(job).
 */
public class DownloadJob<T> {

    /** Reports bytes saved so far and the total size (-1 when the server does not say). */
    public interface ProgressListener {
        void onProgress(long bytesDownloaded, long totalBytes);
    }

    public static class DownloadJobConfig<T> {
        public final String url;
        public final String dirPath;
        public final String fileName;
        public Object tag;
        public DownloadPriority priority = DownloadPriority.MEDIUM;

        public DownloadJobConfig(String url, String dirPath, String fileName) {
            this.url = url;
            this.dirPath = dirPath;
            this.fileName = fileName;
        }
    }

    public final DownloadJobConfig<T> config;
    public ProgressListener progressListener;
    public DownloadListener downloadListener;
    /** Run (on the main thread) after the file has been saved, before downloadListener. */
    public Runnable completionListener;

    public DownloadJob(DownloadJobConfig<T> config) {
        this.config = config;
    }
}
