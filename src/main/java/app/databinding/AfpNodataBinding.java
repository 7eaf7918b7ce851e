/*
 * Holds the two views of a no-data message, a layout and its text, for an abstract data binding
 * that concrete subclasses build from an inflated layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class AfpNodataBinding extends ViewDataBinding {

    public final LinearLayoutCompat messageLayout;

    public final TextView messageText;

    /**
     * Hands the binding component, root view and observed-field count to ViewDataBinding, then
     * stores the message layout and its text view.
     */
    public AfpNodataBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView logo, LinearLayoutCompat linearLayoutCompat, TextView textView, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageLayout = linearLayoutCompat;
        this.messageText = textView;
    }
}
