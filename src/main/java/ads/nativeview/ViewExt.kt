@file:JvmName("ViewExt")

package ads.nativeview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Environment
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.facebook.shimmer.Shimmer
import com.tktk.tokvdo.R
import java.io.File

// View, context and image helpers shared by the screens (Java callers use the ViewExtKt holder).

/** The shimmer used behind images that are still loading. */
@JvmField
val shimmer: Shimmer = Shimmer.AlphaHighlightBuilder()
    .setDuration(1800)
    .setBaseAlpha(0.7f)
    .setHighlightAlpha(0.6f)
    .setDirection(Shimmer.Direction.LEFT_TO_RIGHT)
    .setAutoStart(true)
    .build()

// ---- visibility ----

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.showView() = show()

fun View.hideView() = hide()

fun View.visibk() = visible()

fun View.visiblity() = visible()

fun View.visibleIf(condition: Boolean) {
    visibility = if (condition) View.VISIBLE else View.GONE
}

fun View.showOrHide(show: Boolean) = visibleIf(show)

fun View.setIsVisible(show: Boolean) = visibleIf(show)

fun View.setVisibility(show: Boolean) = visibleIf(show)

@JvmName("showOf")
fun show(view: View?) {
    view?.show()
}

@JvmName("hideOf")
fun hide(view: View?) {
    view?.hide()
}

@JvmName("goneOf")
fun gone(view: View?) {
    view?.gone()
}

@JvmName("visibleOf")
fun visible(view: View?) {
    view?.visible()
}

/** Presses shrink the view a little and release it again, as touch feedback. */
@SuppressLint("ClickableViewAccessibility")
fun View.applyTouchEffect() {
    setOnTouchListener { v, event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN -> v.animate().scaleX(0.95f).scaleY(0.95f).setDuration(100).start()
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> v.animate().scaleX(1f).scaleY(1f).setDuration(100).start()
        }
        false
    }
}

// ---- resources and theme ----

fun ImageView.setImageRes(res: Int) {
    setImageResource(res)
}

@JvmName("setImageResOf")
fun setImageRes(view: ImageView?, res: Int) {
    view?.setImageResource(res)
}

fun TextView.setTextColorRes(colorRes: Int) {
    setTextColor(ContextCompat.getColor(context, colorRes))
}

fun getColor(context: Context, colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

fun getDrawable(context: Context, drawableRes: Int): Drawable? = ContextCompat.getDrawable(context, drawableRes)

fun Context.getDrawableCompat(drawableRes: Int): Drawable? = ContextCompat.getDrawable(this, drawableRes)

@JvmName("getDrawableCompatOf")
fun getDrawableCompat(context: Context, drawableRes: Int): Drawable? = ContextCompat.getDrawable(context, drawableRes)

fun Context.drawable(drawableRes: Int): Drawable? = ContextCompat.getDrawable(this, drawableRes)

/** The value of a theme attribute such as android.R.attr.colorPrimary (a colour for colour attributes). */
fun getThemeAttrValue(context: Context, attr: Int): Int {
    val value = TypedValue()
    context.theme.resolveAttribute(attr, value, true)
    return if (value.resourceId != 0 && value.type !in TypedValue.TYPE_FIRST_COLOR_INT..TypedValue.TYPE_LAST_COLOR_INT) {
        ContextCompat.getColor(context, value.resourceId)
    } else {
        value.data
    }
}

fun getThemeColor(context: Context, attr: Int): Int = getThemeAttrValue(context, attr)

fun getColorFromAttr(context: Context, attr: Int): Int = getThemeAttrValue(context, attr)

fun Context.getColorByThemeAttr(attr: Int): Int = getThemeAttrValue(this, attr)

fun Context.showToast(message: String?, duration: Int) {
    Toast.makeText(this, message, duration).show()
}

// ---- storage ----

/** The app's folder name: the app_name string. */
fun Context.getAppName(): String = getString(R.string.app_name)

@JvmName("getAppNameOf")
fun getAppName(context: Context): String = context.getAppName()

val Context.appName: String
    @JvmName("appNameOf") get() = getAppName()

/** The app's external media directory (API 29 and later keep downloads there). */
fun Context.getExternalMediaDir(): File {
    @Suppress("DEPRECATION")
    val dirs = externalMediaDirs
    return dirs.firstOrNull { it != null } ?: getExternalFilesDir(null) ?: filesDir
}

@JvmName("getExternalMediaDirOf")
fun getExternalMediaDir(context: Context): File = context.getExternalMediaDir()

val Context.externalMediaDir: File
    @JvmName("externalMediaDirOf") get() = getExternalMediaDir()

fun getBaseStorageDir(context: Context): File =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        context.getExternalMediaDir()
    } else {
        @Suppress("DEPRECATION")
        Environment.getExternalStorageDirectory()
    }

