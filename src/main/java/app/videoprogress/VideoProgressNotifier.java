/*
 * Uses the same wiring as VideoProgressListener but forwards each update to
 * ErmVideoActivity.onDownloadAndShareProgress. It passes along the activity, two image views, the
 * circular progress bar and three ObjectRef holders captured at construction, followed by the
 * current and total counts. The holders are mutable, so their contents can change between updates.
 */
package app.videoprogress;

import android.widget.ImageView;

import com.lanrenia.hsmtjcbm.erm.contentwatching.ErmVideoActivity;
import com.lanrenia.hsmtjcbm.sdownloader.view.CircleProgressBar;

import com.androidnetworking.interfaces.DownloadProgressListener;

import kotlin.jvm.internal.Ref.ObjectRef;

public final class VideoProgressNotifier implements DownloadProgressListener {
    public final ErmVideoActivity activity;
    public final ObjectRef onErrorAction;
    public final ObjectRef onEndAction;
    public final ObjectRef onStartAction;
    public final ImageView thumbView;
    public final CircleProgressBar progressBar;
    public final ImageView imageView;

    public VideoProgressNotifier(ErmVideoActivity activity, ImageView imageView, CircleProgressBar progressBar, ImageView thumbView, ObjectRef onStartAction, ObjectRef onEndAction, ObjectRef onErrorAction) {
        this.activity = activity;
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.thumbView = thumbView;
        this.onStartAction = onStartAction;
        this.onEndAction = onEndAction;
        this.onErrorAction = onErrorAction;
    }

    @Override
    public final void onProgress(long current, long total) {
        // Called for each progress update with the same captured views and holders each time.
        ErmVideoActivity.onDownloadAndShareProgress(this.activity, this.imageView, this.progressBar, this.thumbView, this.onStartAction, this.onEndAction, this.onErrorAction, current, total);
    }
}
