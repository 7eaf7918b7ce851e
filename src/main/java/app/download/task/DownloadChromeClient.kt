/*
 * Turns a WebView console message into a video download. Messages beginning with MAGIC carry page
 * HTML, and the src of the first video element with id video_1_html5_api is handed to
 * FileDownloader. The client shares its PageLoadTask's downloadStarted flag, activities, progress
 * dialog and callback, so the task must install it and clear the flag before the page loads.
 */
package app.download.task

import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.widget.Toast
import ads.nativeview.ImageStorage
import app.browse.source.FileDownloader
import com.tktk.tokvdo.R
import es.dmoral.toasty.Toasty
import org.jsoup.Jsoup
import org.jsoup.nodes.Element
import java.io.File

/**
 * Keeps the owning task so that task.downloadStarted can limit each page load to one download.
 */
class DownloadChromeClient(val task: PageLoadTask) : WebChromeClient() {

    /**
     * Returning false passes the message on to the WebView's default handling. Returning true
     * marks it consumed, which happens for every MAGIC message whether or not a download starts.
     */
    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
        if (!consoleMessage.message().startsWith("MAGIC")) return false

        // After a download has begun, further MAGIC messages are swallowed without effect, so
        // repeated logging from the page cannot start a second download.
        if (!task.downloadStarted) {
            // Removes only the prefix, e.g. MAGIC<div>…</div> leaves <div>…</div> for parsing.
            val s = consoleMessage.message().substring("MAGIC".length)


            // Jsoup parses the remainder as a whole HTML document. first() yields null when no
            // element matches, and attr yields an empty string when the element has no src
            // attribute.
            val src = (Jsoup.parse(s).select("video#video_1_html5_api").first() as Element?)?.attr("src")

            // Both misses lead to the same error, and downloadStarted stays false, so a later
            // MAGIC message can still succeed.
            if (src == null || src == "") {
                task.showDownloadError()
                return true
            }

            // Set before the download is requested, so any later MAGIC message for this page is
            // ignored.
            task.downloadStarted = true
            // The name is the Flickr_Suffix string resource, then the current time in
            // milliseconds, then .mp4. For example, 1234567 gives a name ending in 1234567.mp4, so
            // downloads started in different milliseconds get different names.
            val fileName = task.hostActivity!!.resources.getString(R.string.Flickr_Suffix) + System.currentTimeMillis() + ".mp4"
            // Target folder path; the folder objects below are created but not used
            val dirPath = task.activity?.let { activity ->
                val flickrPath = "/" + "VideoDownloader" + "/Flickr/"
                val file = File(ImageStorage.getDirectoryPath(activity) + "VideoDownloader/Facebook")
                val file2 = File(ImageStorage.getDirectoryPath(activity) + "VideoDownloader/Insta")
                val file3 = File(ImageStorage.getDirectoryPath(activity) + "VideoDownloader/TikTok")
                val file4 = File(ImageStorage.getDirectoryPath(activity) + "VideoDownloader/Twitter")
                val file5 = File(ImageStorage.getDirectoryPath(activity) + "VideoDownloader/Whatsapp")

                val file6 = File(ImageStorage.getDirectoryPath(activity) + "VideoDownloader/Likee")
                val file7 = File(ImageStorage.getDirectoryPath(activity) + "VideoDownloader/ShareChat")
                val file8 = File(ImageStorage.getDirectoryPath(activity) + "VideoDownloader/Roposo")
                val file9 = File(ImageStorage.getDirectoryPath(activity) + "VideoDownloader/GDrive")
                val file10 = File(ImageStorage.getDirectoryPath(activity) + "VideoDownloader/dailymotion")
                val file11 = File(ImageStorage.getDirectoryPath(activity) + "VideoDownloader/vimeo")
                val file12 = File(ImageStorage.getDirectoryPath(activity) + "VideoDownloader/chingari")
                val file13 = File(ImageStorage.getDirectoryPath(activity) + "VideoDownloader/rizzle")
                val file14 = File(ImageStorage.getDirectoryPath(activity) + "VideoDownloader/Josh")
                val file15 = File(ImageStorage.getDirectoryPath(activity) + "VideoDownloader/Zili")
                val file16 = File(ImageStorage.getDirectoryPath(activity) + "VideoDownloader/Mitron")
                val file17 = File(ImageStorage.getDirectoryPath(activity) + "VideoDownloader/Trell")
                val file18 = File(ImageStorage.getDirectoryPath(activity) + "VideoDownloader/Dubsmash")
                val file19 = File(ImageStorage.getDirectoryPath(activity) + "VideoDownloader/Triller")
                val file20 = File(ImageStorage.getDirectoryPath(activity) + "VideoDownloader/BoloIndya")
                val file21 = File(ImageStorage.getDirectoryPath(activity) + "VideoDownloader/Hind")
                val file22 = File(ImageStorage.getDirectoryPath(activity) + "VideoDownloader/IFUNNY")
                val file23 = File(ImageStorage.getDirectoryPath(activity) + "VideoDownloader/Mediafire")
                val file24 = File(ImageStorage.getDirectoryPath(activity) + "VideoDownloader/OKRU")
                val file25 = File(ImageStorage.getDirectoryPath(activity) + "VideoDownloader/VK")
                val file26 = File(ImageStorage.getDirectoryPath(activity) + "VideoDownloader/SolidFiles")
                val file27 = File(ImageStorage.getDirectoryPath(activity) + "VideoDownloader/Vidoza")
                val file28 = File(ImageStorage.getDirectoryPath(activity) + "VideoDownloader/SendVid")
                val file29 = File(ImageStorage.getDirectoryPath(activity) + "VideoDownloader/Bittube")
                val file30 = File(ImageStorage.getDirectoryPath(activity) + "VideoDownloader/SnackVideo")
                val file31 = File(ImageStorage.getDirectoryPath(activity) + "VideoDownloader/Funimate")
                val file32 = File(ImageStorage.getDirectoryPath(activity) + "VideoDownloader/Byte")
                val file33 = File(ImageStorage.getDirectoryPath(activity) + "VideoDownloader/MXTakatak")
                val file34 = File(ImageStorage.getDirectoryPath(activity) + "VideoDownloader/FAIRTOK")
                val file35 = File(ImageStorage.getDirectoryPath(activity) + "VideoDownloader/raask")
                val file36 = File(ImageStorage.getDirectoryPath(activity) + "VideoDownloader/OJOO")
                val file37 = File(ImageStorage.getDirectoryPath(activity) + "VideoDownloader/IMGUR")
                val file38 = File(ImageStorage.getDirectoryPath(activity) + "VideoDownloader/TUMBLR")
                val file39 = File(ImageStorage.getDirectoryPath(activity) + "VideoDownloader/IMDB")
                val file40 = File(ImageStorage.getDirectoryPath(activity) + "VideoDownloader/Pinterest")
                val file41 = File(ImageStorage.getDirectoryPath(activity) + "VideoDownloader/Flickr")
                val file42 = File(ImageStorage.getDirectoryPath(activity) + "VideoDownloader/MOJ")
                // As the block's last expression, this sets dirPath to /VideoDownloader/Flickr/
                // whenever task.activity is non-null. With a null activity, dirPath is null.
                flickrPath
            }


            // executed is null when task.activity is null, and then no download is requested.
            val executed = task.activity?.let {
                FileDownloader(it).download(
                    src,
                    dirPath,
                    task.hostActivity,
                    fileName
                )
            }
            // The dialog is hidden and the success toast is shown even when no download was
            // requested.
            task.progressDialog.hide()
            Toasty.success(task.hostActivity!!, task.hostActivity!!.resources.getString(R.string.downloadstarted), Toast.LENGTH_SHORT, true).show()
            if (executed != null) {
                // The callback is told only when a result came back, and receives that result
                // converted to Long.
                task.callback!!.onDownloaded(executed.toLong())
            }
        }

        return true
    }

}
