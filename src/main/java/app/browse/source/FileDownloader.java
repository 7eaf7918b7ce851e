package app.browse.source;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;

import com.lanrenia.hsmtjcbm.videodownloader.Models.SaveDataModel;

import java.io.File;

import ads.nativeview.ImageStorage;

/**
 * Queues link-downloader files with the system DownloadManager into
 * {@code <download folder>/VideoDownloader/<service>/} and describes each service's folder.
 * The returned long is the DownloadManager id that the tasks hand to their DownloadCallback.
 */
public final class FileDownloader {
    public static final String ROOT = "VideoDownloader";

    private final Context context;

    public FileDownloader(Context context) {
        this.context = context;
    }

    /** Makes sure the VideoDownloader folder exists before a task fetches anything. */
    public void prepare() {
        File root = new File(ImageStorage.getDirectoryPath(context) + ROOT);
        if (!root.exists()) {
            root.mkdirs();
        }
    }

    /**
     * Queues url to be saved as dirPath/fileName; returns the download id. dirPath is the tasks'
     * "/VideoDownloader/<service>/", taken under the download folder that the gallery reads.
     */
    public long download(String url, String dirPath, Context host, String fileName) {
        File dir = new File(ImageStorage.getDirectoryPath(context), dirPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File target = new File(dir, fileName);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle(fileName);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationUri(Uri.fromFile(target));
        Context ctx = host != null ? host : context;
        DownloadManager manager = (DownloadManager) ctx.getSystemService(Context.DOWNLOAD_SERVICE);
        return manager.enqueue(request);
    }

    public long downloadFile(String url, String dirPath, Context host, String fileName) {
        return download(url, dirPath, host, fileName);
    }

    public long startDownload(String url, String dirPath, Context host, String fileName) {
        return download(url, dirPath, host, fileName);
    }

    public long enqueueDownload(String url, String dirPath, Context host, String fileName) {
        return download(url, dirPath, host, fileName);
    }

    /** The folder and link of one service. */
    public SaveDataModel getSaveDataModel(MediaItem2 service, Context host) {
        Context ctx = host != null ? host : context;
        File dir = new File(ImageStorage.getDirectoryPath(ctx) + ROOT + File.separator + service.getFolder());
        return new SaveDataModel(service, dir, service.getLink());
    }
}
