/*
 * Fetches a post's JSON over HTTP and starts a download of the video link found in it, showing a
 * progress dialog while it works. Creating the task shows the dialog at once, so it must be built
 * on the UI thread; then execute runs doInBackground off the main thread and hands its text to
 * onPostExecute back on the UI thread. The two phases share only the returned string:
 * doInBackground returns whatever it read, or an empty string on failure. onPostExecute parses it,
 * hides the dialog, shows a toast and reports the saved file name to the callback.
 */
package app.download.task

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ProgressDialog
import android.os.AsyncTask
import android.widget.Toast
import ads.nativeview.getDirectoryPath
import app.browse.source.FileDownloader
import app.callback.DownloadCallback
import com.tktk.tokvdo.R
import es.dmoral.toasty.Toasty
import org.json.JSONException
import org.json.JSONObject
import java.io.BufferedInputStream
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL

@SuppressLint( "StaticFieldLeak" )
class VideoFetchTask2(activity: Activity, callback: DownloadCallback?) : AsyncTask<Any?, Any?, String>() {

    /**
     * Called only on the success path of onPostExecute, where the !! means it must be non-null by
     * then.
     */
    private val callback: DownloadCallback?

    private var videoUrl: String? = ""
    private val activity: Activity
    private val progressDialog: ProgressDialog

