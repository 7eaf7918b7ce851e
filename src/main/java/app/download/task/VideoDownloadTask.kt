/*
 * Downloads a video from a web page in two stages: a background step fetches the page with Jsoup,
 * and the completion step looks for the last video element whose class attribute is exactly
 * vjs-tech and hands its src to FileDownloader. When that lookup throws, for instance because the
 * fetch failed and the document is empty, the WebView bound in the constructor is given
 * JavaScript, a console listener and a page-finished hook, and then loads the saved url. Each
 * console message carrying the MAGIC marker is parsed as HTML and goes through the same lookup and
 * download. The url field links the two stages, so doInBackground must run before onPostExecute.
 */
package app.download.task

import android.app.Activity
import android.os.Handler
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import ads.nativeview.ImageStorage
import app.browse.source.FileDownloader
import app.callback.DownloadCallback
import es.dmoral.toasty.Toasty
import org.jsoup.Jsoup
import com.tktk.tokvdo.R
import org.jsoup.helper.HttpConnection
import org.jsoup.nodes.Document
import org.jsoup.nodes.Element
import java.io.File
import java.io.IOException

/**
 * Holds two activities: the one passed as context, used for storage paths and the downloader, and
 * the one whose layout supplies the WebView for the fallback. The nullable callback is forwarded
 * to the base task.
 */
class VideoDownloadTask(context: Activity, downloadCallback: DownloadCallback?, filePickerActivity: Activity) : BaseDownloadTask(context, downloadCallback) {
    val hostActivity2: Activity
    /**
     * JvmField exposes this as a plain Java field. This class only resets it to false at the start
     * of doInBackground and never reads it.
     */
    @JvmField var busy = false
    var webActivity: Activity
    /**
     * Starts as an empty string until doInBackground runs. The fallback relies on that order,
     * because loading it earlier would give the WebView an empty address.
     */
    var url = ""
    /**
     * Bound once in init. Every fallback reconfigures this same view and replaces its previous
     * chrome and view clients.
     */
    var webView: WebView
    /**
     * Only the first argument is read, and any further varargs are ignored. The result is either
     * the fetched page or an empty document whose base URI is that argument.
     */
    override fun doInBackground(vararg strings: String?): Document {
        try {
            busy = false
            // Jsoup.connect builds the request, and get performs a blocking GET and parses the
            // response, throwing IOException on network or HTTP errors. The parsed page is stored
            // in the inherited document field, which is what gets returned.
            document = (Jsoup.connect(strings[0]) as HttpConnection).get()
            // The WebView fallback in onPostExecute loads this value.
            this.url = strings[0].toString()
        } catch (e: IOException) {
            // Only IOException is caught here, so other exceptions propagate out of
            // doInBackground.
            e.printStackTrace()
            // The url is recorded on the failure path too, so the fallback still knows which page
            // to load.
            this.url = strings[0].toString()
        }
        // An empty document is returned if the fetch failed, which leads to the WebView fallback.
        return document ?: Document(url)
    }

