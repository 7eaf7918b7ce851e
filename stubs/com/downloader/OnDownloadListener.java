// Stand-in for PRDownloader (com.mindorks.android:prdownloader), which the registry does not serve:
// downloads a url into a folder with OkHttp, reporting to listeners on the main thread.
package com.downloader;

public interface OnDownloadListener {
    void onDownloadComplete();

    void onError(Error error);
}
