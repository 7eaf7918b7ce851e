/*
 * After each page load finishes, waits one second, then runs a PageScriptRunnable on that WebView.
 */
package app.download.task;

import android.os.Handler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.jvm.internal.Intrinsics;

public final class VideoWebViewClient extends WebViewClient {
    @Override
    public void onPageFinished(WebView webView, String str) {
        Intrinsics.checkNotNullParameter(webView, "webView");
        Intrinsics.checkNotNullParameter(str, "str");
        // The delay is 1000 ms. Each finished page load posts a separate run.
        new Handler().postDelayed(new PageScriptRunnable(webView), 1000);
    }
}
