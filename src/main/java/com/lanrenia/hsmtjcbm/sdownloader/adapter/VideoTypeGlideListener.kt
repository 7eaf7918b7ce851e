/*
 * Listens to a Glide Drawable load for a video item's avatar. A failed load is reported on the UI
 * thread with the item id and error message, and returning false leaves Glide's own failure
 * handling in place. A successful load is set on the avatar on the UI thread, and returning true
 * tells Glide the result was handled.
 */
package com.lanrenia.hsmtjcbm.sdownloader.adapter

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import ads.nativeview.DataLoadingErrorReporter
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.lanrenia.hsmtjcbm.sdownloader.model.ActionHelp

class VideoTypeGlideListener(val adapter: FromUserPostRedirectAdapter,
                             val actionHelp: ActionHelp,
                             val viewModel: FromUserPostRedirectAdapter.VideoTypeOnlyViewModel): RequestListener<Drawable> {

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
        val runnable = Runnable {
            try {
                // The try also catches a null context or a null exception hit by !!, so a failed
                // report only prints a stack trace.
                DataLoadingErrorReporter(adapter.mContext!!, actionHelp.id, e!!.message)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        // The mContext!! here is outside the try, so a null context throws in the Glide callback
        // itself.
        adapter.mContext!!.runOnUiThread(runnable)

        return false
    }

    // bitmap change at UI thread
    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?,
                                 isFirstResource: Boolean): Boolean {
        // Only a BitmapDrawable yields a bitmap; any other drawable is set as it is.
        val bitmap: Bitmap? = (resource as? BitmapDrawable)?.bitmap
        adapter.mContext!!.runOnUiThread {
            if (bitmap != null) viewModel.binding.avatar.setImageBitmap(bitmap) else viewModel.binding.avatar.setImageDrawable(resource) }
        return true
    }
}