fun getAppFolderName(context: Context): String = context.getAppName()

/** The downloads folder path, ending in a separator. */
fun getDirectoryPath(context: Context): String = ImageStorage.getDirectoryPath(context)

/** Appends the external storage root, the separator and the named string to the builder. */
fun buildAppPath(builder: StringBuilder, separator: Char, context: Context, nameRes: Int): String {
    @Suppress("DEPRECATION")
    builder.append(Environment.getExternalStorageDirectory().absolutePath)
    builder.append(separator)
    builder.append(context.getString(nameRes))
    return builder.toString()
}

fun File.existsIn(fileName: String): Boolean = File(this, fileName).exists()

fun getImageFile(fileName: String, context: Context): File = File(ImageStorage.getDirectory(context), fileName)

/** The extension of a link's path with its dot (".jpg"); ".mp4" when the path has none. */
fun String.getFileExtension(): String {
    if (isEmpty()) return ".mp4"
    val extension = File(android.net.Uri.parse(this).path ?: this).extension
    return if (extension.isEmpty()) ".mp4" else ".$extension"
}

fun getExtension(name: String?): String = name?.getFileExtension() ?: ".mp4"

fun String.isNotValidUrl(): Boolean = isNotValidUrl(this)

// ---- numbers ----

/** 999 -> "999", 1500 -> "2k", 2500000 -> "3M" (no decimals). */
fun Number.abbreviateLong(): String {
    val number = toLong()
    if (number < 1000) return number.toString()
    val exp = (Math.log(number.toDouble()) / Math.log(1000.0)).toInt()
    return String.format("%.0f%c", number / Math.pow(1000.0, exp.toDouble()), "kMBTPE"[exp - 1])
}

fun formatCount(count: Number): String = count.abbreviateLong()

// ---- images (Glide) ----

fun Context.withActivity(): RequestManager = Glide.with(this)

fun loadUrl(view: ImageView, url: String?) {
    Glide.with(view).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).into(view)
}

fun ImageView.loadImage(url: String?) {
    Glide.with(this).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).into(this)
}

fun ImageView.loadImageWithPlaceholder(url: String?) {
    Glide.with(this).load(url).diskCacheStrategy(DiskCacheStrategy.ALL)
        .placeholder(android.R.color.darker_gray).error(android.R.color.darker_gray).into(this)
}

@JvmName("loadImageWithPlaceholderOf")
fun loadImageWithPlaceholder(view: ImageView, url: String?) = view.loadImageWithPlaceholder(url)

fun loadProfileImage(view: ImageView, url: String?) {
    Glide.with(view).load(url).circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(view)
}

fun loadDrawable(view: ImageView, drawableRes: Int) {
    Glide.with(view).load(drawableRes).into(view)
}

/** Loads the image shown in grey (no colour saturation). */
fun loadGrayImage(view: ImageView, url: String?) {
    val matrix = ColorMatrix()
    matrix.setSaturation(0f)
    view.colorFilter = ColorMatrixColorFilter(matrix)
    Glide.with(view).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).into(view)
}

fun ImageView.loadImage(drawableRes: Int) {
    Glide.with(this).load(drawableRes).into(this)
}

/** The style of the theme chosen on the theming screen. */
val Context.selectedTheme: Int
    get() {
        val themeId = getSharedPreferences("EASYMONEY", Context.MODE_PRIVATE).getInt("theme_selected", 0)
        return if (themeId != 0) themeId else applicationInfo.theme
    }

/** The request code of the screen last opened for a result (the login before a like: 303/304). */
var pendingRequestCode: Int = 0
    private set

fun setValue(requestCode: Int) {
    pendingRequestCode = requestCode
}
