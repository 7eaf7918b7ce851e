/*
 * Abstract binding for a list layout with a RecyclerView, an image and a text view. The
 * constructor stores none of them, so only the base binding state is kept.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RecyclerListBaseBinding extends ViewDataBinding  {

    public RecyclerListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView welLAyout
        , android.widget.ImageView youTubePlayer
        , android.widget.TextView tokmedia
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
