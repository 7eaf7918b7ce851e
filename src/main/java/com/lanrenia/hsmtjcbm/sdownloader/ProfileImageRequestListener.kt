/*
 * Glide listener for the profile picture. Failures are reported on the UI thread, and a ready
 * drawable becomes a bitmap shown in llLov. profileImageCLick is not queued with the image update,
 * so it runs on the thread Glide calls back on and may run before the bitmap appears.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import androidx.core.graphics.drawable.toBitmap
import android.graphics.drawable.Drawable
import ads.nativeview.DataLoadingErrorReporter
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

internal class ProfileImageRequestListener(
    private val userPostActivity: UserPostActivity,
    private val url: String
) : RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean
    ): Boolean {
        userPostActivity.runOnUiThread {
            try {
                // A null activity or exception throws inside the try, so only the stack trace is
                // printed.
                DataLoadingErrorReporter(userPostActivity.activity!!, 0, e!!.message)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        return false
    }

    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {

        val old = resource
        // Any drawable type, an animated GIF too, is turned into a bitmap here.
        val bitmap = old!!.toBitmap()
        userPostActivity.runOnUiThread {
            userPostActivity.bd.appBarWithProfileBinding.llLov.setImageBitmap(bitmap)
        }
        userPostActivity.profileImageCLick(url)
        // True stops Glide from also setting the drawable on the target.
        return true
    }
}
