/*
 * Abstract holder for a category feed screen with chip groups, a swipe-to-refresh list and an
 * empty-state panel. A static inflate builds it from the activity_other_category layout. Two
 * fields are nested bindings for included layouts, so their views are reached one level down,
 * through emptyStateView and includeToolbar.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FeedBinding extends ViewDataBinding {
  /**
   * Assigned in the static block rather than at declaration, so it is not a compile-time constant:
   * it cannot serve as a switch case label, and its reads are not inlined into other classes.
   */
  public static final int DEFAULT_VALUE;

  public final ImageView btnBack;

  /**
   * Binding of the included empty-state layout rather than a view; use its fields, or getRoot, to
   * reach the views.
   */
  public final ImageTextItemBinding emptyStateView;

  public final ActionRowBinding includeToolbar;

  public final ChipGroup chipCardListList;

  public final ChipGroup chipCartelList;

  public final LinearLayout chipScrollView;

  public final LinearLayout mainLayout;

  public final ImageView iconImage;

  public final RelativeLayout noItemRelative;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout srl;

  static {
    DEFAULT_VALUE = 0;
  }

  public FeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ImageTextItemBinding emptyStateView, RelativeLayout relativeLayout,
      LinearLayout chipScrollView, LinearLayout mainLayout, ChipGroup chipCardListList,
      ChipGroup chipCartelList, LinearLayoutCompat linearLayoutCompat, FloatingActionButton fabButton,
      Chip chipSurpriseBox, Chip chipVipOffers, ActionRowBinding includeToolbar,
      ImageView iconImage, RelativeLayout noItemRelative, Chip chipOtherCategories,
      Chip chipRentSalary, RecyclerView recyclerView, RelativeLayout listLayout,
      SwipeRefreshLayout srl, TextView txtTitle, Chip chipRentBills, Chip chipMoveCheques) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.emptyStateView = emptyStateView;
    this.chipScrollView = chipScrollView;
    this.mainLayout = mainLayout;
    this.chipCardListList = chipCardListList;
    this.chipCartelList = chipCartelList;
    this.includeToolbar = includeToolbar;
    this.iconImage = iconImage;
    this.noItemRelative = noItemRelative;
    this.recyclerView = recyclerView;
    this.srl = srl;
  }

    /**
     * Inflates activity_other_category with the default binding component, not attached to a parent.
     */
    public static FeedBinding inflate(android.view.LayoutInflater inflater) {
        // With a null parent, LayoutInflater builds no layout params for the root, so the root's
        // layout_ attributes are ignored until it is added to a container.
        return ViewDataBinding.inflateInternal(inflater, com.tktk.tokvdo.R.layout.activity_other_category, null, false,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
