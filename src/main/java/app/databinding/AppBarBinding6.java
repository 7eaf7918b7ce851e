/*
 * Abstract data-binding base that exposes an app bar and one image view of its layout as public
 * final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarBinding6 extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final ImageView avatar;

    /**
     * Of the three ImageViews passed, only the third is kept as avatar, and the toolbar is not
     * stored.
     */
    public AppBarBinding6(Object obj, View view, int i, AppBarLayout appBarLayout, ImageView imageView, ImageView imageView2, ImageView imageView3, Toolbar toolbar) {
        super(obj, view, i);
        this.appBar = appBarLayout;
        this.avatar = imageView3;
    }
}
