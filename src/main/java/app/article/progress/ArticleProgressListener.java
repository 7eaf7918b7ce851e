/*
 * Routes one article row's download progress to ArticleAdapter.onDownloadProgress. The thumbnail,
 * circular bar, overlay image, adapter and listener are fixed at construction, and every progress
 * report passes them on with its two counts.
 */
package app.article.progress;

import android.widget.ImageView;

import com.lanrenia.hsmtjcbm.sdownloader.article.ArticleAdapter;
import com.lanrenia.hsmtjcbm.sdownloader.view.CircleProgressBar;

import app.download.listener.ProgressCallback;

import common.task.state.ProgressListener;

public final class ArticleProgressListener implements ProgressCallback {

    public final ImageView thumbView;
    public final CircleProgressBar progressBar;
    public final ImageView overlayView;
    public final ArticleAdapter adapter;
    public final ProgressListener listener;

    public ArticleProgressListener(ImageView thumbView, CircleProgressBar progressBar, ImageView overlayView, ArticleAdapter adapter, ProgressListener listener) {
        this.thumbView = thumbView;
        this.progressBar = progressBar;
        this.overlayView = overlayView;
        this.adapter = adapter;
        this.listener = listener;
    }

    /**
     * Nothing is kept between calls, so any scaling or bounds check on progress against max is
     * done by the adapter's static method.
     */
    @Override
    public final void onProgress(long progress, long max) {
        ArticleAdapter.onDownloadProgress(thumbView, progressBar, overlayView, adapter, listener, progress, max);
    }
}
