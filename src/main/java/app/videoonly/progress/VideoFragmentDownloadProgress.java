/*
 * Routes a download's progress reports to VideoFragmentVideoOnly.onDownloadProgress for one item.
 * It captures the fragment, the thumbnail, the circular bar, a second image view, two thumbnail
 * loaders and a listener at construction. Each onProgress call hands those unchanged to the static
 * method with the current progress and max.
 */
package app.videoonly.progress;

import android.widget.ImageView;

import com.lanrenia.hsmtjcbm.sdownloader.videoonly.VideoFragmentVideoOnly;
import com.lanrenia.hsmtjcbm.sdownloader.view.CircleProgressBar;

import app.download.listener.ProgressCallback;

import app.media.loader.ThumbnailLoader;
import common.task.state.ProgressListener;

public final class VideoFragmentDownloadProgress implements ProgressCallback {
    public final VideoFragmentVideoOnly fragment;
    public final ImageView thumbView;
    public final CircleProgressBar progressBar;
    public final ImageView imageView;
    /**
     * Both loaders are passed through in this fixed order, so swapping the constructor arguments
     * swaps their roles in the fragment's method.
     */
    public final ThumbnailLoader firstLoader;
    public final ThumbnailLoader secondLoader;
    public final ProgressListener listener;

    public VideoFragmentDownloadProgress(VideoFragmentVideoOnly fragment, ImageView thumbView, CircleProgressBar progressBar, ImageView imageView, ThumbnailLoader firstLoader, ThumbnailLoader secondLoader, ProgressListener listener) {
        this.fragment = fragment;
        this.thumbView = thumbView;
        this.progressBar = progressBar;
        this.imageView = imageView;
        this.firstLoader = firstLoader;
        this.secondLoader = secondLoader;
        this.listener = listener;
    }

    /**
     * No state changes here. Every report, including repeated or out-of-range values, reaches the
     * fragment's method as received.
     */
    @Override
    public final void onProgress(long progress, long max) {
        VideoFragmentVideoOnly.onDownloadProgress(fragment, thumbView, progressBar, imageView, firstLoader, secondLoader, listener, progress, max);
    }
}
