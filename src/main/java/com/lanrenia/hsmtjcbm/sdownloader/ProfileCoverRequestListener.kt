/*
 * Glide listener for the profile cover image. A failed load reports the Glide error on the UI
 * thread. A ready drawable becomes a bitmap in imgFilterAll, and then profileCoverImageCLick runs
 * with the same url, also on the UI thread.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import androidx.core.graphics.drawable.toBitmap
import android.graphics.drawable.Drawable
import ads.nativeview.DataLoadingErrorReporter
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

internal class ProfileCoverRequestListener(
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
                // A null activity or exception makes a !! throw inside the try, so no report is
                // made and only a stack trace is printed.
                DataLoadingErrorReporter(userPostActivity.activity!!, 0, e!!.message)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        // False leaves the failure to Glide's normal handling of the target.
        return false
    }

    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {

        var old = resource
        // Any cover drawable type, an animated GIF too, is turned into a bitmap here.
        val bitmap = old!!.toBitmap()
        userPostActivity.runOnUiThread {
            userPostActivity.bd.appBarWithProfileBinding.imgFilterAll.setImageBitmap(bitmap)
            userPostActivity.profileCoverImageCLick(url)
        }
        // True tells Glide the resource was handled, so it does not set the drawable on the target
        // itself.
        return true
    }
}
