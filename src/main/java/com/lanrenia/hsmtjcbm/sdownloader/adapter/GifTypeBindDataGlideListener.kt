/*
 * Glide request listener for GIF rows of FromUserPostRedirectAdapter: however the load ends, it
 * hides the row's progressBar and titleAuthor views through ViewVisibility. Both callbacks return
 * false, so Glide still passes the result or the failure on to the target itself.
 */
package com.lanrenia.hsmtjcbm.sdownloader.adapter

import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import app.extensions.ViewVisibility

class GifTypeBindDataGlideListener(
    private val viewModel: FromUserPostRedirectAdapter.GifTypeViewModel
) : RequestListener<GifDrawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<GifDrawable>?,
        isFirstResource: Boolean
    ): Boolean {
        val progressBar = viewModel.binding.progressBar
        ViewVisibility.hide(progressBar)
        val txtGif = viewModel.binding.titleAuthor
        ViewVisibility.hide(txtGif)

        // Returning false lets Glide go on to the target's own failure handling, such as showing
        // an error placeholder.
        return false
    }

    override fun onResourceReady(
        resource: GifDrawable?,
        model: Any?,
        target: Target<GifDrawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {

        val progressBar = viewModel.binding.progressBar
        ViewVisibility.hide(progressBar)
        val txtGif = viewModel.binding.titleAuthor
        ViewVisibility.hide(txtGif)

        return false
    }
}
