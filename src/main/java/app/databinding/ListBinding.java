/*
 * Abstract holder for a list fragment made of an included action-row toolbar binding and a
 * RecyclerView, with an inflate helper for the fragment_down_bd layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding extends ViewDataBinding {

  /**
   * Set in the static block, so it is not a compile-time constant and cannot be used as a case
   * label.
   */
  public static final int DEFAULT_VALUE;

  public final ActionRowBinding includeToolbar;

  public final RecyclerView recyclerViewFRL;

  static {
    DEFAULT_VALUE = 0;
  }

  public ListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionRowBinding includeToolbar, RecyclerView recyclerViewFRL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.recyclerViewFRL = recyclerViewFRL;
  }

    /**
     * Inflates fragment_down_bd into root with the default binding component.
     */
    public static ListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        // attachToRoot has effect only when root is non-null.
        return ViewDataBinding.inflateInternal(inflater, com.tktk.tokvdo.R.layout.fragment_down_bd, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
