/*
 * Glide listener for a video item's thumbnail. On failure, it reports the error with the item's id
 * on the UI thread and leaves the rest to Glide. On success, it hides the icon and sets the bitmap
 * itself instead of letting Glide fill its target.
 */
package com.lanrenia.hsmtjcbm.sdownloader.adapter

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import ads.nativeview.DataLoadingErrorReporter
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.lanrenia.hsmtjcbm.sdownloader.model.ActionHelp
import app.extensions.ViewVisibility

class VideoTypeRequestListener1(
    private val adapter: MainAllVideoAdapter,
    private val actionHelp: ActionHelp,
    private val model: MainAllVideoAdapter.VideoTypeViewModel
) : RequestListener<Drawable?> {

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable?>?, isFirstResource: Boolean): Boolean {
        adapter.mContext.runOnUiThread {
            try {
                // e!! throws when Glide supplies no exception. The catch keeps that, or a reporter
                // failure, from escaping the UI-thread runnable.
                DataLoadingErrorReporter(adapter.mContext, actionHelp.id, e!!.message)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        // Returning false lets Glide carry on with its own failure handling for the target.
        return false
    }

    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: Target<Drawable?>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        // The cast requires a BitmapDrawable; any other Drawable type throws ClassCastException
        // here.
        val bitmap = (resource as BitmapDrawable).bitmap

        adapter.mContext.runOnUiThread(Runnable {
            // this.model is the constructor's view model, since the callback's own model parameter
            // shadows it.
            ViewVisibility.hide(this.model.binding.icon)
            this.model.binding.thumbnail.setImageBitmap(bitmap)
        })
        // Returning true tells Glide the resource is handled, so its target receives nothing, and
        // the thumbnail comes only from the runnable above.
        return true
    }
}
