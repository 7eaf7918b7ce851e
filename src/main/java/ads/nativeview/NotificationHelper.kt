/*
 * Posts a system notification for a title and message, choosing one of three layouts by an integer
 * type. Type 1 is built and posted at once on the calling thread and opens NotificationFullScreen
 * with the title and message as extras. Types 2 and 3 pass every argument to an AsyncTask, which
 * downloads the image at imageUrL on a worker thread and then builds the notification on the main
 * thread, opening AllPreviewNotificationActivity or TagCategoryActivity. All three paths use the
 * channel id from resources and create that channel first on API 26 and above.
 */
package ads.nativeview

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.AsyncTask
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.lanrenia.hsmtjcbm.sdownloader.AllPreviewNotificationActivity
import com.lanrenia.hsmtjcbm.sdownloader.NotificationFullScreen
import com.lanrenia.hsmtjcbm.sdownloader.TagCategoryActivity
import com.tktk.tokvdo.R
import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.util.Random

class NotificationHelper(val mContext: Context) {
    /**
     * An empty message posts nothing, and a type other than 1, 2 or 3 also posts nothing;
     * imageUrL, id and categoryName are read only by types 2 and 3.
     */
    fun showNotification(title: String, message: String, type: Int, imageUrL: String, id: String, categoryName: String) {
        if (TextUtils.isEmpty(message)) {
            return
        }
        // Random id in 0..9998, used as both notify id and PendingIntent request code by types 2
        // and 3. Two calls that draw the same number replace each other's notification.
        val notificationId = Random().nextInt(9999)
        when (type) {
            1 -> {
                val channelId = mContext.getString(R.string.default_notification_channel_id)
                val builder = NotificationCompat.Builder(mContext, channelId)
                // Alert only on the first post of this id, remove the notification when tapped,
                // and let the user swipe it away.
                builder.setOnlyAlertOnce(true)
                builder.setAutoCancel(true)
                builder.setOngoing(false)
                val defaultSoundUri = Settings.System.DEFAULT_NOTIFICATION_URI
                builder.setSound(defaultSoundUri)
                val pattern = longArrayOf(2000)
                builder.setVibrate(pattern)
                builder.setContentTitle(title)
                val style = NotificationCompat.BigTextStyle()
                style.bigText(message)
                builder.setStyle(style)
                builder.setContentText(message)
                // True on API 26 and above, where a notification is shown only if its channel
                // exists.
                val notificationsNugatEnabled = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                builder.setSmallIcon(R.drawable.dp_blue)
                builder.setColor(mContext.resources.getColor(R.color.baseThemeColor))
                builder.setLargeIcon(BitmapFactory.decodeResource(mContext.resources, R.mipmap.ic_launcher))
                val intent = Intent(mContext, NotificationFullScreen::class.java)
                intent.putExtra("message", message)
                intent.putExtra("title", title)
                // The fixed request code 444, with notify id 444 below, means a new type-1
                // notification replaces the previous one. FLAG_CANCEL_CURRENT cancels the older
                // PendingIntent so the tap carries the newest extras.
                val pendingIntent = PendingIntent.getActivity(mContext, 444, intent, PendingIntent.FLAG_CANCEL_CURRENT)
                builder.setContentIntent(pendingIntent)
                val notificationManager = mContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // Creating a channel whose id already exists does not add a second channel, so
                // doing this on every call is harmless.
                if (notificationsNugatEnabled) {
                    val notificationChannel = NotificationChannel(channelId, mContext.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT)
                    notificationManager.createNotificationChannel(notificationChannel)
                }
                notificationManager.notify(444, builder.build())
            }
            2 -> {
                // Image types return at once; the notification appears only after the download
                // finishes.
                ImageNotificationTask(title, message, imageUrL, notificationId, id, categoryName, type).execute()
            }
            3 -> {
                ImageNotificationTask(title, message, imageUrL, notificationId, id, categoryName, type).execute()
            }
        }
    }

