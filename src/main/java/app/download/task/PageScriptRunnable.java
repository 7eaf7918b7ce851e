package app.download.task;

import android.webkit.WebView;

/**
 * Runs after a page has loaded in the task's WebView: writes the page markup to the console
 * prefixed with MAGIC, where the task's chrome client picks it up and parses it.
 */
public final class PageScriptRunnable implements Runnable {
    public final WebView webView;

    public PageScriptRunnable(WebView webView) {
        this.webView = webView;
    }

    @Override
    public void run() {
        webView.loadUrl("javascript:console.log('MAGIC'+document.getElementsByTagName('html')[0].innerHTML);");
    }
}
