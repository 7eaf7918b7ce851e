/*
 * Holds typed fields for an app bar with menu icons, a text view, a linear layout and a TabLayout.
 * The constructor is given nine views and stores eight of them. The Toolbar is not kept, so no
 * field refers to it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class ToolbarTabsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView languageMenu;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final ImageView menuRight;

  @NonNull
  public final ImageView optionMenu;

  @NonNull
  public final ImageView searchMenu;

  @NonNull
  public final TextView videos;

  @NonNull
  public final TabLayout viewPagerTab;

  /**
   * Argument order must match ToolbarTabsBindingImpl, which passes the root AppBarLayout first and
   * the Toolbar seventh.
   */
  public ToolbarTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageView languageMenu, LinearLayout linear, ImageView menuRight,
      ImageView optionMenu, ImageView searchMenu, Toolbar toolbar, TextView videos,
      TabLayout viewPagerTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.languageMenu = languageMenu;
    this.linear = linear;
    this.menuRight = menuRight;
    this.optionMenu = optionMenu;
    this.searchMenu = searchMenu;
    this.videos = videos;
    this.viewPagerTab = viewPagerTab;
  }
}
