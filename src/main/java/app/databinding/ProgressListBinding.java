/*
 * Abstract binding for a layout with a back icon, a profile image and title, a progress bar, an
 * item list inside a nested scroll view, empty-state views and three nested bindings of included
 * layouts. Two static inflate overloads build it through the default binding component; the
 * one-argument form delegates with a null parent and no attach. The constructor forwards the first
 * three arguments to ViewDataBinding and copies chosen views into public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ProgressListBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  public final ImageView backIcon;

  public final SimpleCardBinding2 toolbarBinding;

  public final LinearLayout contentLayout;

  public final ShapeableImageView profileImage;

  public final TextView titleText;

  public final LinearLayout headerLayout;

  public final View divider;

  public final ActionRowBinding emptyBinding;

  public final LinearLayout buttonLayout;

  public final RelativeLayout sectionLayout;

  public final LinearLayout footerLayout;

  public final LinearLayout actionLayout;

  public final ProgressBar progressBar;

  public final ImageView refreshIcon;

  public final RecyclerView itemList;

  public final RelativeLayout emptyContainer;

  public final NestedScrollView scrollView;

  public final RecyclerListBinding listBinding;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Several fields take an argument of another name: headerLayout gets statsLayout, sectionLayout
   * gets toolbarLayout, footerLayout gets earningLayout and refreshIcon gets shareIcon. A subclass
   * must therefore pass views by position, not by field name.
   */
  public ProgressListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, SimpleCardBinding2 toolbarBinding, RelativeLayout headerLayout,
      LinearLayout contentLayout, ShapeableImageView profileImage, TextView titleText,
      TextView subTitleText, LinearLayout statsLayout, View divider, ActionRowBinding emptyBinding,
      LinearLayout buttonLayout, ImageView filterIcon, ImageView downloadIcon,
      RelativeLayout toolbarLayout, LinearLayout earningLayout, LinearLayout actionLayout,
      ProgressBar progressBar, ImageView shareIcon, RecyclerView itemList,
      RelativeLayout emptyContainer, RelativeLayout loadingContainer, NestedScrollView scrollView,
      RecyclerListBinding listBinding, TextView emptyText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.toolbarBinding = toolbarBinding;
    this.contentLayout = contentLayout;
    this.profileImage = profileImage;
    this.titleText = titleText;
    this.headerLayout = statsLayout;
    this.divider = divider;
    this.emptyBinding = emptyBinding;
    this.buttonLayout = buttonLayout;
    this.sectionLayout = toolbarLayout;
    this.footerLayout = earningLayout;
    this.actionLayout = actionLayout;
    this.progressBar = progressBar;
    this.refreshIcon = shareIcon;
    this.itemList = itemList;
    this.emptyContainer = emptyContainer;
    this.scrollView = scrollView;
    this.listBinding = listBinding;
  }

    /** Inflates activity_article_details; the data-binding mapper builds the binding from the layout's root tag. */
    public static ProgressListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot true, the inflated view is added to that parent.
        // The result is the concrete binding the mapper creates for this layout, typed as this
        // class.
        return androidx.databinding.ViewDataBinding.<ProgressListBinding>inflateInternal(inflater, com.tktk.tokvdo.R.layout.activity_article_details, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ProgressListBinding inflate(android.view.LayoutInflater inflater) {
        // A null parent with attachToRoot false returns a detached binding, so the caller must add
        // getRoot() to a view hierarchy itself.
        return inflate(inflater, null, false);
    }
}
