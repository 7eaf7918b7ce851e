package app.helpers

import android.net.Uri

/** The shared theme settings published by the companion "thank you" app's content provider. */
object ConfigProvider {
    const val AUTHORITY = "com.simplemobiletools.commons.provider"

    @JvmField
    val CONTENT_URI: Uri = Uri.parse("content://$AUTHORITY/themes")
}
