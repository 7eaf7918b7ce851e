/*
 * Pulls a video address out of a web page's console output and starts its download. When a console
 * message begins with the "MAGIC" marker, the rest is parsed with Jsoup, and the `src` of the last
 * `video.jw-video` element is handed to `FileDownloader`. That downloader saves the file under
 * "/VideoDownloader/IMDB/" with a name made from a string resource plus the current time in
 * milliseconds. On success it hides the loader's progress dialog, shows a success toast and passes
 * the download id to the loader's callback. If no source is found, it calls the loader's
 * `showDownloadError` instead.
 */
package app.download.task

import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.widget.Toast
import ads.nativeview.ImageStorage
import app.browse.source.FileDownloader
import org.jsoup.Jsoup
import es.dmoral.toasty.Toasty
import com.tktk.tokvdo.R
import java.io.File

/**
 * Everything it needs comes from the wrapped `VideoLoadTask`; that task's `hostActivity` and
 * `callback` are dereferenced with `!!`, so both must be set before a page emits a marked message
 * that contains a video source.
 */
class VideoChromeClient2(val loader: VideoLoadTask) : WebChromeClient() {
    /**
     * The return value tells the WebView whether the message was consumed: true for every "MAGIC"
     * message, whether or not a video was found, and false for all others, so ordinary console
     * output keeps its default handling.
     */
    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
        val message = consoleMessage.message()

