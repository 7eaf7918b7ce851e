/*
 * Abstract binding for a filter layout made of chip groups, a swipe-refresh list, an empty-state
 * message, a floating button and two nested bindings of included layouts. A subclass passes every
 * view to the constructor in a fixed positional order. The constructor forwards the component,
 * root and field count to ViewDataBinding and keeps the included header, the toolbar binding and
 * the container in public fields.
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

public abstract class ChipFilterBinding extends ViewDataBinding {

  /**
   * Binding of an included layout, so its views are reached as includedHeader.icon,
   * includedHeader.container and includedHeader.titleText, not directly on this class.
   */
  public final ImageTextItemBinding includedHeader;

  public final ActionRowBinding toolbar;

  public final RelativeLayout container;

  public ChipFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, ImageTextItemBinding includedHeader, RelativeLayout headerBar,
      LinearLayout buttonLayout, LinearLayout dateNavLayout, ChipGroup chipGroup,
      ChipGroup chipGroup2, LinearLayoutCompat bottomBar, FloatingActionButton btnAddTransaction,
      Chip chipAll, Chip chipToday, ActionRowBinding toolbar, RelativeLayout container,
      Chip chipWeek, Chip chipMonth, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout, TextView tvEmptyMessage, Chip chipYear,
      Chip chipCustom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedHeader = includedHeader;
    this.toolbar = toolbar;
    this.container = container;
  }
}
