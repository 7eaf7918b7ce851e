/*
 * Glide listener for a GIF row. Whether the GIF loads or fails, it calls hideView on the row's
 * progressBar and titleAuthor, then leaves the rest of the work to Glide.
 */
package com.lanrenia.hsmtjcbm.sdownloader.adapter

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.lanrenia.hsmtjcbm.sdownloader.adapter.MainAllVideoAdapter.GifTypeViewModel
import ads.nativeview.hideView
class GifTypeBindData1(private val model: GifTypeViewModel) : RequestListener<GifDrawable> {

     override fun onLoadFailed(
        e: GlideException?,
        item: Any?,
        target: Target<GifDrawable>?,
        isFirstResource: Boolean
    ): Boolean {
        model.binding.progressBar.hideView()
        model.binding.titleAuthor.hideView()
        // Returning false lets Glide carry on with its own failure handling for the target.
        return false
    }

     override fun onResourceReady(
        resource: GifDrawable?, item: Any?,
        target: Target<GifDrawable>?, dataSource: DataSource?, isFirstResource: Boolean
    ): Boolean {
        model.binding.progressBar.hideView()
        model.binding.titleAuthor.hideView()
        // False here means Glide still puts the GifDrawable into the target itself.
        return false
    }

}
