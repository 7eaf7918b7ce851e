/*
 * Glide listener for the avatar in a video-only row. On failure it reports through
 * DataLoadingErrorReporter with the item id and message on the UI thread and returns false,
 * leaving Glide's own failure handling in place. On success it sets the avatar itself on the UI
 * thread and returns true, so Glide does not also apply the resource to the target.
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

internal class VideoTypeOnlyImageLoadListener(private val adapter: FromMyUploadRedirectAdapter,
                                              private val actionHelp: ActionHelp,
                                              private val viewModel: FromMyUploadRedirectAdapter.VideoTypeOnlyViewModel) : RequestListener<Drawable> {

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

        // as? yields null for any drawable that is not a BitmapDrawable, sending it to
        // setImageDrawable instead.
        val bitmap = (resource as? BitmapDrawable)?.bitmap
        adapter.mContext!!.runOnUiThread {
            if (bitmap != null) viewModel.binding.avatar.setImageBitmap(bitmap) else viewModel.binding.avatar.setImageDrawable(resource)
        }
        return true
    }

}
