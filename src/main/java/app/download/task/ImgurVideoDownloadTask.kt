package app.download.task

import android.app.Activity
import android.widget.Toast
import com.tktk.tokvdo.R
import java.io.File
import app.browse.source.FileDownloader
import app.callback.DownloadCallback
import ads.nativeview.ImageStorage
import es.dmoral.toasty.Toasty
import org.jsoup.nodes.Document

/**
 * The activity is kept as a property for the ImageStorage and FileDownloader calls, and is also
 * given to BaseDownloadTask, from which hostActivity, mediaUrl, progressDialog and callback are
 * read.
 */
class ImgurVideoDownloadTask(val activity: Activity, callback: DownloadCallback?): BaseDownloadTask(activity, callback) {

    /**
     * Runs after doInBackground has filled mediaUrl, and reports back through either the callback
     * or showDownloadError.
     */
    fun startDownload() {
        // Any exception below, including a failed !! on hostActivity or callback, lands in the
        // catch and is shown as a download error.
        try {
            // The empty and null checks are separate, and either failure falls through to
            // showDownloadError after the if blocks.
            if (mediaUrl != "") {
                val url = mediaUrl
                if (url != null) {

                    // Looked up through hostActivity, so hostActivity must be non-null here, or
                    // the !! throws and the catch reports an error.
                    val imgur_suffix = hostActivity!!.resources.getString(R.string.Imgur_Suffix)
                    // Milliseconds since the epoch, used to make each saved name distinct, so two
                    // downloads started in the same millisecond would get the same name.
                    val timeStamp = System.currentTimeMillis()

                    // Relative folder names, one per source site, each beginning and ending with a
                    // slash. Of these, directory38 is the one passed to enqueueDownload below.
                    val directory = "/VideoDownloader/Facebook/"
                    val directory2 = "/VideoDownloader/Insta/"
                    val directory3 = "/VideoDownloader/Likee/"
                    val directory4 = "/VideoDownloader/Roposo/"
                    val directory5 = "/VideoDownloader/ShareChat/"

                    val directory7 = "/VideoDownloader/TikTok/"
                    val directory8 = "/VideoDownloader/Twitter/"

                    val directory10 = "/VideoDownloader/GDrive/"
                    val directory11 = "/VideoDownloader/dailymotion/"
                    val directory12 = "/VideoDownloader/vimeo/"
                    val directory13 = "/VideoDownloader/chingari/"
                    val directory14 = "/VideoDownloader/Rizzle/"
                    val directory15 = "/VideoDownloader/Josh/"
                    val directory16 = "/VideoDownloader/Zili/"
                    val directory17 = "/VideoDownloader/Mitron/"
                    val directory18 = "/VideoDownloader/Trell/"
                    val directory19 = "/VideoDownloader/Dubsmash/"
                    val directory20 = "/VideoDownloader/Triller/"
                    val directory21 = "/VideoDownloader/BoloIndya/"
                    val directory22 = "/VideoDownloader/Hind/"
                    val directory23 = "/VideoDownloader/IFUNNY/"
                    val directory24 = "/VideoDownloader/Mediafire/"
                    val directory25 = "/VideoDownloader/OKRU/"
                    val directory26 = "/VideoDownloader/VK/"
                    val directory27 = "/VideoDownloader/SolidFiles/"
                    val directory28 = "/VideoDownloader/Vidoza/"
                    val directory29 = "/VideoDownloader/SendVid/"
                    val directory30 = "/VideoDownloader/Bittube/"
                    val directory31 = "/VideoDownloader/SnackVideo/"
                    val directory32 = "/VideoDownloader/Funimate/"
                    val directory33 = "/VideoDownloader/Byte/"
                    val directory34 = "/VideoDownloader/MXTakatak/"
                    val directory35 = "/VideoDownloader/FAIRTOK/"

                    val directory36 = "/VideoDownloader/raask/"
                    val directory37 = "/VideoDownloader/OJOO/"
                    val directory38 = "/VideoDownloader/IMGUR/"
                    val directory39 = "/VideoDownloader/TUMBLR/"
                    val directory40 = "/VideoDownloader/IMDB/"
                    val directory41 = "/VideoDownloader/Pinterest/"
                    val directory42 = "/VideoDownloader/Flickr/"
                    val directory43 = "/VideoDownloader/MOJ/"


                    // Each absolute path is the ImageStorage base path joined to a subfolder name
                    // by plain string concatenation, with no separator inserted between them.
                    val fileName = ImageStorage.getDirectoryPath(activity) + "VideoDownloader/Facebook"
                    val folderFacebook = File(fileName)

                    val fileName2 = ImageStorage.getDirectoryPath(activity) + "VideoDownloader/Insta"
                    val folderInsta = File(fileName2)

                    val fileName3 = ImageStorage.getDirectoryPath(activity) + "VideoDownloader/TikTok"
                    val folderTiktok = File(fileName3)

                    val fileName4 = ImageStorage.getDirectoryPath(activity) + "VideoDownloader/Twitter"
                    val folderTwitter = File(fileName4)

                    val fileName5 = ImageStorage.getDirectoryPath(activity) + "VideoDownloader/Whatsapp"
                    val folderWhatsapp = File(fileName5)

                    val fileName6 = ImageStorage.getDirectoryPath(activity) + "VideoDownloader/Likee"
                    val folderLikee = File(fileName6)

                    val fileName7 = ImageStorage.getDirectoryPath(activity) + "VideoDownloader/ShareChat"
                    val folderSharechat = File(fileName7)

                    val fileName8 = ImageStorage.getDirectoryPath(activity) + "VideoDownloader/Roposo"
                    val folderRoposo = File(fileName8)

                    val fileName10 = ImageStorage.getDirectoryPath(activity) + "VideoDownloader/GDrive"
                    val folderGdrive = File(fileName10)

                    val fileName11 = ImageStorage.getDirectoryPath(activity) + "VideoDownloader/dailymotion"
                    val folderDailymotion = File(fileName11)

                    val fileName12 = ImageStorage.getDirectoryPath(activity) + "VideoDownloader/vimeo"
                    val folderVimeo = File(fileName12)

                    val fileName13 = ImageStorage.getDirectoryPath(activity) + "VideoDownloader/chingari"
                    val folderChingari = File(fileName13)

                    val fileName14 = ImageStorage.getDirectoryPath(activity) + "VideoDownloader/rizzle"
                    val folderRizzle = File(fileName14)

                    val fileName15 = ImageStorage.getDirectoryPath(activity) + "VideoDownloader/Josh"
                    val folderJosh = File(fileName15)

                    val fileName16 = ImageStorage.getDirectoryPath(activity) + "VideoDownloader/Zili"
                    val folderZili = File(fileName16)

                    val fileName17 = ImageStorage.getDirectoryPath(activity) + "VideoDownloader/Mitron"
                    val folderMitron = File(fileName17)

                    val fileName18 = ImageStorage.getDirectoryPath(activity) + "VideoDownloader/Trell"
                    val folderTrell = File(fileName18)

                    val fileName19 = ImageStorage.getDirectoryPath(activity) + "VideoDownloader/Dubsmash"
                    val folderDubsmash = File(fileName19)

                    val fileName20 = ImageStorage.getDirectoryPath(activity) + "VideoDownloader/Triller"
                    val folderTriller = File(fileName20)

                    val fileName21 = ImageStorage.getDirectoryPath(activity) + "VideoDownloader/BoloIndya"
                    val folderBoloindya = File(fileName21)

                    val fileName22 = ImageStorage.getDirectoryPath(activity) + "VideoDownloader/Hind"
                    val folderHind = File(fileName22)

                    val fileName23 = ImageStorage.getDirectoryPath(activity) + "VideoDownloader/IFUNNY"
                    val folderIFUNNY = File(fileName23)


                    val fileName24 = ImageStorage.getDirectoryPath(activity) + "VideoDownloader/Mediafire"
                    val folderMediafire = File(fileName24)

                    val fileName25 = ImageStorage.getDirectoryPath(activity) + "VideoDownloader/OKRU"
                    val folderOKRU = File(fileName25)

                    val fileName26 = ImageStorage.getDirectoryPath(activity) + "VideoDownloader/VK"
                    val folderVK = File(fileName26)



                    val fileName27 = ImageStorage.getDirectoryPath(activity) + "VideoDownloader/SolidFiles"
                    val folderSolidFiles = File(fileName27)

                    val fileName28 = ImageStorage.getDirectoryPath(activity) + "VideoDownloader/Vidoza"
                    val folderVidoza = File(fileName28)
                    val fileName29 = ImageStorage.getDirectoryPath(activity) + "VideoDownloader/SendVid"
                    val folderSendVid = File(fileName29)
                    val fileName30 = ImageStorage.getDirectoryPath(activity) + "VideoDownloader/Bittube"
                    val folderBittube = File(fileName30)
                    val fileName31 = ImageStorage.getDirectoryPath(activity) + "VideoDownloader/SnackVideo"
                    val folderSnackVideo = File(fileName31)
                    val fileName32 = ImageStorage.getDirectoryPath(activity) + "VideoDownloader/Funimate"
                    val folderFunimate = File(fileName32)
                    val fileName33 = ImageStorage.getDirectoryPath(activity) + "VideoDownloader/Byte"
                    val folderByte = File(fileName33)
                    val fileName34 = ImageStorage.getDirectoryPath(activity) + "VideoDownloader/MXTakatak"
                    val folderMXTakatak = File(fileName34)
                    val fileName35 = ImageStorage.getDirectoryPath(activity) + "VideoDownloader/FAIRTOK"
                    val folderFAIRTOK = File(fileName35)
                    val fileName36 = ImageStorage.getDirectoryPath(activity) + "VideoDownloader/raask"
                    val folderRaask = File(fileName36)
                    val fileName37 = ImageStorage.getDirectoryPath(activity) + "VideoDownloader/OJOO"
                    val folderOJOO = File(fileName37)
                    val fileName38 = ImageStorage.getDirectoryPath(activity) + "VideoDownloader/IMGUR"
                    val folderIMGUR = File(fileName38)
                    val fileName39 = ImageStorage.getDirectoryPath(activity) + "VideoDownloader/TUMBLR"
                    val folderTUMBLR = File(fileName39)

                    val fileName40 = ImageStorage.getDirectoryPath(activity) + "VideoDownloader/IMDB"
                    val folderIMDB = File(fileName40)

                    val fileName41 = ImageStorage.getDirectoryPath(activity) + "VideoDownloader/Pinterest"
                    val folderPinterest = File(fileName41)

                    val fileName42 = ImageStorage.getDirectoryPath(activity) + "VideoDownloader/Flickr"
                    val folderFlickr = File(fileName42)

                    val fileName43 = ImageStorage.getDirectoryPath(activity) + "VideoDownloader/MOJ"
                    val folderMOJ = File(fileName43)
                    // A fresh downloader is built from the activity on every call.
                    val downloader = FileDownloader(activity)
                    // The saved name is the Imgur_Suffix string, then the timestamp, then .mp4.
                    // For example, a timestamp of 5000 gives the suffix followed by 5000.mp4 in
                    // the IMGUR folder.
                    val downloadjob = downloader.enqueueDownload(url, directory38, hostActivity, "$imgur_suffix$timeStamp.mp4")

                    // The dialog is hidden only on the success path, after the job has been
                    // queued.
                    progressDialog.hide()
                    // The toast confirms that the download was queued, not that it finished.
                    Toasty.success(hostActivity!!, hostActivity!!.resources.getString(R.string.downloadstarted), Toast.LENGTH_SHORT, true).show()
                    // If callback is null, the !! throws after the toast, and the catch then also
                    // shows the download error.
                    callback!!.onDownloaded(downloadjob)
                    // Returning here skips the showDownloadError call that handles the empty-URL
                    // case.
                    return
                }
            }
            // Reached when mediaUrl is empty or null.
            showDownloadError()
        } catch(e: Exception) {
            // Covers failures from the resource lookup, the downloader and the !! checks alike.
            showDownloadError()
        }
    }
    /**
     * Only the first argument is read, and the result is always null. The real output is the side
     * effect on mediaUrl, which onPostExecute relies on.
     */
    override fun doInBackground(vararg strings: String?): Document? {
        // A null first argument throws here, before mediaUrl is set.
        var url = strings[0]!!
        // Newlines and spaces are stripped anywhere in the text, not only at the ends, so a link
        // broken across lines is joined back together.
        url = url.replace("\n", "")
        url = url.replace(" ", "")
        url = url.substringBefore("?").trimEnd('/')
        // The last path segment is the Imgur media id
        val token = url.split("/".toRegex()).toTypedArray()
        // token and parts are the same split, so parts.size - 1 is always a valid index into
        // token.
        val parts = url.split("/".toRegex()).toTypedArray()
        var nUrl = "https://i.imgur.com/" + token[parts.size - 1].substringBefore(".") + ".mp4"
        // This is shared state, read later by startDownload.
        mediaUrl = nUrl
        // No document is parsed, and onPostExecute ignores the null result.
        return null
    }

    /**
     * Starts the download only after the background step has set mediaUrl.
     */
    override fun onPostExecute(result: Document?) {
        startDownload()
    }
}
