/*
 * Declares the binding type for a layout that holds a material card view and a head text view, and
 * inflates that layout through the data-binding library's default component.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CardTitleBinding extends ViewDataBinding {

    public static final int DEFAULT_STATE;
    public final com.google.android.material.card.MaterialCardView cardView;
    public final android.widget.TextView cardHead;

    static {
        // Assigned in a static block, so the field is not a compile-time constant and other
        // classes read it at run time instead of inlining 0.
        DEFAULT_STATE = 0;
    }

    public CardTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.card.MaterialCardView cardView
        , android.widget.TextView cardHead
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.cardHead = cardHead;
    }

    /** Inflates theme_item_bd; the data-binding mapper builds the binding from the layout's root tag. */
    public static CardTitleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.<CardTitleBinding>inflateInternal(inflater, com.tktk.tokvdo.R.layout.theme_item_bd, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
