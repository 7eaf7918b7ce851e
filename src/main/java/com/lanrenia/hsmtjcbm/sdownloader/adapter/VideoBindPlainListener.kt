/*
 * Glide listener for a video row that leaves drawing the image to Glide. Failures are reported the
 * same way as in VideoBindBitmapListener, on the UI thread with the item's id. On success it only
 * applies ViewVisibility to the icon.
 */
package com.lanrenia.hsmtjcbm.sdownloader.adapter

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.lanrenia.hsmtjcbm.sdownloader.model.ActionHelp
import ads.nativeview.DataLoadingErrorReporter
import app.extensions.ViewVisibility

class VideoBindPlainListener(private val adapter: FromUserPostRedirectAdapter, private val actionHelp: ActionHelp, private val viewModel: FromUserPostRedirectAdapter.VideoTypeViewModel):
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
        return false
    }

    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
        ViewVisibility.applyVisibility(viewModel.binding.icon
        )
        // Returning false lets Glide still place the loaded image into its target.
        return false
    }
}
