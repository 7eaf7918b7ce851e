/*
 * Cleans a URL and loads it into the parent activity's WebView with JavaScript enabled and
 * `VideoChromeClient2` attached, so the video is extracted through that client's console-message
 * handling.
 */
package app.download.task

import android.app.Activity
import android.webkit.WebView
import app.callback.DownloadCallback
import com.tktk.tokvdo.R
import org.jsoup.nodes.Document

class VideoLoadTask(val activity: Activity, callback: DownloadCallback?, var parentActivity: Activity) : BaseDownloadTask(activity, callback) {

    private var url: String = ""

    var webView: WebView
    init {
        webView = parentActivity.findViewById<WebView>(R.id.webview)
    }
    override fun doInBackground(vararg strings: String?): Document? {
        // Removes every newline and space from the first argument; for example, "a b\n" becomes
        // "ab".
        url = strings[0]!!.replace("\n","").replace(" ","")
        return null
    }

    override fun onPostExecute(aVoid: Document?) {
        try {

            webView.settings.javaScriptEnabled = true
            webView.webChromeClient = VideoChromeClient2(this)
            webView.webViewClient = VideoWebViewClient()
            webView.loadUrl(url)

        } catch (e: Exception) {
            // Any failure while configuring the WebView or starting the load is reported through
            // the same error path used when no video is found.
            showDownloadError()
      }
    }
}
