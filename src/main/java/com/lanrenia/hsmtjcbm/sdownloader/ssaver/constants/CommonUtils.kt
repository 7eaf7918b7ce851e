/*
 * Stateless helpers for the status screens: byte-size and date formatting, HTML to Spanned, MIME
 * lookup, media scanning, a details dialog, permission-state storage and Uri building.
 * showMediaDetailsPopup combines fromHtml, getDate and getFileSize to fill its dialog. The
 * permission-denied status is written and read under the same default-preference key, so the
 * setter and getter must keep that key in step.
 */
package com.lanrenia.hsmtjcbm.sdownloader.ssaver.constants

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.ContentResolver
import android.content.Context
import android.content.pm.PackageManager
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.preference.PreferenceManager
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.format.DateUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.TextView
import androidx.core.content.FileProvider
import com.tktk.tokvdo.R
import com.orhanobut.logger.Logger
import java.io.File
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone

object CommonUtils {

    /**
     * Picks the largest binary unit the byte count strictly exceeds and prints at most two
     * decimals. For example, 1536 bytes gives "1.5 KB", while exactly 1024 bytes is not greater
     * than 1024 and gives "1024 B". Directories and missing files give "-".
     */
    private fun getFileSize(file: File): String {
        val df = DecimalFormat("#.##")
        if (file.isFile) {
            val fileSize = file.length().toDouble()
            if (fileSize > 1073741824) {
                return df.format(fileSize / 1073741824) + " GB"
            } else if (fileSize > 1048576) {
                return df.format(fileSize / 1048576) + " MB"
            } else if (fileSize > 1024) {
                return df.format(fileSize / 1024) + " KB"
            } else {
                return df.format(fileSize) + " B"
            }
        } else {
            return "-"
        }
    }

    private fun writeLog(msg:String,tag:String,type:String){
        Log.e(msg,tag);
    }
    @Suppress("DEPRECATION")
    @SuppressLint("ObsoleteSdkInt")
    fun fromHtml(source: String): Spanned {
        // API 24 and above takes the flagged overload; older versions fall back to the deprecated
        // single-argument form.
        return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(source)
        }
    }
    /**
     * dateFormat is a SimpleDateFormat pattern; an invalid pattern throws IllegalArgumentException
     * here. Formatting uses the default locale and time zone.
     */
    fun getDate(milliSeconds: Long, dateFormat: String): String {
        // Create a DateFormatter object for displaying date in specified format.
        val formatter = SimpleDateFormat(dateFormat)
        formatter.timeZone = TimeZone.getDefault()
        // Create a calendar object that will convert the date and time value in milliseconds to date.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = milliSeconds
        return formatter.format(calendar.time)
    }
    fun getDayFormat(context: Context, milliSeconds: Long, dateFormatH: String,dateFormat : String): String {
        // If adding one day lands on today, the original time was yesterday. The label then
        // formats the shifted value, whose clock time matches the original. For example, 23:00
        // yesterday becomes 23:00 today, giving the yesterday string plus "11:00 PM" with pattern
        // "hh:mm a".
        val yesterday = milliSeconds + 24 * 60 * 60 * 1000
        return when {
            DateUtils.isToday(milliSeconds) -> {
                context.resources.getString(R.string.recent_story_today) + ", " + getDate(milliSeconds, dateFormatH)
            }
            DateUtils.isToday(yesterday) -> {
                context.resources.getString(R.string.recent_story_yesterday) + ", " + getDate(yesterday, dateFormatH)
            }
            else -> {
                getDate(milliSeconds, dateFormat)
            }
        }
    }

    fun scanFileRefreshGAllery(newPath: String,context: Context) {
        // Scanning is asynchronous and indexes this one path so gallery apps can see it. The null
        // MIME type lets the scanner infer it, and the callback only logs.
        MediaScannerConnection.scanFile(context, arrayOf(newPath), null,
                MediaScannerConnection.OnScanCompletedListener { path, uri ->
                    Logger.d("Finished scanning $path")
                })
    }
    // returns the mime type of the uri, or "image" when it cannot be determined
    fun getMimeType(fileUri: Uri, context: Context): String {
         // Content Uris ask the ContentResolver; any other scheme maps the lowercased extension of
         // the Uri string. A null from either path collapses to "image".
         return (if (fileUri.scheme == ContentResolver.SCHEME_CONTENT)
            context.contentResolver.getType(fileUri)
        else
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(fileUri.toString()).toLowerCase())) ?: "image"
    }
    // save denined permission status
    fun setPermissionDeniedStatus(status:String, context: Context) {
        // apply() persists in the background, so there is no result to check.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("setPermissionDeniedStatus", status).apply()

    }
    fun setCustomFont(text:String,context: Context) : SpannableString{
        val title = SpannableString(text)
        // The span runs from index 0 to the full length, so the whole text takes the font.
        title.setSpan(TypeFace(context, "poetsenoneregular.otf"), 0, title.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return title
    }
    fun showMediaDetailsPopup(activity: Activity,context: Context,statusItemPath : String){
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated with no parent; the dialog supplies the layout params, and the path row is
        // hidden below.
        val popup: View = inflater.inflate(R.layout.popup_image_details, null)
        val title = popup.findViewById<TextView>(R.id.media_details_name)
        val time = popup.findViewById<TextView>(R.id.media_details_time)
        val size = popup.findViewById<TextView>(R.id.media_details_story_size)
        val path = popup.findViewById<TextView>(R.id.media_details_path)
        val close = popup.findViewById<TextView>(R.id.media_details_close)
        val item = File(statusItemPath)
        title.text= fromHtml(context.resources.getString(R.string.media_title) + " "+ item.name)
        // The fixed pattern gives a two-digit day, an abbreviated month, a four-digit year and
        // 12-hour time with an AM/PM marker.
        time.text = fromHtml(context.resources.getString(R.string.media_time) + " "+getDate(item.lastModified(), "dd MMM yyyy hh:mm a"))
        size.text = fromHtml(context.resources.getString(R.string.media_size) + " "+getFileSize(File(statusItemPath)))
        path.visibility = View.GONE
        //initiate the popup window
        val builder = AlertDialog.Builder(activity)
        builder.setView(popup)
        builder.setCancelable(true)
        val alert = builder.create()
        // setup the onclick listener for the popup view items.
        alert.show()
        close.setOnClickListener { alert.cancel()}
    }
    // get permission denined shared preference status
    fun getPermissionDeniedStatus(context: Context): String? {
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        // Returns "" when the status was never set.
        return preferences.getString("setPermissionDeniedStatus", "")
    }

    // check for storage permissions
    fun isStoragePermissionGranted(context: Context): Boolean {
        // Below API 23, permissions are granted at install time, so this reports true.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        } else {
            true
        }
    }

    fun getURI(context: Context,statusPath : String) : Uri{
        // This is a strict comparison, so API 24 and above get a FileProvider content Uri whose
        // authority, packageName + ".provider", has to match a declared provider. API 23 and below
        // get a plain file Uri.
        return if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M){
            FileProvider.getUriForFile(context, context.packageName+".provider", File(statusPath))
        } else{
            Uri.fromFile(File(statusPath))
        }
    }

    /** Whether the post is hidden or its uploader blocked (see ads.nativeview.isPostOrUserHidden). */
    fun isPostOrUserHidden(context: Context?, postId: String, userId: String): Boolean =
        ads.nativeview.isPostOrUserHidden(context, postId, userId)

    /** A non-blank text. */
    fun isValidString(text: String?): Boolean = !text.isNullOrBlank()
}
