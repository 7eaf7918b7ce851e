/*
 * Holds the shimmer container of a loading-row layout and inflates that layout through data
 * binding's internal inflater. The shimmer view is the only handle kept, and a subclass passes it
 * in.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.lanrenia.hsmtjcbm.shimmer.ShimmerFrameLayout;
import com.tktk.tokvdo.R;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;

public abstract class RowLoadListBinding extends ViewDataBinding {
  public final ShimmerFrameLayout shimmerViewContainer;

  public RowLoadListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShimmerFrameLayout shimmerViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerViewContainer = shimmerViewContainer;
  }

  public static RowLoadListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // The default component is read, but the layout is inflated without one.
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // The cast relies on the binding built for row_load_list_bd being a RowLoadListBinding;
    // otherwise it throws ClassCastException.
    return (RowLoadListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_load_list_bd, root, attachToRoot, null);
  }
}