    /**
     * Runs on whatever thread builds the task, so the dialog is up before execute is even called
     * and stays up until onPostExecute hides it.
     */
    init {
        // prepare runs on its own FileDownloader instance, separate from the one that downloads
        // later in onPostExecute.
        FileDownloader(activity).prepare()
        this.activity = activity
        progressDialog = ProgressDialog(this.activity)
        progressDialog.show()
        // Setting the content after show swaps the default progress layout for the custom one in
        // the dialog's window.
        progressDialog.setContentView(R.layout.progress_dialog)
        // After show the window exists, so the !! holds here; the transparent background lets only
        // the custom layout be seen.
        progressDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        this.callback = callback
    }
    /**
     * Gets an empty string when the fetch failed, which makes the JSONObject constructor throw and
     * leads to the error toast below.
     */
    override fun onPostExecute(result: String) {
        try {
            val json = JSONObject(result)
            // Each step throws JSONException if its key is missing, so a reply without
            // graphql.shortcode_media.video_url also ends in the catch block.
            videoUrl = json.getJSONObject("graphql").getJSONObject("shortcode_media").getString("video_url")
            // If the key is present but empty, nothing below runs and neither toast is shown.
            if (videoUrl != "" && videoUrl != null) {
                val suffixReference = activity.resources.getString(R.string.Instagram_Suffix)
                // The file name is the suffix string resource, then the current time in
                // milliseconds, then .mp4; a suffix of X_ and a time of 12345 give X_12345.mp4.
                val `is` = suffixReference + System.currentTimeMillis() + ".mp4"
                val dir = '/' + "VideoDownloader" + "/Facebook/"
                val dat = '/' + "VideoDownloader" + "/Insta/"
                val dal = '/' + "VideoDownloader" + "/Likee/"
                val dap = '/' + "VideoDownloader" + "/Roposo/"
                val dash = '/' + "VideoDownloader" + "/ShareChat/"
                val dat1 = '/' + "VideoDownloader" + "/TikTok/"
                val daT = '/' + "VideoDownloader" + "/Twitter/"
                val gpath = '/' + "VideoDownloader" + "/GDrive/"
                val dmpath = '/' + "VideoDownloader" + "/dailymotion/"
                val vippath = '/' + "VideoDownloader" + "/vimeo/"
                val ingpath = '/' + "VideoDownloader" + "/chingari/"
                val rzlpath = '/' + "VideoDownloader" + "/Rizzle/"
                val jshpath = '/' + "VideoDownloader" + "/Josh/"
                val zlpath = '/' + "VideoDownloader" + "/Zili/"
                val Mtrpath = '/' + "VideoDownloader" + "/Mitron/"
                val Trllpath = '/' + "VideoDownloader" + "/Trell/"
                val dubpath = '/' + "VideoDownloader" + "/Dubsmash/"
                val trlpath = '/' + "VideoDownloader" + "/Triller/"
                val bopath = '/' + "VideoDownloader" + "/BoloIndya/"
                val hypath = '/' + "VideoDownloader" + "/Hind/"
                val iFunnypath = '/' + "VideoDownloader" + "/IFUNNY/"
                val mFirepath = '/' + "VideoDownloader" + "/Mediafire/"
                val okpath = '/' + "VideoDownloader" + "/OKRU/"
                val vkpath = '/' + "VideoDownloader" + "/VK/"
                val solpath = '/' + "VideoDownloader" + "/SolidFiles/"
                val vidapath = '/' + "VideoDownloader" + "/Vidoza/"
                val sendvpath = '/' + "VideoDownloader" + "/SendVid/"
                val bitpath = '/' + "VideoDownloader" + "/Bittube/"
                val snackpath = '/' + "VideoDownloader" + "/SnackVideo/"
                val fnmatpath = '/' + "VideoDownloader" + "/Funimate/"
                val bytePath = '/' + "VideoDownloader" + "/Byte/"
                val mxpath = '/' + "VideoDownloader" + "/MXTakatak/"
                val fPath = '/' + "VideoDownloader" + "/FAIRTOK/"
                val rPath = '/' + "VideoDownloader" + "/raask/"
                val oPath = '/' + "VideoDownloader" + "/OJOO/"
                val imgPath = '/' + "VideoDownloader" + "/IMGUR/"
                val tblrPath = '/' + "VideoDownloader" + "/TUMBLR/"
                val imdbPath = '/' + "VideoDownloader" + "/IMDB/"
                val pinterestPath = '/' + "VideoDownloader" + "/Pinterest/"
                val flickrPath = '/' + "VideoDownloader" + "/Flickr/"
                val mohPath = '/' + "VideoDownloader" + "/MOJ/"
                File(getDirectoryPath(activity) + "VideoDownloader" + "/Facebook")
                File(getDirectoryPath(activity) + "VideoDownloader" + "/Insta")
                File(getDirectoryPath(activity) + "VideoDownloader" + "/TikTok")
                File(getDirectoryPath(activity) + "VideoDownloader" + "/Twitter")
                File(getDirectoryPath(activity) + "VideoDownloader" + "/Whatsapp")
                File(getDirectoryPath(activity) + "VideoDownloader" + "/Likee")
                File(getDirectoryPath(activity) + "VideoDownloader" + "/ShareChat")
                File(getDirectoryPath(activity) + "VideoDownloader" + "/Roposo")
                File(getDirectoryPath(activity) + "VideoDownloader" + "/GDrive")
                File(getDirectoryPath(activity) + "VideoDownloader" + "/dailymotion")
                File(getDirectoryPath(activity) + "VideoDownloader" + "/vimeo")
                File(getDirectoryPath(activity) + "VideoDownloader" + "/chingari")
                File(getDirectoryPath(activity) + "VideoDownloader" + "/rizzle")
                File(getDirectoryPath(activity) + "VideoDownloader" + "/Josh")
                File(getDirectoryPath(activity) + "VideoDownloader" + "/Zili")
                File(getDirectoryPath(activity) + "VideoDownloader" + "/Mitron")
                File(getDirectoryPath(activity) + "VideoDownloader" + "/Trell")
                File(getDirectoryPath(activity) + "VideoDownloader" + "/Dubsmash")
                File(getDirectoryPath(activity) + "VideoDownloader" + "/Triller")
                File(getDirectoryPath(activity) + "VideoDownloader" + "/BoloIndya")
                File(getDirectoryPath(activity) + "VideoDownloader" + "/Hind")
                File(getDirectoryPath(activity) + "VideoDownloader" + "/IFUNNY")
                File(getDirectoryPath(activity) + "VideoDownloader" + "/Mediafire")
                File(getDirectoryPath(activity) + "VideoDownloader" + "/OKRU")
                File(getDirectoryPath(activity) + "VideoDownloader" + "/VK")
                File(getDirectoryPath(activity) + "VideoDownloader" + "/SolidFiles")
                File(getDirectoryPath(activity) + "VideoDownloader" + "/Vidoza")
                File(getDirectoryPath(activity) + "VideoDownloader" + "/SendVid")
                File(getDirectoryPath(activity) + "VideoDownloader" + "/Bittube")
                File(getDirectoryPath(activity) + "VideoDownloader" + "/SnackVideo")
                File(getDirectoryPath(activity) + "VideoDownloader" + "/Funimate")
                File(getDirectoryPath(activity) + "VideoDownloader" + "/Byte")
                File(getDirectoryPath(activity) + "VideoDownloader" + "/MXTakatak")
                File(getDirectoryPath(activity) + "VideoDownloader" + "/FAIRTOK")
                File(getDirectoryPath(activity) + "VideoDownloader" + "/raask")
                File(getDirectoryPath(activity) + "VideoDownloader" + "/OJOO")
                File(getDirectoryPath(activity) + "VideoDownloader" + "/IMGUR")
                File(getDirectoryPath(activity) + "VideoDownloader" + "/TUMBLR")
                File(getDirectoryPath(activity) + "VideoDownloader" + "/IMDB")
                File(getDirectoryPath(activity) + "VideoDownloader" + "/Pinterest")
                File(getDirectoryPath(activity) + "VideoDownloader" + "/Flickr")
                File(getDirectoryPath(activity) + "VideoDownloader" + "/MOJ")
                // Only dat is passed as the folder, so this download goes under the Insta
                // subfolder; the returned name is what the callback receives.
                val filename = FileDownloader(activity).download(videoUrl, dat, this.activity, `is`)
                // The dialog is hidden before the toast, so the success message does not show
                // under the progress layout.
                progressDialog.hide()
                Toasty.success(activity, activity.resources.getString(R.string.downloadstarted), Toast.LENGTH_SHORT, true).show()
                callback!!.onDownloaded(filename)
            }
        } catch (e: JSONException) {
            // The error path hides the same dialog, so it is closed both when the download starts
            // and when parsing fails.
            e.printStackTrace()
            progressDialog.hide()
            Toasty.error(activity, activity.resources.getString(R.string.EnabletoDownload), Toast.LENGTH_SHORT, true).show()
        }
    }

