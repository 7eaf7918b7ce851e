/*
 * When a WebView finishes loading a page, waits one second using a Handler on the calling thread's
 * looper, then runs PageScriptRunnable with that same WebView.
 */
package app.download.task;

import android.os.Handler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.jvm.internal.Intrinsics;

public final class PageFinishedClient2 extends WebViewClient {
    @Override
    public void onPageFinished(WebView webView, String url) {
        Intrinsics.checkNotNullParameter(webView, "webView");
        Intrinsics.checkNotNullParameter(url, "str");
        new Handler().postDelayed(new PageScriptRunnable(webView), 1000L);
    }
}
