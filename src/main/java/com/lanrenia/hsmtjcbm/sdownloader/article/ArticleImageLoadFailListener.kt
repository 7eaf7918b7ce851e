/*
 * Glide request listener for article images that, when a load fails, creates a
 * DataLoadingErrorReporter on the UI thread. The reporter gets the details activity, the article
 * id and the Glide exception message. Both callbacks return false, so Glide still runs its normal
 * handling, such as showing the error drawable or setting the loaded image.
 */
package com.lanrenia.hsmtjcbm.sdownloader.article

import android.graphics.drawable.Drawable
import ads.nativeview.DataLoadingErrorReporter
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.lanrenia.hsmtjcbm.sdownloader.model.ArticleModeById

class ArticleImageLoadFailListener(
    private val detailsActivity: ArticleDetailsActivity,
    private val articleById: ArticleModeById
) : RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean
    ): Boolean {
        detailsActivity.runOnUiThread {
            // A null activity, article, article id or exception makes a !! throw here; the catch
            // below prints it and the failure goes unreported.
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
        // Returning false lets Glide go on to call the target's own failure handling.
        return false
    }

    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        return false
    }
}