        // Console messages starting with "MAGIC" carry the page HTML after the marker
        if (message.startsWith("MAGIC")) {
            val message = consoleMessage.message()
            // Dropping exactly the five marker characters leaves only the HTML; for example
            // "MAGIC<html>…</html>" becomes "<html>…</html>".
            val htmlSubString = message.substring(5, message.length)
            // `last()` gives null when no element matches the selector, so a page without a
            // `jw-video` element ends in the error branch below; with several matches, only the
            // final one in document order is used.
            val segmentsList = Jsoup.parse(htmlSubString).select("video.jw-video").last()
            val previewUrl = segmentsList?.attr("src")
            // A missing `src` attribute yields an empty string from `attr`, so both the empty and
            // the null case fall through to `showDownloadError`.
            if (previewUrl != "" && previewUrl != null) {
                val downloadMgr = FileDownloader(loader.activity)
                val ISfx = loader.hostActivity!!.resources.getString(R.string.IMDb_Suffix)
                // Appending the millisecond timestamp keeps successive downloads from sharing a
                // name; for a prefix "P" and a timestamp of 123, the file becomes "P123.mp4".
                val ts = System.currentTimeMillis()

                var file2 = File(ImageStorage.getDirectoryPath(loader.activity) + "VideoDownloader" + "/Facebook")
                file2 = File(ImageStorage.getDirectoryPath(loader.activity) + "VideoDownloader" + "/Insta")
                file2 = File(ImageStorage.getDirectoryPath(loader.activity) + "VideoDownloader" + "/TikTok")
                file2 = File(ImageStorage.getDirectoryPath(loader.activity) + "VideoDownloader" + "/Twitter")
                file2 = File(ImageStorage.getDirectoryPath(loader.activity) + "VideoDownloader" + "/Whatsapp")
                file2 = File(ImageStorage.getDirectoryPath(loader.activity) + "VideoDownloader" + "/Likee")
                file2 = File(ImageStorage.getDirectoryPath(loader.activity) + "VideoDownloader" + "/ShareChat")
                file2 = File(ImageStorage.getDirectoryPath(loader.activity) + "VideoDownloader" + "/Roposo")
                file2 = File(ImageStorage.getDirectoryPath(loader.activity) + "VideoDownloader" + "/GDrive")
                file2 = File(ImageStorage.getDirectoryPath(loader.activity) + "VideoDownloader" + "/dailymotion")
                file2 = File(ImageStorage.getDirectoryPath(loader.activity) + "VideoDownloader" + "/vimeo")
                file2 = File(ImageStorage.getDirectoryPath(loader.activity) + "VideoDownloader" + "/chingari")
                file2 = File(ImageStorage.getDirectoryPath(loader.activity) + "VideoDownloader" + "/rizzle")
                file2 = File(ImageStorage.getDirectoryPath(loader.activity) + "VideoDownloader" + "/Josh")
                file2 = File(ImageStorage.getDirectoryPath(loader.activity) + "VideoDownloader" + "/Zili")
                file2 = File(ImageStorage.getDirectoryPath(loader.activity) + "VideoDownloader" + "/Mitron")
                file2 = File(ImageStorage.getDirectoryPath(loader.activity) + "VideoDownloader" + "/Trell")
                file2 = File(ImageStorage.getDirectoryPath(loader.activity) + "VideoDownloader" + "/Dubsmash")
                file2 = File(ImageStorage.getDirectoryPath(loader.activity) + "VideoDownloader" + "/Triller")
                file2 = File(ImageStorage.getDirectoryPath(loader.activity) + "VideoDownloader" + "/BoloIndya")
                file2 = File(ImageStorage.getDirectoryPath(loader.activity) + "VideoDownloader" + "/Hind")
                file2 = File(ImageStorage.getDirectoryPath(loader.activity) + "VideoDownloader" + "/IFUNNY")
                file2 = File(ImageStorage.getDirectoryPath(loader.activity) + "VideoDownloader" + "/Mediafire")
                file2 = File(ImageStorage.getDirectoryPath(loader.activity) + "VideoDownloader" + "/OKRU")
                file2 = File(ImageStorage.getDirectoryPath(loader.activity) + "VideoDownloader" + "/VK")
                file2 = File(ImageStorage.getDirectoryPath(loader.activity) + "VideoDownloader" + "/SolidFiles")
                file2 = File(ImageStorage.getDirectoryPath(loader.activity) + "VideoDownloader" + "/Vidoza")
                file2 = File(ImageStorage.getDirectoryPath(loader.activity) + "VideoDownloader" + "/SendVid")
                file2 = File(ImageStorage.getDirectoryPath(loader.activity) + "VideoDownloader" + "/Bittube")
                file2 = File(ImageStorage.getDirectoryPath(loader.activity) + "VideoDownloader" + "/SnackVideo")
                file2 = File(ImageStorage.getDirectoryPath(loader.activity) + "VideoDownloader" + "/Funimate")
                file2 = File(ImageStorage.getDirectoryPath(loader.activity) + "VideoDownloader" + "/Byte")
                file2 = File(ImageStorage.getDirectoryPath(loader.activity) + "VideoDownloader" + "/MXTakatak")
                file2 = File(ImageStorage.getDirectoryPath(loader.activity) + "VideoDownloader" + "/FAIRTOK")
                file2 = File(ImageStorage.getDirectoryPath(loader.activity) + "VideoDownloader" + "/raask")
                file2 = File(ImageStorage.getDirectoryPath(loader.activity) + "VideoDownloader" + "/OJOO")
                file2 = File(ImageStorage.getDirectoryPath(loader.activity) + "VideoDownloader" + "/IMGUR")
                file2 = File(ImageStorage.getDirectoryPath(loader.activity) + "VideoDownloader" + "/TUMBLR")
                file2 = File(ImageStorage.getDirectoryPath(loader.activity) + "VideoDownloader" + "/IMDB")
                file2 = File(ImageStorage.getDirectoryPath(loader.activity) + "VideoDownloader" + "/Pinterest")
                file2 = File(ImageStorage.getDirectoryPath(loader.activity) + "VideoDownloader" + "/Flickr")
                file2 = File(ImageStorage.getDirectoryPath(loader.activity) + "VideoDownloader" + "/MOJ")

                // The id returned here is the one later reported to the callback, so the callback
                // can refer to this specific download.
                val downloadId = downloadMgr.download(previewUrl, "/VideoDownloader/IMDB/", loader.hostActivity, ISfx + ts + ".mp4")

                // The dialog is hidden before the toast and callback so the progress UI does not
                // stay up once the download has been queued.
                loader.progressDialog.hide()
                Toasty.success(loader.hostActivity!!, loader.hostActivity!!.resources.getString(R.string.downloadstarted), Toast.LENGTH_SHORT, true).show()
                loader.callback!!.onDownloaded(downloadId)
            } else
                loader.showDownloadError()
        } else {
            // Returning false here, rather than true, lets non-marked messages reach the default
            // console handling.
            return false
        }
        return true
    }
}
