/*
 * Abstract binding for a layout of one RecyclerView inside a LinearLayout; the constructor
 * forwards the first three arguments to ViewDataBinding and exposes only the list.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends ViewDataBinding {

  public final RecyclerView list;

  public RecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }
}
