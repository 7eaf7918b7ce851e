/*
 * Glide listener for a video row's thumbnail that draws the loaded image itself. On success it
 * takes the Bitmap out of the drawable, then on the UI thread applies ViewVisibility to the icon
 * and puts the bitmap into the thumbnail. On failure it reports the error with the item's id
 * through DataLoadingErrorReporter on the UI thread.
 */
package com.lanrenia.hsmtjcbm.sdownloader.adapter

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.lanrenia.hsmtjcbm.sdownloader.model.ActionHelp
import ads.nativeview.DataLoadingErrorReporter
import app.extensions.ViewVisibility

class VideoBindBitmapListener(private val adapter: FromUserPostRedirectAdapter, private val actionHelp: ActionHelp, private val viewModel: FromUserPostRedirectAdapter.VideoTypeViewModel):
    RequestListener<Drawable> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
        val ac = adapter.mContext!!
        ac.runOnUiThread {
            try {
                DataLoadingErrorReporter(adapter.mContext!!,actionHelp.id,e!!.message)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Returning false lets Glide run its own failure handling for the target.
        return false
    }

    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
        // The cast throws ClassCastException if Glide delivers a drawable that is not a
        // BitmapDrawable.
        val bitmap = (resource as BitmapDrawable).bitmap
        val ac = adapter.mContext!!
        ac.runOnUiThread {
            ViewVisibility.applyVisibility(viewModel.binding.icon
            )
            viewModel.binding.thumbnail.setImageBitmap(bitmap)
        }
        // Returning true tells Glide the result is handled, so it does not also set the target.
        return true
    }
}