    /**
     * Every param must be a String or the cast throws, and this method does not catch that; only
     * the first param is used, so at least one must be given.
     */
    override fun doInBackground(vararg params: Any?): String {

        val strings = params.map { it as String }
        // Collects the body line by line; readLine drops line breaks, so the lines are joined with
        // no separator, which JSON parsing accepts.
        val stringBuilder = StringBuilder()
        var connection: HttpURLConnection? = null
        try {
            try {
                // Ask for the JSON form of the post
                val link3: String = strings[0]
                // The flag is added as a new query if the link has none, or appended to an
                // existing one: a link ending in /p/abc/ becomes /p/abc/?__a=1, while one ending
                // in ?x=y becomes ?x=y&__a=1.
                val link2: String = (if (link3.contains("?")) {
                    strings[0] + "&__a=1"
                } else {
                    strings[0] + "?__a=1"
                })

                val url = URL(link2)
                // openConnection makes no request yet; getInputStream below sends it and throws
                // IOException on a failed connection or an error status.
                connection = url.openConnection() as HttpURLConnection
                val `in`: InputStream = BufferedInputStream(connection.getInputStream())
                val reader = BufferedReader(InputStreamReader(`in`))
                var line: String?
                while (reader.readLine().also { line = it } != null) {
                    stringBuilder.append(line)
                }
            } catch (m: MalformedURLException) {
                m.printStackTrace()
            }
        } catch (m: IOException) {
            m.printStackTrace()
        } finally {
            // Runs on success and failure alike; connection is still null if the URL could not be
            // built.
            connection?.disconnect()
        }
        // An empty string here means nothing was read, and text cut off by a read error usually
        // fails JSON parsing later.
        return stringBuilder.toString()
    }



}