    /**
     * Runs with the document from doInBackground. Any exception in the try block, not only a
     * missing element, switches to the WebView path. A change that adds a throwing call inside the
     * block therefore also changes when the fallback runs.
     */
    override fun onPostExecute(result: Document?) {
        try {
            // A null result throws here and goes straight to the WebView fallback.
            val doc: Document = result!!
            // The selector matches video elements whose class attribute equals vjs-tech exactly,
            // so an element with additional classes does not match. On an empty document, last
            // returns null and attr throws, which is how a failed fetch reaches the catch block.
            // If the element exists without src, attr yields an empty string.
            setMediaUrl(
                    doc.select("video[class=\"vjs-tech\"]")
                            .last()
                            .attr("src")
            )
            // The value is copied from the inherited property into a local so that the null check
            // below can smart-cast it to a non-null String.
            val videoUrl = mediaUrl
            // Both checks must pass before downloading. With an empty mediaUrl, neither the
            // download nor the fallback runs, and the method returns with the progress dialog left
            // as it was.
            if (mediaUrl != "" && videoUrl != null) {
                // The file name is this string resource, then the current epoch milliseconds, then
                // .mp4. With a resource of clip_ and a time of 123456, the name is
                // clip_123456.mp4.
                val Ojoo_suffix: String = hostActivity!!.getResources().getString(R.string.Ojoo_Suffix)
                val timeStamp = System.currentTimeMillis()
                // Of these folder strings, only OjooPath is passed to the downloader below.
                val path: String = "/VideoDownloader/Facebook/"
                val InstagramPath: String = "/VideoDownloader/Insta/"
                val LikeePath: String = "/VideoDownloader/Likee/"
                val RopossoPath: String = "/VideoDownloader/Roposo/"
                val SharechatPath: String = "/VideoDownloader/ShareChat/"
                val TIkTokPath: String = "/VideoDownloader/TikTok/"
                val TwitterPath: String = "/VideoDownloader/Twitter/"
                val GDrivePath: String = "/VideoDownloader/GDrive/"
                val DailymotionPath: String = "/VideoDownloader/dailymotion/"
                val VimeoPath: String = "/VideoDownloader/vimeo/"
                val ChigariPath: String = "/VideoDownloader/chingari/"
                val RizzlePath: String = "/VideoDownloader/Rizzle/"
                val JoshPath: String = "/VideoDownloader/Josh/"
                val ZiliPath: String = "/VideoDownloader/Zili/"
                val MitronPath: String = "/VideoDownloader/Mitron/"
                val TrellPath: String = "/VideoDownloader/Trell/"
                val DubsmashPath: String = "/VideoDownloader/Dubsmash/"
                val TrillerPath: String = "/VideoDownloader/Triller/"
                val BoloPath: String = "/VideoDownloader/BoloIndya/"
                val HindPath: String = "/VideoDownloader/Hind/"
                val IFUNNYPath: String = "/VideoDownloader/IFUNNY/"
                val MediaFirePath: String = "/VideoDownloader/Mediafire/"
                val OKRUPath: String = "/VideoDownloader/OKRU/"
                val VKPath: String = "/VideoDownloader/VK/"
                val SolidFilePath: String = "/VideoDownloader/SolidFiles/"
                val VidozaPath: String = "/VideoDownloader/Vidoza/"
                val SendVidPath: String = "/VideoDownloader/SendVid/"
                val BittubePath: String = "/VideoDownloader/Bittube/"
                val SnackVideoPath: String = "/VideoDownloader/SnackVideo/"
                val FunimatePath: String = "/VideoDownloader/Funimate/"
                val ByteTubePath: String = "/VideoDownloader/Byte/"
                val MXTakatakPath: String = "/VideoDownloader/MXTakatak/"
                val FAIRTOKPath: String = "/VideoDownloader/FAIRTOK/"
                val RaaskPath: String = "/VideoDownloader/raask/"
                val OjooPath: String = "/VideoDownloader/OJOO/"
                val IMGURPath: String = "/VideoDownloader/IMGUR/"
                val TumblrPath: String = "/VideoDownloader/TUMBLR/"
                val IMDBPath: String = "/VideoDownloader/IMDB/"
                val PinterestPath: String = "/VideoDownloader/Pinterest/"
                val FlickerPath: String = "/VideoDownloader/Flickr/"
                val MojPath: String = "/VideoDownloader/MOJ/"

                // Constructing a java.io.File only builds a path object, so none of these lines
                // creates a directory on disk.
                File(ImageStorage.getDirectoryPath(hostActivity2) + "VideoDownloader" + "/Facebook")
                File(ImageStorage.getDirectoryPath(hostActivity2) + "VideoDownloader" + "/Insta")
                File(ImageStorage.getDirectoryPath(hostActivity2) + "VideoDownloader" + "/TikTok")
                File(ImageStorage.getDirectoryPath(hostActivity2) + "VideoDownloader" + "/Twitter")
                File(ImageStorage.getDirectoryPath(hostActivity2) + "VideoDownloader" + "/Whatsapp")
                File(ImageStorage.getDirectoryPath(hostActivity2) + "VideoDownloader" + "/Likee")
                File(ImageStorage.getDirectoryPath(hostActivity2) + "VideoDownloader" + "/ShareChat")
                File(ImageStorage.getDirectoryPath(hostActivity2) + "VideoDownloader" + "/Roposo")
                File(ImageStorage.getDirectoryPath(hostActivity2) + "VideoDownloader" + "/GDrive")
                File(ImageStorage.getDirectoryPath(hostActivity2) + "VideoDownloader" + "/dailymotion")
                File(ImageStorage.getDirectoryPath(hostActivity2) + "VideoDownloader" + "/vimeo")
                File(ImageStorage.getDirectoryPath(hostActivity2) + "VideoDownloader" + "/chingari")
                File(ImageStorage.getDirectoryPath(hostActivity2) + "VideoDownloader" + "/rizzle")
                File(ImageStorage.getDirectoryPath(hostActivity2) + "VideoDownloader" + "/Josh")
                File(ImageStorage.getDirectoryPath(hostActivity2) + "VideoDownloader" + "/Zili")
                File(ImageStorage.getDirectoryPath(hostActivity2) + "VideoDownloader" + "/Mitron")
                File(ImageStorage.getDirectoryPath(hostActivity2) + "VideoDownloader" + "/Trell")
                File(ImageStorage.getDirectoryPath(hostActivity2) + "VideoDownloader" + "/Dubsmash")
                File(ImageStorage.getDirectoryPath(hostActivity2) + "VideoDownloader" + "/Triller")
                File(ImageStorage.getDirectoryPath(hostActivity2) + "VideoDownloader" + "/BoloIndya")
                File(ImageStorage.getDirectoryPath(hostActivity2) + "VideoDownloader" + "/Hind")
                File(ImageStorage.getDirectoryPath(hostActivity2) + "VideoDownloader" + "/IFUNNY")
                File(ImageStorage.getDirectoryPath(hostActivity2) + "VideoDownloader" + "/Mediafire")
                File(ImageStorage.getDirectoryPath(hostActivity2) + "VideoDownloader" + "/OKRU")
                File(ImageStorage.getDirectoryPath(hostActivity2) + "VideoDownloader" + "/VK")
                File(ImageStorage.getDirectoryPath(hostActivity2) + "VideoDownloader" + "/SolidFiles")
                File(ImageStorage.getDirectoryPath(hostActivity2) + "VideoDownloader" + "/Vidoza")
                File(ImageStorage.getDirectoryPath(hostActivity2) + "VideoDownloader" + "/SendVid")
                File(ImageStorage.getDirectoryPath(hostActivity2) + "VideoDownloader" + "/Bittube")
                File(ImageStorage.getDirectoryPath(hostActivity2) + "VideoDownloader" + "/SnackVideo")
                File(ImageStorage.getDirectoryPath(hostActivity2) + "VideoDownloader" + "/Funimate")
                File(ImageStorage.getDirectoryPath(hostActivity2) + "VideoDownloader" + "/Byte")
                File(ImageStorage.getDirectoryPath(hostActivity2) + "VideoDownloader" + "/MXTakatak")
                File(ImageStorage.getDirectoryPath(hostActivity2) + "VideoDownloader" + "/FAIRTOK")
                File(ImageStorage.getDirectoryPath(hostActivity2) + "VideoDownloader" + "/raask")
                File(ImageStorage.getDirectoryPath(hostActivity2) + "VideoDownloader" + "/OJOO")
                File(ImageStorage.getDirectoryPath(hostActivity2) + "VideoDownloader" + "/IMGUR")
                File(ImageStorage.getDirectoryPath(hostActivity2) + "VideoDownloader" + "/TUMBLR")
                File(ImageStorage.getDirectoryPath(hostActivity2) + "VideoDownloader" + "/IMDB")
                File(ImageStorage.getDirectoryPath(hostActivity2) + "VideoDownloader" + "/Pinterest")
                File(ImageStorage.getDirectoryPath(hostActivity2) + "VideoDownloader" + "/Flickr")
                File(ImageStorage.getDirectoryPath(hostActivity2) + "VideoDownloader" + "/MOJ")
                // The downloader is built from the context activity, while hostActivity from the
                // base task is passed into the call itself.
                val downloader = FileDownloader(hostActivity2)
                // Returns a nullable id. When it is null, no toast is shown and the callback is
                // not told.
                val downloadId = downloader.download(
                    videoUrl,
                        OjooPath,
                        hostActivity,
                    Ojoo_suffix + timeStamp + ".mp4"
                )
                // The dialog is hidden before the null check, so it closes whether or not an id
                // came back.
                progressDialog.hide()
                downloadId?.let {

                    // hostActivity is asserted non-null again here, and the toast text comes from
                    // the downloadstarted string resource.
                    Toasty.success(hostActivity!!, hostActivity!!.resources.getString(R.string.downloadstarted), Toast.LENGTH_SHORT, true).show()

                    // callback is nullable in the constructor, and this assertion throws if none
                    // was given. Like any other exception in the try block, that one is caught
                    // below and starts the WebView path.
                    callback!!.onDownloaded(it)
                }
            }
        } catch (e: Exception) {
            // fall back to loading the page in the WebView and reading the video url from its console output
            webView.getSettings().setJavaScriptEnabled(true)
            // Console messages are the channel through which page content comes back to the app.
            // The listener stays installed after this task finishes, so later messages from any
            // page in this WebView are still examined.
            webView.setWebChromeClient(object : WebChromeClient() {
                override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
                    // The check uses contains rather than startsWith, so the marker may appear
                    // anywhere in the message. The substring below, however, assumes the marker is
                    // the first five characters.
                    if (consoleMessage.message().contains("MAGIC")) {
                        var html: String = consoleMessage.message()
                        // MAGIC is five characters long, so for a message MAGIC<html>...</html>
                        // this keeps <html>...</html>.
                        html = html.substring(5)
                        // Parsing the text as a full document lets the same selector from the
                        // first path run on the HTML carried by the message.
                        val document: Document = Jsoup.parse(html)
                        // This runs after onPostExecute has returned, so the surrounding catch
                        // does not cover anything thrown here. When nothing matches, last()
                        // returns null and mediaUrl is null.
                        val mediaUrl: String? = document.select("video[class=\"vjs-tech\"]").last()?.attr("src")
                        // Here mediaUrl is null when no element matched and empty when the element
                        // had no src. In either case the error path runs instead of a download.
                        if (mediaUrl != "" && mediaUrl != null) {
                            // The file name follows the same pattern as the first path: resource
                            // string, epoch milliseconds, then .mp4.
                            val Ojoo_suffix: String = hostActivity!!.getResources().getString(R.string.Ojoo_Suffix)
                            val timeStamp = System.currentTimeMillis()

                            val path: String = "/VideoDownloader/Facebook/"
                            val InstagramPath: String = "/VideoDownloader/Insta/"
                            val LikeePath: String = "/VideoDownloader/Likee/"
                            val RopossoPath: String = "/VideoDownloader/Roposo/"
                            val SharechatPath: String = "/VideoDownloader/ShareChat/"
                            val TIkTokPath: String = "/VideoDownloader/TikTok/"
                            val TwitterPath: String = "/VideoDownloader/Twitter/"
                            val GDrivePath: String = "/VideoDownloader/GDrive/"
                            val DailymotionPath: String = "/VideoDownloader/dailymotion/"
                            val VimeoPath: String = "/VideoDownloader/vimeo/"
                            val ChigariPath: String = "/VideoDownloader/chingari/"
                            val RizzlePath: String = "/VideoDownloader/Rizzle/"
                            val JoshPath: String = "/VideoDownloader/Josh/"
                            val ZiliPath: String = "/VideoDownloader/Zili/"
                            val MitronPath: String = "/VideoDownloader/Mitron/"
                            val TrellPath: String = "/VideoDownloader/Trell/"
                            val DubsmashPath: String = "/VideoDownloader/Dubsmash/"
                            val TrillerPath: String = "/VideoDownloader/Triller/"
                            val BoloPath: String = "/VideoDownloader/BoloIndya/"
                            val HindPath: String = "/VideoDownloader/Hind/"
                            val IFUNNYPath: String = "/VideoDownloader/IFUNNY/"
                            val MediaFirePath: String = "/VideoDownloader/Mediafire/"
                            val OKRUPath: String = "/VideoDownloader/OKRU/"
                            val VKPath: String = "/VideoDownloader/VK/"
                            val SolidFilePath: String = "/VideoDownloader/SolidFiles/"
                            val VidozaPath: String = "/VideoDownloader/Vidoza/"
                            val SendVidPath: String = "/VideoDownloader/SendVid/"
                            val BittubePath: String = "/VideoDownloader/Bittube/"
                            val SnackVideoPath: String = "/VideoDownloader/SnackVideo/"
                            val FunimatePath: String = "/VideoDownloader/Funimate/"
                            val ByteTubePath: String = "/VideoDownloader/Byte/"
                            val MXTakatakPath: String = "/VideoDownloader/MXTakatak/"
                            val FAIRTOKPath: String = "/VideoDownloader/FAIRTOK/"
                            val RaaskPath: String = "/VideoDownloader/raask/"
                            val OjooPath: String = "/VideoDownloader/OJOO/"
                            val IMGURPath: String = "/VideoDownloader/IMGUR/"
                            val TumblrPath: String = "/VideoDownloader/TUMBLR/"
                            val IMDBPath: String = "/VideoDownloader/IMDB/"
                            val PinterestPath: String = "/VideoDownloader/Pinterest/"
                            val FlickerPath: String = "/VideoDownloader/Flickr/"
                            val MojPath: String = "/VideoDownloader/MOJ/"
                            File(ImageStorage.getDirectoryPath(hostActivity2) + "VideoDownloader" + "/Facebook")
                            File(ImageStorage.getDirectoryPath(hostActivity2) + "VideoDownloader" + "/Insta")
                            File(ImageStorage.getDirectoryPath(hostActivity2) + "VideoDownloader" + "/TikTok")
                            File(ImageStorage.getDirectoryPath(hostActivity2) + "VideoDownloader" + "/Twitter")
                            File(ImageStorage.getDirectoryPath(hostActivity2) + "VideoDownloader" + "/Whatsapp")
                            File(ImageStorage.getDirectoryPath(hostActivity2) + "VideoDownloader" + "/Likee")
                            File(ImageStorage.getDirectoryPath(hostActivity2) + "VideoDownloader" + "/ShareChat")
                            File(ImageStorage.getDirectoryPath(hostActivity2) + "VideoDownloader" + "/Roposo")
                            File(ImageStorage.getDirectoryPath(hostActivity2) + "VideoDownloader" + "/GDrive")
                            File(ImageStorage.getDirectoryPath(hostActivity2) + "VideoDownloader" + "/dailymotion")
                            File(ImageStorage.getDirectoryPath(hostActivity2) + "VideoDownloader" + "/vimeo")
                            File(ImageStorage.getDirectoryPath(hostActivity2) + "VideoDownloader" + "/chingari")
                            File(ImageStorage.getDirectoryPath(hostActivity2) + "VideoDownloader" + "/rizzle")
                            File(ImageStorage.getDirectoryPath(hostActivity2) + "VideoDownloader" + "/Josh")
                            File(ImageStorage.getDirectoryPath(hostActivity2) + "VideoDownloader" + "/Zili")
                            File(ImageStorage.getDirectoryPath(hostActivity2) + "VideoDownloader" + "/Mitron")
                            File(ImageStorage.getDirectoryPath(hostActivity2) + "VideoDownloader" + "/Trell")
                            File(ImageStorage.getDirectoryPath(hostActivity2) + "VideoDownloader" + "/Dubsmash")
                            File(ImageStorage.getDirectoryPath(hostActivity2) + "VideoDownloader" + "/Triller")
                            File(ImageStorage.getDirectoryPath(hostActivity2) + "VideoDownloader" + "/BoloIndya")
                            File(ImageStorage.getDirectoryPath(hostActivity2) + "VideoDownloader" + "/Hind")
                            File(ImageStorage.getDirectoryPath(hostActivity2) + "VideoDownloader" + "/IFUNNY")
                            File(ImageStorage.getDirectoryPath(hostActivity2) + "VideoDownloader" + "/Mediafire")
                            File(ImageStorage.getDirectoryPath(hostActivity2) + "VideoDownloader" + "/OKRU")
                            File(ImageStorage.getDirectoryPath(hostActivity2) + "VideoDownloader" + "/VK")
                            File(ImageStorage.getDirectoryPath(hostActivity2) + "VideoDownloader" + "/SolidFiles")
                            File(ImageStorage.getDirectoryPath(hostActivity2) + "VideoDownloader" + "/Vidoza")
                            File(ImageStorage.getDirectoryPath(hostActivity2) + "VideoDownloader" + "/SendVid")
                            File(ImageStorage.getDirectoryPath(hostActivity2) + "VideoDownloader" + "/Bittube")
                            File(ImageStorage.getDirectoryPath(hostActivity2) + "VideoDownloader" + "/SnackVideo")
                            File(ImageStorage.getDirectoryPath(hostActivity2) + "VideoDownloader" + "/Funimate")
                            File(ImageStorage.getDirectoryPath(hostActivity2) + "VideoDownloader" + "/Byte")
                            File(ImageStorage.getDirectoryPath(hostActivity2) + "VideoDownloader" + "/MXTakatak")
                            File(ImageStorage.getDirectoryPath(hostActivity2) + "VideoDownloader" + "/FAIRTOK")
                            File(ImageStorage.getDirectoryPath(hostActivity2) + "VideoDownloader" + "/raask")
                            File(ImageStorage.getDirectoryPath(hostActivity2) + "VideoDownloader" + "/OJOO")
                            File(ImageStorage.getDirectoryPath(hostActivity2) + "VideoDownloader" + "/IMGUR")
                            File(ImageStorage.getDirectoryPath(hostActivity2) + "VideoDownloader" + "/TUMBLR")
                            File(ImageStorage.getDirectoryPath(hostActivity2) + "VideoDownloader" + "/IMDB")
                            File(ImageStorage.getDirectoryPath(hostActivity2) + "VideoDownloader" + "/Pinterest")
                            File(ImageStorage.getDirectoryPath(hostActivity2) + "VideoDownloader" + "/Flickr")
                            File(ImageStorage.getDirectoryPath(hostActivity2) + "VideoDownloader" + "/MOJ")
                            // As in the first path, the downloader is built from the context
                            // activity.
                            val downloader = FileDownloader(hostActivity2)
                            // Uses the OJOO folder and hostActivity exactly as the first path
                            // does, so both paths save to the same place.
                            val downloadId = downloader.download(
                                mediaUrl,
                                    OjooPath,
                                    hostActivity,
                                    Ojoo_suffix + timeStamp + ".mp4"
                            )
                            // The dialog is hidden before the id is checked, as in the first path.
                            progressDialog.hide()
                            // A null id skips the toast and the callback without showing an error.
                            downloadId?.let {

                                Toasty.success(hostActivity!!, hostActivity!!.resources.getString(R.string.downloadstarted), Toast.LENGTH_SHORT, true).show()

                                callback!!.onDownloaded(it)
                            }
                        } else {
                            // Reached only for marked messages without a usable src. Unmarked
                            // messages never trigger an error.
                            showDownloadError()
                        }
                        // Returning true tells WebChromeClient the message was handled. Returning
                        // false for other messages lets the default console handling run.
                        return true
                    }
                    return false
                }
            })
            // onPageFinished can fire more than once for one load, for example after redirects,
            // and each call schedules another delayed run.
            webView.setWebViewClient(object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    // A Handler created with no argument binds to the calling thread's Looper,
                    // which here is the UI thread that delivers onPageFinished. HtmlExtractor is
                    // posted as a Runnable one second later and receives both this task and the
                    // view.
                    Handler().postDelayed(HtmlExtractor(this@VideoDownloadTask, view), 1000)
                }
            })
            // Loads the url saved by doInBackground. JavaScript and both clients are set before
            // this call, so the first page load already uses them.
            webView.loadUrl(url)
        }
    }

    /**
     * findViewById on the second activity must find a WebView with the id webview. A null result
     * cannot be stored in the non-null webView property, so construction fails.
     */
    init {
        // The context activity is kept here separately from the base task's copy, and this is the
        // one used for storage paths and FileDownloader.
        hostActivity2 = context
        webActivity = filePickerActivity
        webView = filePickerActivity.findViewById(R.id.webview)
    }
}
