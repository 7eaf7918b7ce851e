/*
 * Runnable that captures thirteen values at construction and, when run, passes them all to
 * FromUserPostRedirectAdapter.shareBitmapMessage. This lets that call be deferred or posted
 * elsewhere with its state fixed. It has no logic of its own; UserPostRedirectTaskU and
 * UserPostRedirectTaskV differ only in the adapter method they call.
 */
package app.download.redirect;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.lanrenia.hsmtjcbm.sdownloader.adapter.FromUserPostRedirectAdapter;
import com.lanrenia.hsmtjcbm.sdownloader.view.CircleProgressBar;

import java.io.File;

import kotlin.jvm.internal.Ref.ObjectRef;

public final class UserPostRedirectTaskS implements Runnable {

    public final RelativeLayout itemLayout;
    public final FromUserPostRedirectAdapter adapter;
    public final RelativeLayout progressLayout;
    public final File file;
    /**
     * A mutable Kotlin holder: the adapter code may replace its element, and the change shows
     * through every reference to it.
     */
    public final ObjectRef callback;
    public final CircleProgressBar progressBar;
    public final ImageView thumbView;
    public final ImageView playView;
    public final LinearLayout actionsLayout;
    public final String path;
    public final String url;
    public final String title;
    public final RelativeLayout rootLayout;

    /**
     * Stores each argument unchanged with no null checks, so a null reaches the adapter method as
     * given.
     */
    public UserPostRedirectTaskS(RelativeLayout itemLayout, FromUserPostRedirectAdapter adapter, RelativeLayout progressLayout, 
                              File file, ObjectRef callback, CircleProgressBar progressBar,
                              ImageView thumbView, ImageView playView, LinearLayout actionsLayout,
                              String path, String url, String title, RelativeLayout rootLayout) {
        this.itemLayout = itemLayout;
        this.adapter = adapter;
        this.progressLayout = progressLayout;
        this.file = file;
        this.callback = callback;
        this.progressBar = progressBar;
        this.thumbView = thumbView;
        this.playView = playView;
        this.actionsLayout = actionsLayout;
        this.path = path;
        this.url = url;
        this.title = title;
        this.rootLayout = rootLayout;
    }

    @Override
    public final void run() {
        // Argument order must match the adapter method's parameters: three RelativeLayouts, two
        // ImageViews and three Strings share types, so a swap would still compile.
        FromUserPostRedirectAdapter.shareBitmapMessage(itemLayout, adapter, progressLayout, file, callback, progressBar, thumbView, playView, actionsLayout, path, url, title, rootLayout);
    }
}
