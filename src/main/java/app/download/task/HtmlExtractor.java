/*
 * Injects JavaScript into a WebView that logs the page's root html element's inner HTML to the
 * console, prefixed with a constant marker. It runs at most once per owning task, because it
 * checks and sets the owner's shared busy flag before loading the script.
 */
package app.download.task;

import android.webkit.WebView;

import kotlin.jvm.internal.Intrinsics;

public final class HtmlExtractor implements Runnable {
    public final VideoDownloadTask owner;
    public final WebView webView;

    @Override
    public final void run() {
        VideoDownloadTask videoDownloadTask = owner;
        WebView view = webView;
        // Both references are checked before use, so a null owner or view fails with an exception
        // before any JavaScript is loaded.
        Intrinsics.checkNotNullParameter(videoDownloadTask, "this$0");
        Intrinsics.checkNotNullParameter(view, "$webView");
        // Dump the page HTML to the console only once per task
        if (!videoDownloadTask.busy) {
            videoDownloadTask.busy = true;
            view.loadUrl("javascript:console.log('MAGIC'+document.getElementsByTagName('html')[0].innerHTML);");
        }

    }

    public HtmlExtractor(VideoDownloadTask videoDownloadTask, WebView webView) {
        owner = videoDownloadTask;
        this.webView = webView;
    }

}
