/*
 * Gives callers typed, final references to a row's title text view, its root compat linear layout
 * and its next text view. All three are assigned once, after the base ViewDataBinding constructor
 * has taken the component, root and local field count.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActionRowBinding extends ViewDataBinding {

    public final android.widget.TextView rowTitle;
    public final androidx.appcompat.widget.LinearLayoutCompat rowRoot;
    public final android.widget.TextView rowNext;

    public ActionRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView rowTitle
        , androidx.appcompat.widget.LinearLayoutCompat rowRoot
        , android.widget.TextView rowNext
        , android.widget.ImageView rowBack
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rowTitle = rowTitle;
        this.rowRoot = rowRoot;
        this.rowNext = rowNext;
    }
}
