package downloader.request;

/** Order in which queued downloads start: higher first. */
public enum DownloadPriority {
    LOW,
    MEDIUM,
    HIGH,
    IMMEDIATE
}
