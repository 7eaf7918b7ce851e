/*
 * Top-level helpers for a feed UI. They keep hidden-post and blocked-user ids as comma-separated
 * strings in the "EASYMONEY" preferences, format dates and counts for display, tint and shape
 * drawables with the theme's primary color, collect device fields into JSON, and derive file
 * extensions from links. hidePost and blockUser write the keys "setHidedPost" and
 * "myBlockesUserList", and isPostOrUserHidden reads them back. Apart from those two keys, each
 * function works only on its own arguments and system state.
 */
package ads.nativeview

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.Html
import android.text.Spanned
import android.text.format.DateFormat
import android.util.Patterns
import android.webkit.URLUtil
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.orhanobut.logger.Logger
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.tktk.tokvdo.R
import java.io.File
import java.nio.file.Files
import java.nio.file.attribute.BasicFileAttributes
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.floor
import kotlin.math.ln
import kotlin.math.log10
import kotlin.math.pow
import org.json.JSONException
import org.json.JSONObject

var sharedPreferences: SharedPreferences? = null
/**
 * Returns true when postId is in the hidden list or userId is in the blocked list. Entries must
 * match whole, ignoring case. When only one list is stored, splitting the other "" yields a single
 * empty entry, which can match only an empty id.
 */
fun isPostOrUserHidden(context: Context?, postId: String, userId: String): Boolean {
    val sharedPref = context?.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)!!
    val hidedPosts = sharedPref.getString("setHidedPost", "")
    val blockedUsers = sharedPref.getString("myBlockesUserList", "")

    // Nothing hidden and nobody blocked
    if (hidedPosts.isNullOrEmpty() && blockedUsers.isNullOrEmpty()) {
        return false
    }

    // Check for hidden posts
    // Convert the comma-separated string to an array
    val hidedPostArray = hidedPosts!!.split(",")
    // Check if the current post ID exists in the array
    val isPostHided = hidedPostArray.any { it.equals(postId, ignoreCase = true) }

    // Check for blocked users
    // Convert the comma-separated string to an array
    val blockedUsersArray = blockedUsers!!.split(",")
    // Check if the current user ID exists in the array
    val isUserBlocked = blockedUsersArray.any { it.equals(userId, ignoreCase = true) }

    // Return true if either the post is hidden or the user is blocked
    return isPostHided || isUserBlocked
}
/**
 * Appends userId to the blocked list, with no comma before the first entry: "" becomes "u1", then
 * "u1,u2". Ids already in the list are not checked, so a repeat is stored again; the any() lookup
 * in isPostOrUserHidden still works with repeats.
 */
fun blockUser(context: Context?, userId: String) {
    val sharedPref = context?.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)!!
    val beforeStr = sharedPref.getString("myBlockesUserList", "")
    val afterStr: String? = if (beforeStr.isNullOrEmpty()) {
        sharedPref.getString("myBlockesUserList", "") + userId
    } else {
        sharedPref.getString("myBlockesUserList", "") + ",$userId"
    }
    Logger.d("beforeUser->" + afterStr)
    val editor = sharedPref.edit()
    editor.putString("myBlockesUserList", afterStr)
    // commit() writes synchronously, so the re-read logged on the next line already shows the new
    // value.
    editor.commit()
    Logger.d("afterUser->" + sharedPref.getString("myBlockesUserList", ""))
}

/**
 * Same append scheme as blockUser, applied to the hidden-post key read by isPostOrUserHidden.
 */
fun hidePost(context: Context?, postId: String) {
    val sharedPref = context?.getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE)!!
    val beforeStr = sharedPref.getString("setHidedPost", "")
    val afterStr: String? = if (beforeStr.isNullOrEmpty()) {
        sharedPref.getString("setHidedPost", "") + postId
    } else {
        sharedPref.getString("setHidedPost", "") + ",$postId"
    }
    Logger.d("beforePost->" + afterStr)
    val editor = sharedPref.edit()
    editor.putString("setHidedPost", afterStr)
    editor.commit()
    Logger.d("afterPost->" + sharedPref.getString("setHidedPost", ""))
}

/**
 * Puts the done icon in the start slot and colors the text with the theme's colorPrimary.
 */
