/*
 * Runs after an ad closes and offers an image to be set as wallpaper or similar. It first builds
 * the app's media folder, creating it if needed. If a file with the given name is already there,
 * it opens a chooser for ACTION_ATTACH_DATA with a FileProvider URI. Otherwise it hands the bitmap
 * to the activity so the image can be saved and then used.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment

import androidx.core.content.FileProvider

import com.tktk.tokvdo.R

import ads.nativeview.getAppName
import ads.nativeview.getExternalMediaDir
import app.ui.callback.AdCloseListener

import java.io.File

class WallpaperAdCloseListener(
    private val fileName: String,
    private val activity: AllPreviewNotificationActivity,
    private val bitmap: Bitmap
) : AdCloseListener {
    override fun setAdmobCloseEvent() {
        val name = fileName
        val write = activity.activity!!
        val mediaStorageDir: File
        // From Android 10 on, the app's external media folder is used. On older versions the
        // folder is named after the app and placed at the root of external storage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            mediaStorageDir = File(write.getExternalMediaDir(), write.getAppName())
            if (!mediaStorageDir.exists()) {
                mediaStorageDir.mkdirs()
            }
        } else {
            mediaStorageDir =
                File(Environment.getExternalStorageDirectory().toString() + "/" + write.getString(
                    R.string.app_name
                ))
            if (!mediaStorageDir.exists()) {
                mediaStorageDir.mkdirs()
            }
        }
        val mediaFile = File(mediaStorageDir, name)
        if (mediaFile.exists()) {
            // The authority is the package name plus ".provider", and a provider with that
            // authority must be declared. Without it, getUriForFile throws.
            val photoURI = FileProvider.getUriForFile(
                activity.activity!!,
                activity.activity!!.packageName + ".provider",
                mediaFile
            )
            val mIntent = Intent(Intent.ACTION_ATTACH_DATA)
            mIntent.addCategory(Intent.CATEGORY_DEFAULT)
            mIntent.setDataAndType(photoURI, "image/*")
            mIntent.putExtra("mime_type", "image/jpg")
            mIntent.addFlags(activity.BINDER_CRASH)
            // Lets the chosen app read the content URI without needing its own storage permission.
            mIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            activity.startActivity(
                Intent.createChooser(
                    mIntent,
                    activity.resources.getString(com.tktk.tokvdo.R.string.status_as)
                )
            )
        } else {
            // The file is missing, so the activity gets the bitmap with code 1.
            activity.startDownloadAndsetWallpaper(1, bitmap)
        }
    }
}
