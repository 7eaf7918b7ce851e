/*
 * Abstract binding for a card grid screen. It takes the icon, the card container, the main layout,
 * a nested ToolbarBinding2 and six MaterialCardViews from the mapper, and exposes them as final
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CardGridBaseBinding extends ViewDataBinding  {

    /**
     * rowOne, rowTwo, t1 through t6 and textV are accepted as arguments but not stored. The
     * remaining arguments are assigned to fields as given, and _localFieldCount goes to the base
     * class. Callers that need the text views therefore cannot reach them through this binding and
     * must look them up from the root view themselves.
     */
    public CardGridBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageIcon
        , android.widget.LinearLayout linearLayoutCards
        , android.widget.RelativeLayout mainRelativeLayout
        , ToolbarBinding2 p
        , android.widget.LinearLayout rowOne
        , android.widget.LinearLayout rowTwo
        , com.google.android.material.card.MaterialCardView s1
        , com.google.android.material.card.MaterialCardView s2
        , com.google.android.material.card.MaterialCardView s3
        , com.google.android.material.card.MaterialCardView s4
        , com.google.android.material.card.MaterialCardView s5
        , com.google.android.material.card.MaterialCardView s6
        , android.widget.TextView t1
        , android.widget.TextView t2
        , android.widget.TextView t3
        , android.widget.TextView t4
        , android.widget.TextView t5
        , android.widget.TextView t6
        , android.widget.TextView textV
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageIcon = imageIcon;
        this.linearLayoutCards = linearLayoutCards;
        this.mainRelativeLayout = mainRelativeLayout;
        this.p = p;
        this.s1 = s1;
        this.s2 = s2;
        this.s3 = s3;
        this.s4 = s4;
        this.s5 = s5;
        this.s6 = s6;
    }
    public final ToolbarBinding2 p;
    public final android.widget.ImageView imageIcon;
    public final android.widget.LinearLayout linearLayoutCards;
    public final android.widget.RelativeLayout mainRelativeLayout;
    public final com.google.android.material.card.MaterialCardView s1;
    public final com.google.android.material.card.MaterialCardView s2;
    public final com.google.android.material.card.MaterialCardView s3;
    public final com.google.android.material.card.MaterialCardView s4;
    public final com.google.android.material.card.MaterialCardView s5;
    public final com.google.android.material.card.MaterialCardView s6;
    public static final int NO_FLAGS = 0;
}
