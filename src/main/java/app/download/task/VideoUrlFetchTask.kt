/*
 * Turns a video page link into a download. doInBackground rewrites API links to the web page form
 * and fetches the page with Jsoup. onPostExecute reads the page's __NEXT_DATA__ script as JSON,
 * takes props.pageProps.video.videoUrl and starts a download into the MitronDir folder under a
 * timestamped .mp4 name. The shared fields document and mediaUrl hold the fetched page and the
 * extracted link, and hostActivity, progressDialog and callback report the outcome. An exception
 * or an empty script body ends in showDownloadError.
 */
package app.download.task

import es.dmoral.toasty.Toasty

import android.app.Activity
import android.widget.Toast

import com.tktk.tokvdo.R

import app.browse.source.FileDownloader
import app.callback.DownloadCallback

import ads.nativeview.ImageStorage

import org.json.JSONObject

import java.io.File
import java.io.IOException

class VideoUrlFetchTask(c: Activity, downloadCallback: DownloadCallback?) :
    BaseDownloadTask(c, downloadCallback) {
    /**
     * Holds the constructor's Activity for ImageStorage and FileDownloader; the toast and string
     * resources go through hostActivity instead.
     */
    val activity: Activity = c

    /**
     * strings[0] must be non-null. An IOException is only logged; the method then returns whatever
     * document already holds, or an empty document if that is null.
     */
    override fun doInBackground(vararg strings: String?): org.jsoup.nodes.Document {
        try {
            var url = strings[0]!!
            // Example: a link containing the API host and ending "?id=abc" becomes the web page
            // form ending "/video/abc". A link with no "=" keeps the whole link as the id, and a
            // link ending in "=" gives an empty id.
            if (url.contains("api.mitron.tv")) {
                // API links carry the video id after the last '='
                val ids = url.split("=".toRegex()).toTypedArray()
                url = "https://web.mitron.tv/video/" + ids[ids.size - 1]
            } else {
                url = strings[0].toString()
            }
            // Jsoup's get throws IOException on network errors and on non-success HTTP statuses,
            // which the catch below handles. A malformed URL throws an unchecked exception that
            // this catch does not handle.
            document = (org.jsoup.Jsoup.connect(url) as org.jsoup.helper.HttpConnection).get()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return document ?: org.jsoup.nodes.Document("")
    }

    override fun onPostExecute(result: org.jsoup.nodes.Document?) {
        try {
            // Takes the last matching script element. If the page has none, last() yields null and
            // the html() call throws, which the catch turns into showDownloadError; a null result
            // takes the same route through result!!.
            val raw = result!!.select("script[id=\"__NEXT_DATA__\"]").last().html()
            if (raw != "") {
                // JSONObject and each getJSONObject throw JSONException on malformed text or a
                // missing key, so a page without props.pageProps.video also ends in
                // showDownloadError.
                val json = JSONObject(raw)
                val props = json.getJSONObject("props")
                val pageProps = props.getJSONObject("pageProps")
                val video = pageProps.getJSONObject("video")
                // JSONObject.get throws when videoUrl is absent. A present value of any type is
                // converted to its string form.
                mediaUrl = video["videoUrl"].toString()
                // An empty videoUrl skips the whole block: there is no download, toast, dialog
                // change, callback or error report.
                if (mediaUrl != "" && mediaUrl != null) {
                    // The file name is the Mitron_Suffix string, then the current time in
                    // milliseconds, then ".mp4". With a time of 12345 it is the suffix followed by
                    // "12345.mp4", so two starts in the same millisecond produce the same name.
                    val suffix = hostActivity!!.resources.getString(R.string.Mitron_Suffix)
                    val time = System.currentTimeMillis()
                    // Each relative folder string is File.separator, then "VideoDownloader", then
                    // a "/name/" part. On Android, where the separator is "/", the first one is
                    // "/VideoDownloader/Facebook/", and every one ends in a slash.
                    val FBDir =
                        (File.separator + "VideoDownloader" + "/Facebook/").toString()
                    val InstaDir =
                        (File.separator + "VideoDownloader" + "/Insta/").toString()
                    val LikeeDir =
                        (File.separator + "VideoDownloader" + "/Likee/").toString()
                    val RoposoDir =
                        (File.separator + "VideoDownloader" + "/Roposo/").toString()
                    val ShareChatDir =
                        (File.separator + "VideoDownloader" + "/ShareChat/").toString()
                    val TikTokDir =
                        (File.separator + "VideoDownloader" + "/TikTok/").toString()
                    val TwitterDir =
                        (File.separator + "VideoDownloader" + "/Twitter/").toString()
                    val GDriveDir =
                        (File.separator + "VideoDownloader" + "/GDrive/").toString()
                    val dailymotionDir =
                        (File.separator + "VideoDownloader" + "/dailymotion/").toString()
                    val vimeoDir =
                        (File.separator + "VideoDownloader" + "/vimeo/").toString()
                    val chingariDir =
                        (File.separator + "VideoDownloader" + "/chingari/").toString()
                    val RizzleDir =
                        (File.separator + "VideoDownloader" + "/Rizzle/").toString()
                    val JoshDir =
                        (File.separator + "VideoDownloader" + "/Josh/").toString()
                    val ZiliDir =
                        (File.separator + "VideoDownloader" + "/Zili/").toString()
                    // This is "/VideoDownloader/Mitron/", the folder passed to startDownload
                    // below.
                    val MitronDir =
                        (File.separator + "VideoDownloader" + "/Mitron/").toString()
                    val TrellDir =
                        (File.separator + "VideoDownloader" + "/Trell/").toString()
                    val DubsmashDir =
                        (File.separator + "VideoDownloader" + "/Dubsmash/").toString()
                    val TrillerDir =
                        (File.separator + "VideoDownloader" + "/Triller/").toString()
                    val BoloIndyaDir =
                        (File.separator + "VideoDownloader" + "/BoloIndya/").toString()
                    val HindDir =
                        (File.separator + "VideoDownloader" + "/Hind/").toString()
                    val IFUNNYDir =
                        (File.separator + "VideoDownloader" + "/IFUNNY/").toString()
                    val MediaFireDir =
                        (File.separator + "VideoDownloader" + "/Mediafire/").toString()
                    val OKRUDir =
                        (File.separator + "VideoDownloader" + "/OKRU/").toString()
                    val VKDir =
                        (File.separator + "VideoDownloader" + "/VK/").toString()
                    val SolidFilesDir =
                        (File.separator + "VideoDownloader" + "/SolidFiles/").toString()
                    val VidozaDir =
                        (File.separator + "VideoDownloader" + "/Vidoza/").toString()
                    val SendVidDir =
                        (File.separator + "VideoDownloader" + "/SendVid/").toString()
                    val BittubeDir =
                        (File.separator + "VideoDownloader" + "/Bittube/").toString()
                    val SnackVideoDir =
                        (File.separator + "VideoDownloader" + "/SnackVideo/").toString()
                    val FunimateDir =
                        (File.separator + "VideoDownloader" + "/Funimate/").toString()
                    val BYTEDir =
                        (File.separator + "VideoDownloader" + "/Byte/").toString()
                    val MXTakatakDir =
                        (File.separator + "VideoDownloader" + "/MXTakatak/").toString()
                    val FAIRTOKDir =
                        (File.separator + "VideoDownloader" + "/FAIRTOK/").toString()
                    val RaaskDir =
                        (File.separator + "VideoDownloader" + "/raask/").toString()
                    val OJOODir =
                        (File.separator + "VideoDownloader" + "/OJOO/").toString()
                    val IMGURDir =
                        (File.separator + "VideoDownloader" + "/IMGUR/").toString()
                    val TUMBLRDir =
                        (File.separator + "VideoDownloader" + "/TUMBLR/").toString()
                    val IMDBDir =
                        (File.separator + "VideoDownloader" + "/IMDB/").toString()
                    val PinterestDir =
                        (File.separator + "VideoDownloader" + "/Pinterest/").toString()
                    val FlickrDir =
                        (File.separator + "VideoDownloader" + "/Flickr/").toString()
                    val MOJDir =
                        (File.separator + "VideoDownloader" + "/MOJ/").toString()
                    // These full paths join getDirectoryPath's result directly to
                    // "VideoDownloader", so they name a folder inside it only if that result ends
                    // in a separator. Unlike the relative strings above, they have no trailing
                    // slash.
                    val FB = ImageStorage.getDirectoryPath(activity) + "VideoDownloader" + "/Facebook"
                    File(FB)
                    val Insta = ImageStorage.getDirectoryPath(activity) + "VideoDownloader" + "/Insta"
                    File(Insta)
                    val TikTok = ImageStorage.getDirectoryPath(activity) + "VideoDownloader" + "/TikTok"
                    File(TikTok)
                    val Twitter = ImageStorage.getDirectoryPath(activity) + "VideoDownloader" + "/Twitter"
                    File(Twitter)
                    val Whatsapp = ImageStorage.getDirectoryPath(activity) + "VideoDownloader" + "/Whatsapp"
                    File(Whatsapp)
                    val Likee = ImageStorage.getDirectoryPath(activity) + "VideoDownloader" + "/Likee"
                    File(Likee)
                    val ShareChat = ImageStorage.getDirectoryPath(activity) + "VideoDownloader" + "/ShareChat"
                    File(ShareChat)
                    val Roposo = ImageStorage.getDirectoryPath(activity) + "VideoDownloader" + "/Roposo"
                    File(Roposo)
                    val GDrive = ImageStorage.getDirectoryPath(activity) + "VideoDownloader" + "/GDrive"
                    File(GDrive)
                    val dailymotion = ImageStorage.getDirectoryPath(activity) + "VideoDownloader" + "/dailymotion"
                    File(dailymotion)
                    val vimeo = ImageStorage.getDirectoryPath(activity) + "VideoDownloader" + "/vimeo"
                    File(vimeo)
                    val chingari = ImageStorage.getDirectoryPath(activity) + "VideoDownloader" + "/chingari"
                    File(chingari)
                    val Rizzle = ImageStorage.getDirectoryPath(activity) + "VideoDownloader" + "/rizzle"
                    File(Rizzle)
                    val Josh = ImageStorage.getDirectoryPath(activity) + "VideoDownloader" + "/Josh"
                    File(Josh)
                    val Zili = ImageStorage.getDirectoryPath(activity) + "VideoDownloader" + "/Zili"
                    File(Zili)
                    val Mitron = ImageStorage.getDirectoryPath(activity) + "VideoDownloader" + "/Mitron"
                    File(Mitron)
                    val Trell = ImageStorage.getDirectoryPath(activity) + "VideoDownloader" + "/Trell"
                    File(Trell)
                    val Dubsmash = ImageStorage.getDirectoryPath(activity) + "VideoDownloader" + "/Dubsmash"
                    File(Dubsmash)
                    val Triller = ImageStorage.getDirectoryPath(activity) + "VideoDownloader" + "/Triller"
                    File(Triller)
                    val BoloIndya = ImageStorage.getDirectoryPath(activity) + "VideoDownloader" + "/BoloIndya"
                    File(BoloIndya)
                    val Hind = ImageStorage.getDirectoryPath(activity) + "VideoDownloader" + "/Hind"
                    File(Hind)
                    val IFUNNY = ImageStorage.getDirectoryPath(activity) + "VideoDownloader" + "/IFUNNY"
                    File(IFUNNY)
                    val Mediafire = ImageStorage.getDirectoryPath(activity) + "VideoDownloader" + "/Mediafire"
                    File(Mediafire)
                    val OKRU = ImageStorage.getDirectoryPath(activity) + "VideoDownloader" + "/OKRU"
                    File(OKRU)
                    val VK = ImageStorage.getDirectoryPath(activity) + "VideoDownloader" + "/VK"
                    File(VK)
                    val SolidFiles = ImageStorage.getDirectoryPath(activity) + "VideoDownloader" + "/SolidFiles"
                    File(SolidFiles)
                    val Vidoza = ImageStorage.getDirectoryPath(activity) + "VideoDownloader" + "/Vidoza"
                    File(Vidoza)
                    val SendVid = ImageStorage.getDirectoryPath(activity) + "VideoDownloader" + "/SendVid"
                    File(SendVid)
                    val Bittube = ImageStorage.getDirectoryPath(activity) + "VideoDownloader" + "/Bittube"
                    File(Bittube)
                    val SnackVideo = ImageStorage.getDirectoryPath(activity) + "VideoDownloader" + "/SnackVideo"
                    File(SnackVideo)
                    val Funimate = ImageStorage.getDirectoryPath(activity) + "VideoDownloader" + "/Funimate"
                    File(Funimate)
                    val BYTE = ImageStorage.getDirectoryPath(activity) + "VideoDownloader" + "/Byte"
                    File(BYTE)
                    val MXTakatak = ImageStorage.getDirectoryPath(activity) + "VideoDownloader" + "/MXTakatak"
                    File(MXTakatak)
                    val FAIRTOK = ImageStorage.getDirectoryPath(activity) + "VideoDownloader" + "/FAIRTOK"
                    File(FAIRTOK)
                    val Raask = ImageStorage.getDirectoryPath(activity) + "VideoDownloader" + "/raask"
                    File(Raask)
                    val OJOO = ImageStorage.getDirectoryPath(activity) + "VideoDownloader" + "/OJOO"
                    File(OJOO)
                    val IMGUR = ImageStorage.getDirectoryPath(activity) + "VideoDownloader" + "/IMGUR"
                    File(IMGUR)
                    val TUMBLR = ImageStorage.getDirectoryPath(activity) + "VideoDownloader" + "/TUMBLR"
                    File(TUMBLR)
                    val IMDB = ImageStorage.getDirectoryPath(activity) + "VideoDownloader" + "/IMDB"
                    File(IMDB)
                    val Pinterest = ImageStorage.getDirectoryPath(activity) + "VideoDownloader" + "/Pinterest"
                    File(Pinterest)
                    val Flickr = ImageStorage.getDirectoryPath(activity) + "VideoDownloader" + "/Flickr"
                    File(Flickr)
                    val MOJ = ImageStorage.getDirectoryPath(activity) + "VideoDownloader" + "/MOJ"
                    File(MOJ)
                    // startDownload receives the link, the relative MitronDir folder, hostActivity
                    // and the file name, and its return value is passed unchanged to
                    // callback.onDownloaded.
                    val destPath = FileDownloader(activity).startDownload(
                            mediaUrl,
                            MitronDir,
                            hostActivity,
                            "$suffix$time.mp4"
                    )
                    // The dialog is hidden only once startDownload returns without throwing. If it
                    // throws, the catch reports the error instead, and the toast and callback are
                    // skipped.
                    progressDialog.hide()
                    Toasty.success(
                            hostActivity!!,
                            hostActivity!!.resources.getString(R.string.downloadstarted),
                            Toast.LENGTH_SHORT,
                            true
                    ).show()
                    // callback must be non-null here. A null callback throws after the success
                    // toast has already shown, and the catch then also calls showDownloadError.
                    callback!!.onDownloaded(destPath)
                }
            } else {
                // A blank script body is reported as an error without any attempt to parse JSON.
                showDownloadError()
            }
        } catch (e: Exception) {
            // Catches every exception from the steps above, including the null assertions, JSON
            // errors and a throwing startDownload, so each ends in the same error report.
            showDownloadError()
        }
    }
}
