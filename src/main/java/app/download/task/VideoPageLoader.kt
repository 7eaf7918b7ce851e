/*
 * Turns a page URL into a direct video link and hands it to FileDownloader. doInBackground fetches
 * the page with Jsoup and records pageUrl. onPostExecute then takes the content of the last
 * og:video meta tag as mediaUrl. If that step or the download steps throw, it falls back to the
 * activity's WebView: the page is reloaded from pageUrl, and a chrome client parses HTML passed
 * through the console, looking for og:video:url instead. Either path builds a timestamped .mp4
 * name, starts the download, hides progressDialog, shows a success toast and passes a non-null
 * result to the callback.
 */
package app.download.task

import es.dmoral.toasty.Toasty

import ads.nativeview.ImageStorage
import android.app.Activity
import android.os.Handler
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import app.browse.source.FileDownloader
import app.callback.DownloadCallback
import com.tktk.tokvdo.R
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import org.jsoup.nodes.Element
import java.io.File
import java.io.IOException

/**
 * hostActivity3 is force-unwrapped for the superclass, so it must be non-null even though its type
 * allows null. act must host a view with id webview, because the webView property casts it while
 * the object is being built.
 */
class VideoPageLoader(val hostActivity3: Activity?, callback: DownloadCallback?, act: Activity) :
    BaseDownloadTask(hostActivity3!!, callback) {

    var activity: Activity = act
    /**
     * Assigned only after Jsoup.connect succeeds in doInBackground. The WebView fallback loads
     * this value.
     */
    var pageUrl = ""
    /**
     * Looked up once, at construction. The cast throws if the id resolves to null or to a view
     * that is not a WebView.
     */
    var webView: WebView = act.findViewById<View>(R.id.webview) as WebView

    override fun onPostExecute(document: Document?) {
        // A failed fetch has no page for the WebView path either.
        if (document == null) return showDownloadError()
        try {
            // Elements.last() returns null when the page has no og:video tag, so attr throws and
            // control passes to the WebView fallback in the catch block. When there are several
            // such tags, the last one wins.
            mediaUrl = document!!.select("meta[property=\"og:video\"]").last().attr("content")
            // An empty content attribute skips the download without a toast or an error, and the
            // progress dialog is left as it is.
            if (mediaUrl != "") {

                // The check above lets null through, because null != "" is true, so this return is
                // what stops a null mediaUrl.
                val url = mediaUrl ?: return
                // The name is the suffix resource string, then the current epoch milliseconds,
                // then .mp4, for example suffix + 123456789 + ".mp4".
                val filename =
                    hostActivity!!.resources.getString(R.string.Facebook_Suffix) + System.currentTimeMillis() + ".mp4"

                // Download target is the Facebook folder; the File objects are never used
                val storePath = hostActivity3?.let {
                    // A let block yields its last expression, so storePath is the relative folder
                    // string below the File lines, or null when hostActivity3 is null.
                    File(ImageStorage.getDirectoryPath(it) + "VideoDownloader${"/Facebook"}")
                    File(ImageStorage.getDirectoryPath(it) + "VideoDownloader${"/Insta"}")
                    File(ImageStorage.getDirectoryPath(it) + "VideoDownloader${"/TikTok"}")
                    File(ImageStorage.getDirectoryPath(it) + "VideoDownloader${"/Twitter"}")
                    File(ImageStorage.getDirectoryPath(it) + "VideoDownloader${"/Whatsapp"}")
                    File(ImageStorage.getDirectoryPath(it) + "VideoDownloader${"/Likee"}")
                    File(ImageStorage.getDirectoryPath(it) + "VideoDownloader${"/ShareChat"}")
                    File(ImageStorage.getDirectoryPath(it) + "VideoDownloader${"/Roposo"}")
                    File(ImageStorage.getDirectoryPath(it) + "VideoDownloader${"/GDrive"}")
                    File(ImageStorage.getDirectoryPath(it) + "VideoDownloader${"/dailymotion"}")
                    File(ImageStorage.getDirectoryPath(it) + "VideoDownloader${"/vimeo"}")
                    File(ImageStorage.getDirectoryPath(it) + "VideoDownloader${"/chingari"}")
                    File(ImageStorage.getDirectoryPath(it) + "VideoDownloader${"/rizzle"}")
                    File(ImageStorage.getDirectoryPath(it) + "VideoDownloader${"/Josh"}")
                    File(ImageStorage.getDirectoryPath(it) + "VideoDownloader${"/Zili"}")
                    File(ImageStorage.getDirectoryPath(it) + "VideoDownloader${"/Mitron"}")
                    File(ImageStorage.getDirectoryPath(it) + "VideoDownloader${"/Trell"}")
                    File(ImageStorage.getDirectoryPath(it) + "VideoDownloader${"/Dubsmash"}")
                    File(ImageStorage.getDirectoryPath(it) + "VideoDownloader${"/Triller"}")
                    File(ImageStorage.getDirectoryPath(it) + "VideoDownloader${"/BoloIndya"}")
                    File(ImageStorage.getDirectoryPath(it) + "VideoDownloader${"/Hind"}")
                    File(ImageStorage.getDirectoryPath(it) + "VideoDownloader${"/IFUNNY"}")
                    File(ImageStorage.getDirectoryPath(it) + "VideoDownloader${"/Mediafire"}")
                    File(ImageStorage.getDirectoryPath(it) + "VideoDownloader${"/OKRU"}")
                    File(ImageStorage.getDirectoryPath(it) + "VideoDownloader${"/VK"}")
                    File(ImageStorage.getDirectoryPath(it) + "VideoDownloader${"/SolidFiles"}")
                    File(ImageStorage.getDirectoryPath(it) + "VideoDownloader${"/Vidoza"}")
                    File(ImageStorage.getDirectoryPath(it) + "VideoDownloader${"/SendVid"}")
                    File(ImageStorage.getDirectoryPath(it) + "VideoDownloader${"/Bittube"}")
                    File(ImageStorage.getDirectoryPath(it) + "VideoDownloader${"/SnackVideo"}")
                    File(ImageStorage.getDirectoryPath(it) + "VideoDownloader${"/Funimate"}")
                    File(ImageStorage.getDirectoryPath(it) + "VideoDownloader${"/Byte"}")
                    File(ImageStorage.getDirectoryPath(it) + "VideoDownloader${"/MXTakatak"}")
                    File(ImageStorage.getDirectoryPath(it) + "VideoDownloader${"/FAIRTOK"}")
                    File(ImageStorage.getDirectoryPath(it) + "VideoDownloader${"/raask"}")
                    File(ImageStorage.getDirectoryPath(it) + "VideoDownloader${"/OJOO"}")
                    File(ImageStorage.getDirectoryPath(it) + "VideoDownloader${"/IMGUR"}")
                    File(ImageStorage.getDirectoryPath(it) + "VideoDownloader${"/TUMBLR"}")
                    File(ImageStorage.getDirectoryPath(it) + "VideoDownloader${"/IMDB"}")
                    File(ImageStorage.getDirectoryPath(it) + "VideoDownloader${"/Pinterest"}")
                    File(ImageStorage.getDirectoryPath(it) + "VideoDownloader${"/Flickr"}")
                    File(ImageStorage.getDirectoryPath(it) + "VideoDownloader${"/MOJ"}")
                    "/" + "VideoDownloader" + "/Facebook/"
                }
                // FileDownloader gets the URL, the relative folder string, the base-class
                // hostActivity and the file name. enqueue is null when hostActivity3 is null.
                val enqueue  = hostActivity3?.let { FileDownloader(it).download(url, storePath, hostActivity, filename) }
                // The dialog is hidden and the toast shown whether or not enqueue is null.
                progressDialog.hide()
                Toasty.success(hostActivity!!,
                    hostActivity!!.resources.getString(R.string.downloadstarted),
                    Toast.LENGTH_SHORT,
                    true).show()
                // The callback receives the result only when download returned non-null. A null
                // callback is skipped.
                enqueue?.let { callback?.onDownloaded(it) }
            }
        } catch (e: Exception) {
            // Any exception from the block above leads here, including one thrown by
            // FileDownloader or the toast. The page at pageUrl is then rendered in the WebView.
            try {
                // JavaScript is enabled before the clients are set and loadUrl is called, so the
                // setting applies to the load below.
                webView.settings.javaScriptEnabled = true
                webView.webChromeClient = object : WebChromeClient() {
                    // Returning false for other messages leaves them to the default handling.
                    // Returning true marks a MAGIC message as consumed, whether the download
                    // started or the error was shown.
                    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
                        // The page HTML arrives as a console message prefixed with "MAGIC"
                        if (!consoleMessage.message().contains("MAGIC")) return false
                        val doc =
                            Jsoup.parse(consoleMessage.message().substring("MAGIC".length))
                        val videoMeta: Element? =
                            doc.select("meta[property=\"og:video:url\"]").last()
                        val videoUrl: String? = videoMeta?.attr("content")
                        if (videoUrl != "" && videoUrl != null) {
                            val url = videoUrl
                            val filename =
                                hostActivity!!.resources.getString(R.string.Facebook_Suffix) + System.currentTimeMillis() + ".mp4"

                            // Download target is the Facebook folder; the File objects are never used
                            val storePath = hostActivity3?.let {
                                // This builds the same relative folder string as the first path.
                                // It is null only when hostActivity3 is null.
                                File(ImageStorage.getDirectoryPath(it) + "VideoDownloader${"/Facebook"}")
                                File(ImageStorage.getDirectoryPath(it) + "VideoDownloader${"/Insta"}")
                                File(ImageStorage.getDirectoryPath(it) + "VideoDownloader${"/TikTok"}")
                                File(ImageStorage.getDirectoryPath(it) + "VideoDownloader${"/Twitter"}")
                                File(ImageStorage.getDirectoryPath(it) + "VideoDownloader${"/Whatsapp"}")
                                File(ImageStorage.getDirectoryPath(it) + "VideoDownloader${"/Likee"}")
                                File(ImageStorage.getDirectoryPath(it) + "VideoDownloader${"/ShareChat"}")
                                File(ImageStorage.getDirectoryPath(it) + "VideoDownloader${"/Roposo"}")
                                File(ImageStorage.getDirectoryPath(it) + "VideoDownloader${"/GDrive"}")
                                File(ImageStorage.getDirectoryPath(it) + "VideoDownloader${"/dailymotion"}")
                                File(ImageStorage.getDirectoryPath(it) + "VideoDownloader${"/vimeo"}")
                                File(ImageStorage.getDirectoryPath(it) + "VideoDownloader${"/chingari"}")
                                File(ImageStorage.getDirectoryPath(it) + "VideoDownloader${"/rizzle"}")
                                File(ImageStorage.getDirectoryPath(it) + "VideoDownloader${"/Josh"}")
                                File(ImageStorage.getDirectoryPath(it) + "VideoDownloader${"/Zili"}")
                                File(ImageStorage.getDirectoryPath(it) + "VideoDownloader${"/Mitron"}")
                                File(ImageStorage.getDirectoryPath(it) + "VideoDownloader${"/Trell"}")
                                File(ImageStorage.getDirectoryPath(it) + "VideoDownloader${"/Dubsmash"}")
                                File(ImageStorage.getDirectoryPath(it) + "VideoDownloader${"/Triller"}")
                                File(ImageStorage.getDirectoryPath(it) + "VideoDownloader${"/BoloIndya"}")
                                File(ImageStorage.getDirectoryPath(it) + "VideoDownloader${"/Hind"}")
                                File(ImageStorage.getDirectoryPath(it) + "VideoDownloader${"/IFUNNY"}")
                                File(ImageStorage.getDirectoryPath(it) + "VideoDownloader${"/Mediafire"}")
                                File(ImageStorage.getDirectoryPath(it) + "VideoDownloader${"/OKRU"}")
                                File(ImageStorage.getDirectoryPath(it) + "VideoDownloader${"/VK"}")
                                File(ImageStorage.getDirectoryPath(it) + "VideoDownloader${"/SolidFiles"}")
                                File(ImageStorage.getDirectoryPath(it) + "VideoDownloader${"/Vidoza"}")
                                File(ImageStorage.getDirectoryPath(it) + "VideoDownloader${"/SendVid"}")
                                File(ImageStorage.getDirectoryPath(it) + "VideoDownloader${"/Bittube"}")
                                File(ImageStorage.getDirectoryPath(it) + "VideoDownloader${"/SnackVideo"}")
                                File(ImageStorage.getDirectoryPath(it) + "VideoDownloader${"/Funimate"}")
                                File(ImageStorage.getDirectoryPath(it) + "VideoDownloader${"/Byte"}")
                                File(ImageStorage.getDirectoryPath(it) + "VideoDownloader${"/MXTakatak"}")
                                File(ImageStorage.getDirectoryPath(it) + "VideoDownloader${"/FAIRTOK"}")
                                File(ImageStorage.getDirectoryPath(it) + "VideoDownloader${"/raask"}")
                                File(ImageStorage.getDirectoryPath(it) + "VideoDownloader${"/OJOO"}")
                                File(ImageStorage.getDirectoryPath(it) + "VideoDownloader${"/IMGUR"}")
                                File(ImageStorage.getDirectoryPath(it) + "VideoDownloader${"/TUMBLR"}")
                                File(ImageStorage.getDirectoryPath(it) + "VideoDownloader${"/IMDB"}")
                                File(ImageStorage.getDirectoryPath(it) + "VideoDownloader${"/Pinterest"}")
                                File(ImageStorage.getDirectoryPath(it) + "VideoDownloader${"/Flickr"}")
                                File(ImageStorage.getDirectoryPath(it) + "VideoDownloader${"/MOJ"}")
                                "/" + "VideoDownloader" + "/Facebook/"
                            }
                            // This matches the first path: the URL, the folder, the base-class
                            // hostActivity and the file name go to FileDownloader.
                            val enqueue = hostActivity3?.let { FileDownloader(it).download(url, storePath, hostActivity, filename) }
                            progressDialog.hide()
                            Toasty.success(hostActivity!!,
                                hostActivity!!.resources.getString(R.string.downloadstarted),
                                Toast.LENGTH_SHORT,
                                true).show()
                            // On this path callback must be non-null whenever download returns a
                            // non-null result, because it is force-unwrapped here.
                            enqueue?.let { callback!!.onDownloaded(it) }
                        } else {
                            // The error is shown once for each MAGIC message that lacks a usable
                            // og:video:url.
                            showDownloadError()
                        }
                        return true
                    }
                }
                // Both clients are installed before loadUrl, so console output and the finish
                // event from this load reach them.
                webView.webViewClient = PageFinishedClient()
                webView.loadUrl(pageUrl)
            } catch (e: Exception) {
                // Any failure while setting up the WebView ends in the same error as a failed
                // fetch.
                showDownloadError()
            }
        }
    }

    /**
     * Only strings[0] is read. Calling with no arguments throws ArrayIndexOutOfBoundsException,
     * which the IOException catch does not cover.
     */
    override fun doInBackground(vararg strings: String): Document? {
        try {
            document = Jsoup.connect(strings[0]).get()
            // pageUrl changes only after get() returns a document, so a failed fetch leaves the
            // earlier value in place.
            pageUrl = strings[0]
        } catch (e: IOException) {
            // Only IOException is caught here. Other exception types from Jsoup propagate to the
            // caller.
            e.printStackTrace()
        }
        // If the fetch failed and document was never set, this returns null.
        return document
    }

    /**
     * A nested class, not an inner one, so it holds no reference to the loader. Its only job is to
     * schedule PageScriptRunnable on the WebView.
     */
    class PageFinishedClient : WebViewClient() {
        override fun onPageFinished(webView: WebView, str: String) {
            // Handler() binds to the Looper of the thread calling onPageFinished. Every
            // onPageFinished call posts its own run after 1000 ms, so a page that finishes twice
            // schedules two runs.
            Handler().postDelayed(PageScriptRunnable(webView), 1000)
        }
    }
}
