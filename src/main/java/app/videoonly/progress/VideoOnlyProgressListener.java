/*
 * Routes one video row's download progress to VideoOnlyAdapter.updateDownloadProgress. The
 * thumbnail, circular bar, image view, adapter and listener are fixed at construction, and every
 * progress report passes them on with its two counts.
 */
package app.videoonly.progress;

import android.widget.ImageView;

import com.lanrenia.hsmtjcbm.sdownloader.videoonly.VideoOnlyAdapter;
import com.lanrenia.hsmtjcbm.sdownloader.view.CircleProgressBar;

import app.download.listener.ProgressCallback;

import common.task.state.ProgressListener;

public final class VideoOnlyProgressListener implements ProgressCallback {

    public final ImageView thumbView;
    public final CircleProgressBar progressBar;
    public final ImageView imageView;
    public final VideoOnlyAdapter adapter;
    public final ProgressListener listener;

    public VideoOnlyProgressListener(ImageView thumbView, CircleProgressBar progressBar, ImageView imageView, VideoOnlyAdapter adapter, ProgressListener listener) {
        this.thumbView = thumbView;
        this.progressBar = progressBar;
        this.imageView = imageView;
        this.adapter = adapter;
        this.listener = listener;
    }

    /**
     * Nothing is kept between calls. Progress and max are forwarded as received, so scaling and
     * completion checks are done by the adapter's static method.
     */
    @Override
    public final void onProgress(long progress, long max) {
        VideoOnlyAdapter.updateDownloadProgress(thumbView, progressBar, imageView, adapter, listener, progress, max);
    }
}
