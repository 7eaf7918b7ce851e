/*
 * Prepares a page load for DownloadChromeClient. doInBackground only cleans the URL. onPostExecute
 * then wires the activity's WebView to a fresh DownloadChromeClient and PageFinishedClient and
 * loads that URL.
 */
package app.download.task

import android.app.Activity
import android.webkit.WebView
import app.callback.DownloadCallback
import com.tktk.tokvdo.R
import org.jsoup.nodes.Document

/**
 * activity must be non-null when the task is constructed.
 */
class PageLoadTask(
    val activity: Activity?, callback: DownloadCallback?, act: Activity
) : BaseDownloadTask(activity!!, callback) {
    var downloadStarted = false
    var hostActivity : Activity = act
    var url: String = ""
    var webView : WebView = act.findViewById(R.id.webview)



    override fun onPostExecute(result: Document?) {
        try {
            // Cleared so the new client acts on the first usable MAGIC message of this load. Both
            // clients are installed before loadUrl so that this load's console output reaches
            // them.
            downloadStarted = false
            webView.settings.setJavaScriptEnabled(true)
            webView.setWebChromeClient(DownloadChromeClient(this))
            webView.setWebViewClient(PageFinishedClient())
            webView.loadUrl(url)
        } catch (e: Exception) {
            showDownloadError()
        }
    }

    override fun doInBackground(vararg strings: String?): Document? {
        // Removes every newline and space, e.g. "a b\nc" becomes "abc".
        url = strings[0]!!.replace("\n", "").replace(" ", "")
        return null
    }
}
