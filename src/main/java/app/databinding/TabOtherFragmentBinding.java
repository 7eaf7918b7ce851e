/*
 * Holds typed references for a tab fragment: a root layout, a recycler list, a shimmer placeholder
 * and an included no-data binding typed as ActionRowBinding, and inflates layout
 * fragment_tab_other_bd through data binding's internal inflater. The subclass passes all four
 * views, and each one is kept in a public field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrenia.hsmtjcbm.shimmer.ShimmerFrameLayout;
import com.tktk.tokvdo.R;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;

public abstract class TabOtherFragmentBinding extends ViewDataBinding {
  public final ActionRowBinding noDataBinding;

  public final RelativeLayout rootLayout;

  public final RecyclerView recyclerView;

  public final ShimmerFrameLayout shimmerContainer;

  public TabOtherFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionRowBinding noDataBinding, RelativeLayout rootLayout, RecyclerView recyclerView,
      ShimmerFrameLayout shimmerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noDataBinding = noDataBinding;
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.shimmerContainer = shimmerContainer;
  }

  public static TabOtherFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // The default component is read and the layout is inflated with it.
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // The cast fails with ClassCastException if the binding built for this layout is of another
    // type.
    return (TabOtherFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tab_other_bd, root, attachToRoot, defaultComponent);
  }
}
