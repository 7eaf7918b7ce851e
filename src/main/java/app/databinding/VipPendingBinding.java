/*
 * Holds typed references for a pending list screen: a blur view, a recycler list, a shimmer
 * placeholder, and a no-data row with its text. The subclass passes six views, and nodataimag is
 * accepted but not kept in a field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrenia.hsmtjcbm.shimmer.ShimmerFrameLayout;

public abstract class VipPendingBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final View blur;

  public final LinearLayoutCompat llNodata;

  public final TextView nodata;

  public final ShimmerFrameLayout shimmerViewContainer;

  public final RecyclerView vipPendingRecycleView;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Parameter order matches VipPendingBindingImpl, which casts slots 1, 4, 6, 5, 3 and 2 in turn.
   */
  public VipPendingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View blur, LinearLayoutCompat llNodata, TextView nodata, ImageView nodataimag,
      ShimmerFrameLayout shimmerViewContainer, RecyclerView vipPendingRecycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blur = blur;
    this.llNodata = llNodata;
    this.nodata = nodata;
    this.shimmerViewContainer = shimmerViewContainer;
    this.vipPendingRecycleView = vipPendingRecycleView;
  }
}
