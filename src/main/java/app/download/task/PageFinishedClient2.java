package app.download.task;

import android.os.Handler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import q.n.b.Intrinsics;

/**
 * After each page load finishes, runs DelayedPageScript on the WebView one second later.
 */
public final class PageFinishedClient2 extends WebViewClient {
    @Override
    public void onPageFinished(WebView webView, String url) {
        Intrinsics.e(webView, "webView");
        Intrinsics.e(url, "str");
        // The handler binds to the calling thread's looper, so the script runs on that thread.
        new Handler().postDelayed(new DelayedPageScript(webView), 1000L);
    }
}
