package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Base for the earning home app bar (app_bar_erm_home): an app bar with a toolbar, a close
 * button, a title image and an info button. Arguments follow the id names in alphabetical order.
 */
public abstract class AppBarBaseBinding2 extends ViewDataBinding {
    public final AppBarLayout appbarLayout;

    public final ImageView close;

    public final ImageView infoImg;

    public final ImageView titleImage;

    public final Toolbar toolbar;

    public AppBarBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appbarLayout, ImageView close, ImageView infoImg, ImageView titleImage,
            Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarLayout = appbarLayout;
        this.close = close;
        this.infoImg = infoImg;
        this.titleImage = titleImage;
        this.toolbar = toolbar;
    }
}
