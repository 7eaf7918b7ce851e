package app.videoprogress;

import android.widget.ImageView;

import com.lanrenia.hsmtjcbm.erm.contentwatching.ErmVideoActivity;
import com.lanrenia.hsmtjcbm.sdownloader.view.CircleProgressBar;

import j.c.e.c;

import q.n.b.k_2;
import q.n.b.l_2;

/**
 * Progress callback that forwards each update to ErmVideoActivity.onDownloadProgress, with the
 * views and actions captured at construction.
 */
public final class VideoProgressListener implements c {
    public final ErmVideoActivity activity;
    public final l_2 onErrorAction;
    public final k_2 onEndAction;
    public final k_2 onStartAction;
    public final ImageView thumbView;
    public final CircleProgressBar progressBar;
    public final ImageView imageView;

    public VideoProgressListener(ErmVideoActivity activity, ImageView imageView, CircleProgressBar progressBar, ImageView thumbView, k_2 onStartAction, k_2 onEndAction, l_2 onErrorAction) {
        this.activity = activity;
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.thumbView = thumbView;
        this.onStartAction = onStartAction;
        this.onEndAction = onEndAction;
        this.onErrorAction = onErrorAction;
    }

    @Override
    public final void d(long current, long total) {
        ErmVideoActivity.onDownloadProgress(this.activity, this.imageView, this.progressBar, this.thumbView, this.onStartAction, this.onEndAction, this.onErrorAction, current, total);
    }
}