fun setDoneStyle(tv: TextView, ctx: Context) {
    tv.setCompoundDrawablesWithIntrinsicBounds(
        getDrawableCompat(ctx, R.drawable.ic_baseline_done_24), null, null, null
    )
    val color = getThemeAttrValue(ctx, android.R.attr.colorPrimary)
    tv.setTextColor(color)
    // SRC_IN keeps each drawable's alpha shape but replaces its pixels with the primary color, so
    // the icon matches the text.
    val colorFilter: ColorFilter =
        PorterDuffColorFilter(getThemeAttrValue(ctx, android.R.attr.colorPrimary), PorterDuff.Mode.SRC_IN)
    for (drawable in tv.compoundDrawables.filterNotNull()) {
        drawable.colorFilter = colorFilter
    }
}

/**
 * Compares the target time with now, in the device's default calendar and time zone. Within the
 * same month, a day difference of +1, 0 or -1 gives the tomorrow, today or yesterday string plus
 * "hh:mm a". Other days that year use "MMMM d, hh:mm a", and other years add the year. The day
 * test only runs inside the same month. So the 1st of a month against the last day of the previous
 * one gets the month-name format, not the yesterday string.
 */
fun formatRelativeTime(dateTimeMillis: Long, mActivity: Activity): String? {
    var relativeDateString: String? = ""
    val calendar1: Calendar = Calendar.getInstance()
    val calendar2: Calendar = Calendar.getInstance()
    calendar2.timeInMillis = dateTimeMillis
    if (calendar2.get(Calendar.YEAR) == calendar1.get(Calendar.YEAR)) {
        if (calendar2.get(Calendar.MONTH) == calendar1.get(Calendar.MONTH)) {
            val time = DateFormat.format("hh:mm a", calendar2)
            relativeDateString = if (calendar2.get(Calendar.DATE) - calendar1.get(
                    Calendar.DATE
                ) == 1
            ) {
                mActivity.resources.getString(R.string.tomorrow_at) + " " + time
            } else if (calendar1.get(Calendar.DATE) == calendar2.get(Calendar.DATE)) {
                mActivity.resources.getString(R.string.today_at) + " " + time
            } else if (calendar1.get(Calendar.DATE) - calendar2.get(
                    Calendar.DATE
                ) == 1
            ) {
                mActivity.resources.getString(R.string.yesterday_at) + " " + time
            } else DateFormat.format("MMMM d, hh:mm a", calendar2).toString()
        } else {
            relativeDateString =
                DateFormat.format("MMMM d, hh:mm a", calendar2).toString()
        }
    } else {
        relativeDateString = DateFormat.format("MMMM dd yyyy, hh:mm a", calendar2).toString()
    }
    return relativeDateString
}

/**
 * A null or empty url counts as not invalid and returns false. Any other string returns true when
 * either URLUtil or the WEB_URL pattern rejects it.
 */
fun isNotValidUrl(url: String?): Boolean {
    return if (url.isNullOrEmpty()) {
        false
    } else (!URLUtil.isValidUrl(url) || !Patterns.WEB_URL.matcher(url)
        .matches()
            )
}

/**
 * Formats in the default time zone with no offset suffix. Locale.ENGLISH keeps the digits ASCII.
 * Null comes back only if formatting throws.
 */
