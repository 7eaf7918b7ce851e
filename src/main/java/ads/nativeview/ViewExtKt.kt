package ads.nativeview

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.TextView
import com.facebook.shimmer.Shimmer
import java.io.File

/** The view helpers of ViewExt.kt under the holder name the screens call them through. */
object ViewExtKt {

    @JvmField
    val shimmer: Shimmer = ads.nativeview.shimmer

    @JvmStatic
    fun setImageRes(view: ImageView?, res: Int) = ads.nativeview.setImageRes(view, res)

    @JvmStatic
    fun setTextColorRes(view: TextView, colorRes: Int) = view.setTextColorRes(colorRes)

    @JvmStatic
    fun getColor(context: Context, colorRes: Int): Int = ads.nativeview.getColor(context, colorRes)

    @JvmStatic
    fun getDrawable(context: Context, drawableRes: Int): Drawable? = ads.nativeview.getDrawable(context, drawableRes)

    @JvmStatic
    fun getThemeAttrValue(context: Context, attr: Int): Int = ads.nativeview.getThemeAttrValue(context, attr)

    @JvmStatic
    fun getThemeColor(context: Context, attr: Int): Int = ads.nativeview.getThemeAttrValue(context, attr)

    @JvmStatic
    fun getColorFromAttr(context: Context, attr: Int): Int = ads.nativeview.getThemeAttrValue(context, attr)

    @JvmStatic
    fun getAppName(context: Context): String = context.getAppName()

    @JvmStatic
    fun getExternalMediaDir(context: Context): File = context.getExternalMediaDir()

    @JvmStatic
    fun showToast(context: Context, message: String?, duration: Int) = context.showToast(message, duration)

    @JvmStatic
    fun loadUrl(view: ImageView, url: String?) = ads.nativeview.loadUrl(view, url)

    @JvmStatic
    fun loadImage(view: ImageView, url: String?) = view.loadImage(url)

    @JvmStatic
    fun loadImageWithPlaceholder(view: ImageView, url: String?) = view.loadImageWithPlaceholder(url)

    @JvmStatic
    fun loadProfileImage(view: ImageView, url: String?) = ads.nativeview.loadProfileImage(view, url)

    @JvmStatic
    fun loadGrayImage(view: ImageView, url: String?) = ads.nativeview.loadGrayImage(view, url)

    @JvmStatic
    fun loadDrawable(view: ImageView, drawableRes: Int) = ads.nativeview.loadDrawable(view, drawableRes)
}
