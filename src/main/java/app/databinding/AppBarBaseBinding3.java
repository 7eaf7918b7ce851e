/*
 * Abstract data-binding base for an app bar. Its constructor forwards the first three arguments to
 * ViewDataBinding and keeps final references to an AppBarLayout and two ImageViews for subclasses
 * and callers.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarBaseBinding3 extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final ImageView closeImage;
    public final ImageView infoImage;

    public AppBarBaseBinding3(Object par, View vieww, int it, AppBarLayout aim, ImageView beto, ImageView bb, Toolbar jl) {
        super(par, vieww, it);
        this.appBar = aim;
        this.closeImage = beto;
        this.infoImage = bb;
    }


}
