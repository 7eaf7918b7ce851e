/*
 * Abstract holder for an app bar layout's views: subclasses pass in the inflated AppBarLayout and
 * its left image through the constructor, and the base ViewDataBinding keeps the root view and
 * binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarBinding3 extends ViewDataBinding {

  public final AppBarLayout appBarLayout;

  public final ImageView imgLeft;

  public AppBarBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageView imgLeft, Toolbar mToolbar, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.imgLeft = imgLeft;
  }
}