fun toIsoDateTime(date: Date): String? {
    try {
        // Format the Date object to the desired string format
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
        val datetime3 = dateFormat.format(date)
        Logger.d("Rowan->date->" + date)
        Logger.d("Rowan->datetime3->" + datetime3)
        return datetime3
    } catch (e: ParseException) {
        e.printStackTrace()
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return null
}

/**
 * Reads the same pattern toIsoDateTime writes, in the default time zone. Text that doesn't match
 * returns null instead of throwing.
 */
fun parseIsoDate(date: String): Date? {
    try {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
        return dateFormat.parse(date)
    } catch (e: java.text.ParseException) {
        e.printStackTrace()
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return null
}

/**
 * Reads the ISO-style pattern and rewrites it as "d/MM/yyyy hh:mm a": an unpadded day, a padded
 * month and a 12-hour clock with AM/PM. Any parse failure, including a null result reaching
 * format, ends in null.
 */
fun formatDateString(isoDateString: String): String? {
    try {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
        val date: Date? = dateFormat.parse(isoDateString)
        val formatter = SimpleDateFormat("d/MM/yyyy hh:mm a", Locale.US)
        val datetime3: String = formatter.format(date)
        Logger.d("Rowan->date->" + isoDateString)
        Logger.d("Rowan->datetime3->" + datetime3)
        return datetime3
    } catch (e: ParseException) {
        e.printStackTrace()
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return null
}

/**
 * The API 24+ overload is needed to pass a mode flag. Older versions only have the deprecated
 * single-argument form.
 */
fun htmlToSpanned(htmlString: String?): Spanned {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        // Use FROM_HTML_MODE_LEGACY for Android 7.0+ (API 24+)
        Html.fromHtml(htmlString, Html.FROM_HTML_MODE_LEGACY)
    } else {
        // Use deprecated method for Android SDK lower than 24
        @Suppress("DEPRECATION")
        Html.fromHtml(htmlString)
    }
}

/**
 * Returns a JSON object of Build fields plus the secure ANDROID_ID. androidOs and versionRelease
 * both carry Build.VERSION.RELEASE, and versionName is fixed at "1.0". The object is returned even
 * if a put fails, so some fields may be missing, but the result is never null.
 */
fun getDeviceInfo(activity: Context): JSONObject? {
    val manufacturer = Build.MANUFACTURER
    val brand = Build.BRAND
    val product = Build.PRODUCT
    val model = Build.MODEL
    val device = Build.DEVICE
    val hardware = Build.HARDWARE
    val fingerPrint = Build.FINGERPRINT
    val androidOS = Build.VERSION.RELEASE
    val apiLevel = Build.VERSION.SDK_INT.toString()
    // This fallback takes effect only when the lookup below throws.
    var androidId: String? = "defaultAndroidId"
    try {
        // Get android id
        androidId = Settings.Secure.getString(activity.contentResolver, Settings.Secure.ANDROID_ID)
        Logger.d("m_androidId->" + androidId)

    }catch (e: java.lang.Exception) {
        e.printStackTrace()
        androidId = "defaultAndroidId"
    }
    val deviceInfo = JSONObject()
    try {
        deviceInfo.put("androidId", androidId)
        deviceInfo.put("versionName", "1.0")
        deviceInfo.put("manufacturer", manufacturer)
        deviceInfo.put("brand", brand)
        deviceInfo.put("product", product)
        deviceInfo.put("model", model)
        deviceInfo.put("device", device)
        deviceInfo.put("hardware", hardware)
        deviceInfo.put("fingerprint", fingerPrint)
        deviceInfo.put("androidOs", androidOS)
        deviceInfo.put("apiLevel", apiLevel)
        deviceInfo.put("versionRelease", androidOS)
    } catch (e: JSONException) {
        e.printStackTrace()
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
    }
    return deviceInfo
}
/**
 * For each TextView, removes all four compound drawables and passes R.color.black to
 * setTextColorRes.
 */
fun resetDrawables(arrayOfTextViews: Array<TextView>) {
    for (arrayOfTextView in arrayOfTextViews) {
        arrayOfTextView.setCompoundDrawables(null, null, null, null)
        shimmer
        for (drawable in arrayOfTextView.compoundDrawables.filterNotNull()) {
            val colorFilter: ColorFilter =
                PorterDuffColorFilter(
                    ContextCompat.getColor(
                        arrayOfTextView.context,
                        R.color.black
                    ), PorterDuff.Mode.SRC_IN
                )
            drawable.colorFilter = colorFilter
        }
        arrayOfTextView.setTextColorRes(R.color.black)
    }
}

/**
 * Builds a fill-style shape with only the two bottom corners rounded, at 80 pixels each, tinted
 * with the theme's colorPrimary. The top corners keep the model's default square corners.
 */
fun createRoundedDrawable(activity: Activity): MaterialShapeDrawable {
    val color = getThemeAttrValue(activity, android.R.attr.colorPrimary)
    val shd = MaterialShapeDrawable.SHADOW_COMPAT_MODE_DEFAULT
    var docBtnShape = ShapeAppearanceModel()
    docBtnShape = docBtnShape.toBuilder()
        .setBottomLeftCorner(CornerFamily.ROUNDED, 80f)
        .setBottomRightCorner(CornerFamily.ROUNDED, 80f)
        .build()
    var drawable: MaterialShapeDrawable = MaterialShapeDrawable(docBtnShape)
    drawable.setTint(color)
    drawable.setPaintStyle(Paint.Style.FILL)
    return drawable
}
/**
 * Uses the digit count to choose a suffix in steps of three. 1500: log10 floors to 3, base 1, v
 * 1.5; the fraction "5" has no zero, so "#0.0" gives "1.5k". 2000: v is 2.0 and the fraction "0"
 * contains a zero, so "#0" gives "2k". 12345 gives "12.3k". Values below 1000 stay grouped: 999
 * gives "999". Zero and negatives never reach the suffix branch: log10 gives -Infinity or NaN
 * there.
 */
fun abbreviateNumber(bigInt: Number): String {
    return try {
        val suffixes = charArrayOf(' ', 'k', 'M', 'B', 'T', 'P', 'E')
        val numValue = bigInt.toLong()
        val value = floor(log10(numValue.toDouble()).toDouble()).toInt()
        val base = value / 3
        if (value >= 3 && base < suffixes.size) {
            val v = numValue / 10.0.pow((base * 3).toDouble())
            if (v.toString().contains(".")) {
                var str = "#0.0"
                val dataSet1 = v.toString().split(Regex("\\.")).toTypedArray()
                val dataSet2 = v.toString().split(Regex("\\.")).toTypedArray()
                if (dataSet1[dataSet2.size - 1].contains("0")) {
                    str = "#0"
                }
                DecimalFormat(str).format(v) + suffixes[base]
            } else {
                DecimalFormat("#0").format(v) + suffixes[base]
            }
        } else {
            // A thousands-grouped plain number, for values below 1000 or too large for the suffix
            // table.
            DecimalFormat("#,##0").format(numValue)
        }
    } catch (e: Exception) {
        bigInt.toString()
    }
}

/**
 * exp is the number of whole thousands-steps: 1500 gives exp 1, and "%.0f" rounds 1.5 half-up, so
 * the result is "2k". Values below 1000, negatives included, return unchanged. No decimals are
 * kept: 1,499,999 becomes "1M".
 */
fun abbreviateLong(number: Long): String {
    return try {
        if (number < 1000) {
            number.toString()
        } else {
            val number = number.toDouble()
            val exp = (ln(number) / ln(1000.0)).toInt()
            "%.0f%c".format(number / 1000.0.pow(exp.toDouble()), "kMBTPE"[exp - 1])
        }
    } catch (e: Exception) {
        number.toString()
    }
}

/**
 * On API 26+ it reads the file's creation time through NIO; where the file system has no creation
 * stamp, NIO supplies a default value. Older versions fall back to lastModified(). A read error,
 * such as a missing file on API 26+, returns null.
 */
fun getFileCreationTime(file: File): Long? {
    return try {
        val attr = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Files.readAttributes(file.toPath(), BasicFileAttributes::class.java)
        } else {
            null
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            attr?.creationTime()?.toMillis()
        } else {
            file.lastModified()
        }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
/**
 * Takes the extension from the URI path, so a query string or fragment does not affect it. Null,
 * empty or extensionless links default to ".mp4", and the dot is included.
 */
fun getFileExtension(link: String?): String {
    if (link.isNullOrEmpty()) {
        return ".mp4"
    }
    val pathDetector = File(Uri.parse(link).path)
    val currentFileExtension = ".${pathDetector.extension}"
    return if (pathDetector.extension.isEmpty()) {
        ".mp4"
    } else currentFileExtension
}
/**
 * The comparison is case-sensitive, so ".MP4" counts as not mp4. Any exception while parsing
 * returns false, the same as a real mp4.
 */
fun isNotMp4File(link: String?): Boolean {
    return try {
        val pathDetector = File(Uri.parse(link).path)
        val currentFileExtension = ".${pathDetector.extension}"
        !(currentFileExtension == ".mp4")
    } catch (e: java.lang.Exception) {
        false
    }
}
