/*
 * Glide listener for a video row's thumbnail. A failed load is reported on the UI thread through
 * DataLoadingErrorReporter with the item id and error message, and returning false lets Glide
 * continue its usual failure handling. A successful load is cast to BitmapDrawable. Its bitmap is
 * set on thumbnail while contentLayout is made visible, both on the UI thread.
 */
package com.lanrenia.hsmtjcbm.sdownloader.adapter

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.lanrenia.hsmtjcbm.sdownloader.model.ActionHelp
import ads.nativeview.DataLoadingErrorReporter

internal class VideoTypeImageLoadListener(private val adapter: FromMyUploadRedirectAdapter,
                                          private val actionHelp: ActionHelp,
                                          private val viewModel: FromMyUploadRedirectAdapter.VideoTypeViewModel) : RequestListener<Drawable> {

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
        adapter.mContext!!.runOnUiThread {
            try {
                DataLoadingErrorReporter(adapter.mContext!!, actionHelp.id, e!!.message)
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
        }
        return false
    }

    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {

        val bitmap = (resource as BitmapDrawable).bitmap
        adapter.mContext!!.runOnUiThread {
            // contentLayout is made visible in the same UI-thread block that sets the thumbnail,
            // so both change together.
            viewModel.binding.contentLayout.visibility = View.VISIBLE
            viewModel.binding.thumbnail.setImageBitmap(bitmap)
        }
        return true
    }

}
