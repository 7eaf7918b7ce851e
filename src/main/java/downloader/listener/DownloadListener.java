package downloader.listener;

import com.androidnetworking.error.ANError;

/** Told on the main thread when a queued download has been saved or has failed. */
public interface DownloadListener {
    void onDownloadComplete();

    void onError(ANError error);
}
