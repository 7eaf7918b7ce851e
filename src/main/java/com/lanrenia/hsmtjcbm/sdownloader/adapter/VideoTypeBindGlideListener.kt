/*
 * Glide callback for a video row's thumbnail. A failed load is reported through
 * DataLoadingErrorReporter on the UI thread, and a successful load makes the thumbnail view
 * visible. Both methods return false, so Glide still applies the drawable or the error placeholder
 * to the target itself.
 */
package com.lanrenia.hsmtjcbm.sdownloader.adapter

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.lanrenia.hsmtjcbm.sdownloader.model.ActionHelp
import ads.nativeview.DataLoadingErrorReporter

class VideoTypeBindGlideListener(private val adapter: FromMyUploadRedirectAdapter, private val actionHelp: ActionHelp, private val viewModel: FromMyUploadRedirectAdapter.VideoTypeViewModel) :
    RequestListener<Drawable> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
        adapter.mContext!!.runOnUiThread{
            try {
                // Any exception while building the reporter is caught and only printed, including
                // the one e!! throws when Glide passes a null exception.
                DataLoadingErrorReporter(adapter.mContext!!, actionHelp.id, e!!.message)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return false //important to return false so the error placeholder can be placed
    }

    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
        // Only the visibility changes here; because false is returned, Glide sets the drawable on
        // the target itself.
        viewModel.binding.thumbnail.visibility=View.VISIBLE
        return false
    }
}
