/*
 * Glide listener for image rows that reports failed loads and places loaded images on the row's
 * imageView itself. On failure it builds a DataLoadingErrorReporter on the UI thread from the
 * adapter's activity, the action's id and the error message. On success it posts the bitmap or
 * drawable to imageView and returns true, so Glide does not also set the image on the target.
 */
package com.lanrenia.hsmtjcbm.sdownloader.adapter

import com.bumptech.glide.load.engine.GlideException
import com.lanrenia.hsmtjcbm.sdownloader.model.ActionHelp
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import ads.nativeview.DataLoadingErrorReporter
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

class ImageTypeBindDataGlideListener(
    private val adapter: FromUserPostRedirectAdapter,
    private val actionHelp: ActionHelp,
    private val viewModel: FromUserPostRedirectAdapter.ImageTypeViewModel
) : RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean
    ): Boolean {

        // Exceptions raised while building the reporter inside the posted block are caught and
        // printed, so they do not escape the UI-thread task.
        adapter.mContext!!.runOnUiThread {
            try {
                val activity = adapter.mContext!!
                val id1 = actionHelp.id
                val be = e!!.message
                DataLoadingErrorReporter(activity, id1, be)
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
        // Only a BitmapDrawable yields a bitmap; any other Drawable is set on the view as is.
        val bitmap: Bitmap? = (resource as? BitmapDrawable)?.bitmap

        adapter.mContext!!.runOnUiThread {
            if (bitmap != null) viewModel.binding.imageView.setImageBitmap(bitmap) else viewModel.binding.imageView.setImageDrawable(resource)
        }

        return true
    }
}
