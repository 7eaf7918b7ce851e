/*
 * Abstract holder for a card layout that exposes the agency and date-time containers and the
 * guest-count text; subclasses supply the views, and the base class keeps the root view and
 * binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CardBinding extends ViewDataBinding {
  public final LinearLayout agencyContainer;

  public final LinearLayout dateTimeContainer;

  public final TextView guestCount;

  public CardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout agencyContainer, LinearLayout dateTimeContainer, TextView guestCount,
      TextView reservation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agencyContainer = agencyContainer;
    this.dateTimeContainer = dateTimeContainer;
    this.guestCount = guestCount;
  }
}
