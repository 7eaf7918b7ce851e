/*
 * Holds typed references to views of an inflated fragment layout: a list, a progress bar, a
 * header, a diamond image, ad views and an included no-data binding. A subclass fills these fields
 * from an array of mapped views, and the base class supplies the binding lifecycle.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AfpFragmentBinding extends ViewDataBinding {
  /**
   * Set once to 0 by the static initializer below.
   */
  public static final int DEFAULT_VALUE;

  public final ImageView Imageoverlayadview;

  public final View abpr;

  public final LinearLayout adView;

  public final RecyclerView afpRecycle;

  public final ImageView dimondImage;

  public final LinearLayout headerLayout;

  /**
   * Binding of the included no-data layout, so that layout's views are reached through this object
   * instead of by id.
   */
  public final AfpNodataBinding noDataBinding;

  public final ProgressBar pb;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Argument order must match the casts in AfpFragmentBindingImpl, which passes one slot of its
   * bindings array per parameter; adLAyout, bannerContainer, contentCount, index, nameTitle and
   * textAd are accepted but kept in no field.
   */
  public AfpFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView Imageoverlayadview, View abpr, RelativeLayout adLAyout, LinearLayout adView,
      RecyclerView afpRecycle, LinearLayout bannerContainer, TextView contentCount,
      ImageView dimondImage, LinearLayout headerLayout, AfpNodataBinding noDataBinding,
      TextView index, TextView nameTitle, ProgressBar pb, TextView textAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Imageoverlayadview = Imageoverlayadview;
    this.abpr = abpr;
    this.adView = adView;
    this.afpRecycle = afpRecycle;
    this.dimondImage = dimondImage;
    this.headerLayout = headerLayout;
    this.noDataBinding = noDataBinding;
    this.pb = pb;
  }
}
