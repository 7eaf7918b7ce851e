/*
 * Holds typed references to an app bar layout's views: the bar itself, a close icon, a title image
 * and a sort text. The subclass passes them in mapped order, and the toolbar argument is accepted
 * but kept in no field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarBinding extends ViewDataBinding {
  public final AppBarLayout appbarLayout;

  public final ImageView close;

  public final ImageView ivTitle;

  public final TextView sortBy;

  /**
   * Parameter order follows the casts in AppBarBindingImpl: slots 1, 3, 4, 5 and then 2 for the
   * toolbar.
   */
  public AppBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, ImageView close, ImageView ivTitle, TextView sortBy,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.close = close;
    this.ivTitle = ivTitle;
    this.sortBy = sortBy;
  }
}
