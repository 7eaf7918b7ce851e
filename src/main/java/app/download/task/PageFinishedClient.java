/*
 * Waits ten seconds after each page finishes loading, then posts a PageScriptRunnable for that
 * WebView on a Handler tied to the calling thread's looper.
 */
package app.download.task;

import android.os.Handler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.jvm.internal.Intrinsics;

public final class PageFinishedClient extends WebViewClient {
    @Override
    public void onPageFinished(WebView webView, String str) {
        Intrinsics.checkNotNullParameter(webView, "webView");
        Intrinsics.checkNotNullParameter(str, "str");
        new Handler().postDelayed(new PageScriptRunnable(webView), 10000L);
    }
}
