/*
 * Watches console output from a WebView for messages that carry the "MAGIC" marker plus HTML. It
 * pulls the first video element's src out of that HTML with Jsoup and starts a file download for
 * it. Everything else comes from the VideoDownloadTask10 host: the activity for resources and
 * toasts, the context for the downloader, the progress dialog to hide, and the callback that
 * receives the download ID. The host's activity and callback must be set before the page logs the
 * marker, or the non-null assertions throw. A marker message without a usable src makes the host
 * show its download error instead.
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
 * Holds no state besides the host task, so one instance handles every console message the page
 * emits.
 */
class VideoChromeClient(host: VideoDownloadTask10) : WebChromeClient() {
    val host = host
    /**
     * Returns true only for marker messages, which tells the WebView the message was handled; any
     * other message returns false, so default console handling still applies.
     */
    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {

        if (consoleMessage.message().contains("MAGIC")) {
            // The text after the 5-character "MAGIC" marker is HTML holding the video element
            var src = consoleMessage.message()
                .substring(5)
            // Jsoup wraps the fragment in a full document, so a bare video tag is still found by
            // the tag search below.
            val m_document = Jsoup.parse(src)
            val links = m_document.getElementsByTag("video")
            // Only the first video element counts; with none, or when it has no src attribute, the
            // result is an empty string and the error branch runs. For example, HTML holding
            // <video src="a.mp4"> yields src "a.mp4".
            src = if (links.isEmpty()) "" else (links[0] as Element).attr("src")
            if (src != "" && src != null) {
                val dwnload_file_url = src
                // This string resource is the file-name prefix: with prefix P and a clock reading
                // of 1234 ms, the saved name is P1234.mp4, so downloads started in different
                // milliseconds get different names.
                val randomName = host.hostActivity!!.resources.getString(R.string.Zili_Suffix)
                val current_Time_ms = System.currentTimeMillis()
                val fileExtension = ".mp4"
                val directoryFB = "/VideoDownloader/Facebook/"
                val directoryInsta = "/VideoDownloader/Insta/"
                val directoryTikTok = "/VideoDownloader/TikTok/"
                val directoryTwitter = "/VideoDownloader/Twitter/"
                val directoryLike = "/VideoDownloader/Likee/"
                val directoryShare = "/VideoDownloader/ShareChat/"
                val directoryRoposo = "/VideoDownloader/Roposo/"
                val directoryGDrive = "/VideoDownloader/GDrive/"
                val directorydailymotion = "/VideoDownloader/dailymotion/"
                val directoryvimeo = "/VideoDownloader/vimeo/"
                val directorychingari = "/VideoDownloader/chingari/"
                val directoryrizzle = "/VideoDownloader/Rizzle/"
                val directoryJosh = "/VideoDownloader/Josh/"
                val directoryZili = "/VideoDownloader/Zili/"
                val directoryMitron = "/VideoDownloader/Mitron/"
                val directoryTrell = "/VideoDownloader/Trell/"
                val directoryDubsmash = "/VideoDownloader/Dubsmash/"
                val directoryTriller = "/VideoDownloader/Triller/"
                val directoryBoloindya = "/VideoDownloader/BoloIndya/"
                val directoryHind = "/VideoDownloader/Hind/"
                val directoryIFUNNY = "/VideoDownloader/IFUNNY/"
                val directoryMedia = "/VideoDownloader/Mediafire/"
                val directoryOkru = "/VideoDownloader/OKRU/"
                val directoryVk = "/VideoDownloader/VK/"
                val directorySolidfiles = "/VideoDownloader/SolidFiles/"
                val directoryVidoza = "/VideoDownloader/Vidoza/"
                val directorySendvid = "/VideoDownloader/SendVid/"
                val directoryBittube = "/VideoDownloader/Bittube/"
                val directorySnackVideo = "/VideoDownloader/SnackVideo/"
                val directoryFunimate = "/VideoDownloader/Funimate/"
                val directoryByte = "/VideoDownloader/Byte/"
                val directoryMX = "/VideoDownloader/MXTakatak/"
                val directoryFairTok = "/VideoDownloader/FAIRTOK/"
                val directoryRaask = "/VideoDownloader/raask/"
                val directoryOJOO = "/VideoDownloader/OJOO/"
                val directoryIMGUR = "/VideoDownloader/IMGUR/"
                val directoryTUMBLR = "/VideoDownloader/TUMBLR/"
                val directoryIMDB = "/VideoDownloader/IMDB/"
                val directoryPinterest = "/VideoDownloader/Pinterest/"
                val directoryFlickr = "/VideoDownloader/Flickr/"
                val directoryMOJ = "/VideoDownloader/MOJ/"
                File(ImageStorage.getDirectoryPath(host.context) + "VideoDownloader/Facebook")
                File(ImageStorage.getDirectoryPath(host.context) + "VideoDownloader/Insta")
                File(ImageStorage.getDirectoryPath(host.context) + "VideoDownloader/TikTok")
                File(ImageStorage.getDirectoryPath(host.context) + "VideoDownloader/Twitter")
                File(ImageStorage.getDirectoryPath(host.context) + "VideoDownloader/Whatsapp")
                File(ImageStorage.getDirectoryPath(host.context) + "VideoDownloader/Likee")
                File(ImageStorage.getDirectoryPath(host.context) + "VideoDownloader/ShareChat")
                File(ImageStorage.getDirectoryPath(host.context) + "VideoDownloader/Roposo")
                File(ImageStorage.getDirectoryPath(host.context) + "VideoDownloader/GDrive")
                File(ImageStorage.getDirectoryPath(host.context) + "VideoDownloader/dailymotion")
                File(ImageStorage.getDirectoryPath(host.context) + "VideoDownloader/vimeo")
                File(ImageStorage.getDirectoryPath(host.context) + "VideoDownloader/chingari")
                File(ImageStorage.getDirectoryPath(host.context) + "VideoDownloader/rizzle")
                File(ImageStorage.getDirectoryPath(host.context) + "VideoDownloader/Josh")
                File(ImageStorage.getDirectoryPath(host.context) + "VideoDownloader/Zili")
                File(ImageStorage.getDirectoryPath(host.context) + "VideoDownloader/Mitron")
                File(ImageStorage.getDirectoryPath(host.context) + "VideoDownloader/Trell")
                File(ImageStorage.getDirectoryPath(host.context) + "VideoDownloader/Dubsmash")
                File(ImageStorage.getDirectoryPath(host.context) + "VideoDownloader/Triller")
                File(ImageStorage.getDirectoryPath(host.context) + "VideoDownloader/BoloIndya")
                File(ImageStorage.getDirectoryPath(host.context) + "VideoDownloader/Hind")
                File(ImageStorage.getDirectoryPath(host.context) + "VideoDownloader/IFUNNY")
                File(ImageStorage.getDirectoryPath(host.context) + "VideoDownloader/Mediafire")
                File(ImageStorage.getDirectoryPath(host.context) + "VideoDownloader/OKRU")
                File(ImageStorage.getDirectoryPath(host.context) + "VideoDownloader/VK")
                File(ImageStorage.getDirectoryPath(host.context) + "VideoDownloader/SolidFiles")
                File(ImageStorage.getDirectoryPath(host.context) + "VideoDownloader/Vidoza")
                File(ImageStorage.getDirectoryPath(host.context) + "VideoDownloader/SendVid")
                File(ImageStorage.getDirectoryPath(host.context) + "VideoDownloader/Bittube")
                File(ImageStorage.getDirectoryPath(host.context) + "VideoDownloader/SnackVideo")
                File(ImageStorage.getDirectoryPath(host.context) + "VideoDownloader/Funimate")
                File(ImageStorage.getDirectoryPath(host.context) + "VideoDownloader/Byte")
                File(ImageStorage.getDirectoryPath(host.context) + "VideoDownloader/MXTakatak")
                File(ImageStorage.getDirectoryPath(host.context) + "VideoDownloader/FAIRTOK")
                File(ImageStorage.getDirectoryPath(host.context) + "VideoDownloader/raask")
                File(ImageStorage.getDirectoryPath(host.context) + "VideoDownloader/OJOO")
                File(ImageStorage.getDirectoryPath(host.context) + "VideoDownloader/IMGUR")
                File(ImageStorage.getDirectoryPath(host.context) + "VideoDownloader/TUMBLR")
                File(ImageStorage.getDirectoryPath(host.context) + "VideoDownloader/IMDB")
                File(ImageStorage.getDirectoryPath(host.context) + "VideoDownloader/Pinterest")
                File(ImageStorage.getDirectoryPath(host.context) + "VideoDownloader/Flickr")
                File(ImageStorage.getDirectoryPath(host.context) + "VideoDownloader/MOJ")


                // Saves into the relative folder /VideoDownloader/Zili/ under the name built from
                // prefix, time and extension; the ID returned here is what the callback receives.
                val downloadID = FileDownloader(host.context).download(dwnload_file_url, directoryZili, host.hostActivity, randomName + current_Time_ms + fileExtension)
                // Hiding the dialog and showing the success toast happen as soon as download()
                // returns, so they do not signal that the file is complete.
                host.progressDialog.hide()
                Toasty.success(host.hostActivity!!, host.hostActivity!!.resources.getString(R.string.downloadstarted), Toast.LENGTH_SHORT, true).show()

                // host.callback must be non-null at this point; passing the ID lets the caller
                // follow this particular download.
                host.callback!!.onDownloaded(downloadID)
            } else {
                // Reached for marker messages whose HTML yields no src, so the user sees an error
                // rather than nothing happening.
                host.showDownloadError()
            }
            return true
        }
        return false
    }

}
