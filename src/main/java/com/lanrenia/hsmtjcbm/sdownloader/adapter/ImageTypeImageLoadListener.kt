/*
 * Glide listener for an image row that reports failed loads through DataLoadingErrorReporter with
 * the item id and error message, and on success places the loaded image into the row's imageView
 * itself. Both callbacks post their work to the UI thread through mContext.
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

internal class ImageTypeImageLoadListener(private val adapter: FromMyUploadRedirectAdapter,
                                          private val actionHelp: ActionHelp,
                                          private val viewModel: FromMyUploadRedirectAdapter.ImageTypeViewModel) : RequestListener<Drawable> {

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

        // A BitmapDrawable is shown as its Bitmap; any other drawable, including null, goes to
        // setImageDrawable unchanged.
        val bitmap = (resource as? BitmapDrawable)?.bitmap
        adapter.mContext!!.runOnUiThread { if (bitmap != null) viewModel.binding.imageView.setImageBitmap(bitmap) else viewModel.binding.imageView.setImageDrawable(resource) }
        // Returning true tells Glide the resource was handled here, so it does not also set it on
        // the target.
        return true
    }

}
