package app.download.listener;

/** Progress of a download: bytes done so far out of the total (total may be 0 when unknown). */
public interface ProgressCallback {
    void onProgress(long progress, long max);
}
