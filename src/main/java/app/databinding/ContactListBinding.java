/*
 * Holds typed references for a contact list screen: the list and its container, a progress bar,
 * header texts and image, a sort text, ad views, and an included no-data binding typed as
 * ActionRowBinding. The subclass passes every mapped view in a fixed order. Only the public fields
 * keep them, so views such as the top row and the title texts have no handle here.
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

public abstract class ContactListBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final ImageView Imageoverlayadview;

  public final View abpr;

  public final LinearLayout adView;

  public final RecyclerView contactRecycleList;

  /**
   * Filled by the subclass from the slot of the included nodata_layout, as an ActionRowBinding.
   */
  public final ActionRowBinding noDataBinding;

  public final ProgressBar pb;

  public final RelativeLayout recycleLayout;

  public final TextView sortBy;

  public final TextView totalContacts;

  public final ImageView userImage;

  public final TextView userNameText;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Parameters follow the order of the casts in ContactListBindingImpl; a mismatch would store the
   * wrong view or fail a cast during construction.
   */
  public ContactListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView Imageoverlayadview, View abpr, RelativeLayout adLAyout, LinearLayout adView,
      RecyclerView contactRecycleList, TextView dmdTitleText, ActionRowBinding noDataBinding,
      LinearLayout llTop, LinearLayout mainLinear, TextView nameTitleText, ProgressBar pb,
      RelativeLayout recycleLayout, TextView sortBy, TextView textAd, TextView totalContacts,
      ImageView userImage, TextView userNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Imageoverlayadview = Imageoverlayadview;
    this.abpr = abpr;
    this.adView = adView;
    this.contactRecycleList = contactRecycleList;
    this.noDataBinding = noDataBinding;
    this.pb = pb;
    this.recycleLayout = recycleLayout;
    this.sortBy = sortBy;
    this.totalContacts = totalContacts;
    this.userImage = userImage;
    this.userNameText = userNameText;
  }
}
