/*
 * In its background step this task passes the first argument to setMediaUrl as the media URL and
 * returns the inherited document, printing and swallowing any exception from setMediaUrl. Its
 * constructor looks up the WebView with id webview in the given activity.
 */
package app.download.task

import android.app.Activity
import android.view.View
import android.webkit.WebView
import app.callback.DownloadCallback
import com.tktk.tokvdo.R
import org.jsoup.nodes.Document

public class VideoDownloadTask10(context: Activity, callback: DownloadCallback?, act : Activity) : BaseDownloadTask(context, callback) {
    var webView : WebView? = null
    var hostActivity5: Activity? = null
    val context: Activity = context
    override fun doInBackground(vararg strings: String?): Document {
        try {
            setMediaUrl(strings[0].toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return document!!
    }

    override fun onPostExecute(o: Document?) {}

    init {
        hostActivity5 = act
        webView = act.findViewById<View>(R.id.webview) as WebView
    }
}
