package ads.nativeview

import android.app.Activity
import android.content.Context
import android.widget.TextView
import org.json.JSONObject
import java.text.DecimalFormat

/**
 * The shared post, number and text helpers of this package (the top-level functions beside
 * FullNativeAdCard.kt) under the holder name the screens call them through.
 */
object CommonUtils2 {

    @JvmStatic
    fun isPostOrUserHidden(context: Context?, postId: String, userId: String): Boolean =
        ads.nativeview.isPostOrUserHidden(context, postId, userId)

    @JvmStatic
    fun blockUser(context: Context?, userId: String) = ads.nativeview.blockUser(context, userId)

    @JvmStatic
    fun hidePost(context: Context?, postId: String) = ads.nativeview.hidePost(context, postId)

    @JvmStatic
    fun setDoneStyle(tv: TextView, ctx: Context) = ads.nativeview.setDoneStyle(tv, ctx)

    @JvmStatic
    fun resetDrawables(textViews: Array<TextView>) = ads.nativeview.resetDrawables(textViews)

    @JvmStatic
    @JvmName("resetDrawablesOf")
    fun resetDrawables(vararg textViews: TextView) = ads.nativeview.resetDrawables(arrayOf(*textViews))

    /** Clears the selected look (done icon and colour) of the given sort options. */
    @JvmStatic
    fun removeSelection(vararg textViews: TextView) = ads.nativeview.resetDrawables(arrayOf(*textViews))

    @JvmStatic
    fun abbreviateNumber(number: Number): String = ads.nativeview.abbreviateNumber(number)

    @JvmStatic
    fun abbreviateLong(number: Number): String = ads.nativeview.abbreviateLong(number.toLong())

    @JvmStatic
    fun abbreviate(number: Number): String = ads.nativeview.abbreviateNumber(number)

    @JvmStatic
    fun formatCount(number: Number): String = ads.nativeview.abbreviateNumber(number)

    /** A balance with thousands grouping: 1234567 -> "1,234,567". */
    @JvmStatic
    fun formatAmount(amount: Long): String = DecimalFormat("#,##0").format(amount)

    @JvmStatic
    fun getFileExtension(link: String?): String = ads.nativeview.getFileExtension(link)

    @JvmStatic
    fun getExtension(link: String?): String = ads.nativeview.getFileExtension(link)

    @JvmStatic
    fun getDeviceInfo(context: Context): JSONObject? = ads.nativeview.getDeviceInfo(context)

    @JvmStatic
    fun getFormattedDateTime(dateTimeMillis: Long, activity: Activity): String? =
        formatRelativeTime(dateTimeMillis, activity)
}
