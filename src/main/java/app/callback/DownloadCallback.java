/*
 * Receives the id that DownloadTask gets back from FileDownloader.startDownload.
 */
package app.callback;

public interface DownloadCallback {
    void onDownloaded(long downloadId);
}
