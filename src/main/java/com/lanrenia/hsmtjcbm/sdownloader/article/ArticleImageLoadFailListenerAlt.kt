/*
 * Glide listener with the same behaviour as ArticleImageLoadFailListener, written with single-line
 * signatures. On a failed load it builds a DataLoadingErrorReporter on the UI thread from the
 * activity, article id and exception message. Both callbacks return false so Glide's default
 * handling still runs.
 */
package com.lanrenia.hsmtjcbm.sdownloader.article

import android.graphics.drawable.Drawable
import ads.nativeview.DataLoadingErrorReporter
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.lanrenia.hsmtjcbm.sdownloader.model.ArticleModeById

class ArticleImageLoadFailListenerAlt(private val detailsActivity: ArticleDetailsActivity, private val articleById: ArticleModeById) : RequestListener<Drawable> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
        detailsActivity.runOnUiThread {
            // Any null among the !! values throws and is caught and printed, so nothing is
            // reported.
            try {
                DataLoadingErrorReporter(
                    detailsActivity.activity!!,
                    articleById.artical!!.articalId!!,
                    e!!.message
                )
            }catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // False keeps Glide's default failure handling, such as the error drawable.
        return false
    }

    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
        return false
    }
}
