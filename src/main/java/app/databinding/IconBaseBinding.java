/*
 * Base binding whose constructor accepts the icon's drawee view but keeps no field for it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class IconBaseBinding extends ViewDataBinding {
  public IconBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView iconImage) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
