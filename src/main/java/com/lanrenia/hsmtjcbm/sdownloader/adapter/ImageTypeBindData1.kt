/*
 * Glide listener for an image row. A failed load is reported through DataLoadingErrorReporter with
 * the item's id and the error message. A ready drawable is put into the row's imageView by this
 * listener rather than by Glide.
 */
package com.lanrenia.hsmtjcbm.sdownloader.adapter

import ads.nativeview.DataLoadingErrorReporter
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.lanrenia.hsmtjcbm.sdownloader.adapter.MainAllVideoAdapter.ImageTypeViewModel
import com.lanrenia.hsmtjcbm.sdownloader.model.ActionHelp

class ImageTypeBindData1(
    private val adapter: MainAllVideoAdapter, private val actionHelp: ActionHelp, private
    val model: ImageTypeViewModel
) : RequestListener<Drawable> {

    override fun onLoadFailed(
        e: GlideException?,
        item: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean
    ): Boolean {
        // The report is built on the UI thread of adapter.mContext. Any exception while building
        // it, including one from e!! when e is null, is caught and only printed.
        adapter.mContext.runOnUiThread {
            try {
                DataLoadingErrorReporter(
                    adapter.mContext, actionHelp.id, e!!.message
                )
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        // False leaves the failure to Glide's own handling of the target.
        return false
    }


    override fun onResourceReady(
        drawable: Drawable?,
        item: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        // A BitmapDrawable's bitmap, or any other drawable as it is, is set on
        // model.binding.image on the UI thread.
        val bmp = (drawable as? BitmapDrawable)?.bitmap
        adapter.mContext.runOnUiThread {
            if (bmp != null) model.binding.imageView.setImageBitmap(bmp) else model.binding.imageView.setImageDrawable(drawable)
        }

        // True tells Glide the resource was handled, so Glide does not set it on the target; the
        // posted runOnUiThread block is the only update.
        return true
    }
}
