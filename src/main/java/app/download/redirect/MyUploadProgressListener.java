/*
 * Download progress callback that keeps five values captured at creation. On every progress event
 * it hands them, with the two counts, to a static method of FromMyUploadRedirectAdapter, which
 * decides how the views react.
 */
package app.download.redirect;

import android.widget.ImageView;

import com.lanrenia.hsmtjcbm.sdownloader.adapter.FromMyUploadRedirectAdapter;
import com.lanrenia.hsmtjcbm.sdownloader.view.CircleProgressBar;

import com.androidnetworking.interfaces.DownloadProgressListener;

import kotlin.jvm.internal.Ref.ObjectRef;

public final class MyUploadProgressListener implements DownloadProgressListener {

    public final ImageView thumbView;
    public final CircleProgressBar progressBar;
    public final ImageView playView;
    public final FromMyUploadRedirectAdapter adapter;
    /**
     * Kotlin's ObjectRef is a mutable holder, so code given it can replace its element, and every
     * holder of the same ref sees the change.
     */
    public final ObjectRef callback;

    public MyUploadProgressListener(ImageView thumbView, CircleProgressBar progressBar,
                                 ImageView playView, FromMyUploadRedirectAdapter adapter,
                                 ObjectRef callback) {
        this.thumbView = thumbView;
        this.progressBar = progressBar;
        this.playView = playView;
        this.adapter = adapter;
        this.callback = callback;
    }

    @Override
    public final void onProgress(long progress, long total) {
        FromMyUploadRedirectAdapter.downloadProgressChanged(thumbView, progressBar, playView, adapter, callback, progress, total);
    }
}