    /**
     * Carries the values of one showNotification call. execute() is called with no arguments, so
     * params is empty and the URL comes from imageUrl.
     */
    private inner class ImageNotificationTask internal constructor(private val title: String, private val message: String, private val imageUrl: String, private val notificationId: Int, private val id: String, private val categoryName: String, private val type: Int) : AsyncTask<String, Void, Bitmap?>() {
        /**
         * Runs off the main thread. Returns null when the URL is malformed, the connection or read
         * fails, or the bytes are not a decodable image. A URL whose connection is not an
         * HttpURLConnection makes the cast throw, and that is not caught here.
         */
        override fun doInBackground(vararg params: String): Bitmap? {
            var bitmap: Bitmap? = null
            try {
                val url = URL(imageUrl)
                val connection = url.openConnection() as HttpURLConnection
                connection.setDoInput(true)
                connection.connect()
                val inputStream = connection.inputStream
                bitmap = BitmapFactory.decodeStream(inputStream)
            } catch (e: MalformedURLException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return bitmap
        }

        /**
         * Runs on the main thread with the bitmap from doInBackground, which may be null; a null
         * bitmap is passed on as is.
         */
        override fun onPostExecute(result: Bitmap?) {
            super.onPostExecute(result)
            val title = title
            when (type) {
                2 -> {
                    val msg = message
                    val nId = notificationId
                    val category = id
                    // Custom collapsed layout filled with the bitmap, title and message; a null
                    // bitmap leaves the thumbnail empty.
                    val remoteViews = RemoteViews(mContext.packageName, R.layout.custom_notification_medium_thumbnail_end)
                    remoteViews.setImageViewBitmap(R.id.custom_notification_thumbnail, result)
                    remoteViews.setTextViewText(R.id.custom_notification_title, title)
                    remoteViews.setTextViewText(R.id.custom_notification_body, msg)
                    val intent = Intent(mContext, AllPreviewNotificationActivity::class.java)
                    // id must parse as an Int. For example, "12" becomes 12, but "abc" throws
                    // NumberFormatException here on the main thread.
                    intent.putExtra("id", category.toInt())
                    // Opening from the notification clears the existing task, so the preview
                    // activity becomes its root.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    // Request code nId gives each image notification its own PendingIntent, unlike
                    // the fixed 444 of type 1.
                    val pendingIntent = PendingIntent.getActivity(mContext, nId, intent, PendingIntent.FLAG_CANCEL_CURRENT)
                    val channelId = mContext.getString(R.string.default_notification_channel_id)
                    val builder = NotificationCompat.Builder(mContext, channelId)
                    builder.setOnlyAlertOnce(true)
                    builder.setAutoCancel(true)
                    builder.setOngoing(false)
                    // Only this type asks for high priority; on API 26 and above the channel's
                    // IMPORTANCE_DEFAULT governs instead.
                    builder.setPriority(NotificationCompat.PRIORITY_HIGH)
                    val defaultSoundUri = Settings.System.DEFAULT_NOTIFICATION_URI
                    builder.setSound(defaultSoundUri)
                    val pattern = longArrayOf(1000)
                    builder.setVibrate(pattern)
                    builder.setContentTitle(title)
                    val style = NotificationCompat.BigTextStyle()
                    style.bigText(msg)
                    builder.setStyle(style)
                    builder.setContentText(msg)
                    // The RemoteViews replaces the standard collapsed content, so the title and
                    // text set above show only where the custom view is not used.
                    builder.setContent(remoteViews)
                    val notificationsNugatEnabled = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    remoteViews.setImageViewResource(R.id.small_icon, R.drawable.dp_blue)
                    builder.setSmallIcon(R.drawable.dp_blue)
                    builder.setColor(ContextCompat.getColor(mContext, R.color.baseThemeColor))
                    builder.setLargeIcon(result)
                    // The builder keeps a single style, so this BigPictureStyle replaces the
                    // BigTextStyle set earlier and the expanded view shows the bitmap.
                    val bigPictureStyle = NotificationCompat.BigPictureStyle()
                    bigPictureStyle.bigPicture(result)
                    // The cast picks the Bitmap overload. Passing null hides the large icon while
                    // the notification is expanded.
                    bigPictureStyle.bigLargeIcon(null as Bitmap?)
                    builder.setStyle(bigPictureStyle)
                    builder.setContentIntent(pendingIntent)
                    val notificationManager = mContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    if (notificationsNugatEnabled) {
                        val notificationChannel = NotificationChannel(channelId, mContext.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT)
                        notificationManager.createNotificationChannel(notificationChannel)
                    }
                    notificationManager.notify(nId, builder.build())
                }
                // Text notification with the downloaded bitmap as large icon; tapping opens the
                // tag screen for id and categoryName.
                3 -> {
                    val alert_message = message
                    val notiId = notificationId
                    val category = id
                    val intent = Intent(mContext, TagCategoryActivity::class.java)
                    // Same Int rule as for type 2: a non-numeric id throws here.
                    intent.putExtra("tagId", category.toInt())
                    intent.putExtra("tagName", categoryName)
                    intent.putExtra("uploadedBy", 0)
                    intent.putExtra("whereFrom", 4)
                    // A custom action string that the receiving activity can read through
                    // getAction().
                    intent.action = "backRedirect"
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    val contentIntent = PendingIntent.getActivity(mContext, notiId, intent, PendingIntent.FLAG_CANCEL_CURRENT)
                    val channelId = mContext.getString(R.string.default_notification_channel_id)
                    val builder = NotificationCompat.Builder(mContext, channelId)
                    builder.setOnlyAlertOnce(true)
                    builder.setAutoCancel(true)
                    builder.setOngoing(false)
                    val defaultSoundUri = Settings.System.DEFAULT_NOTIFICATION_URI
                    builder.setSound(defaultSoundUri)
                    val pattern = longArrayOf(2000)
                    builder.setVibrate(pattern)
                    builder.setContentTitle(title)
                    val style = NotificationCompat.BigTextStyle()
                    style.bigText(alert_message)
                    builder.setStyle(style)
                    builder.setContentText(alert_message)
                    val notificationsNugatEnabled = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    builder.setSmallIcon(R.drawable.dp_blue)
                    builder.setColor(ContextCompat.getColor(mContext, R.color.baseThemeColor))
                    builder.setLargeIcon(result)
                    builder.setContentIntent(contentIntent)
                    val notificationManager = mContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    if (notificationsNugatEnabled) {
                        val notificationChannel = NotificationChannel(channelId, mContext.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT)
                        notificationManager.createNotificationChannel(notificationChannel)
                    }
                    notificationManager.notify(notiId, builder.build())
                }
                else -> {
                }
            }
        }

    }
}
