/*
 * Minimal app bar binding base: the constructor receives the app bar, close icon and toolbar from
 * the subclass but stores none of them, so only the root and the base binding behaviour remain
 * available.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarSimpleBinding extends ViewDataBinding {
  public AppBarSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, ImageView close, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
