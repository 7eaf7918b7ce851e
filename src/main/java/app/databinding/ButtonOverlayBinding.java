/*
 * Abstract base binding for the fragment_help_bd layout. It holds views handed to its constructor
 * and provides a static inflate that builds the binding from that layout through the data binding
 * runtime with the default component.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonOverlayBinding extends ViewDataBinding {

    public final android.widget.ImageView imageView;

    public final View bottomDivider;

    public final Button actionButton;

    public final FrameLayout frameContainer;

    public final RelativeLayout overlayLayout;

    public static final int DEFAULT_FLAG = 0;

    /**
     * Keeps five of the six views as fields; the title text view is not stored.
     */
    public ButtonOverlayBinding(Object component,
                                View rootView,
                                int bindingFlagCount,
                                ImageView imageView,
                                RelativeLayout containerRelative,
                                View dividerBottom,
                                FrameLayout imageContainer,
                                TextView titleTextView,
                                Button actionButton) {
        super(component, rootView, bindingFlagCount);
        this.imageView = imageView;
        // The containerRelative argument is stored under the name overlayLayout, so callers reach
        // that view through overlayLayout.
        this.overlayLayout = containerRelative;
        this.bottomDivider = dividerBottom;
        this.frameContainer = imageContainer;
        this.actionButton = actionButton;
    }

    /**
     * Inflates fragment_help_bd into root with the default binding component.
     */
    public static ButtonOverlayBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        // When attachToRoot is true the inflated view is added to root; when it is false, root
        // only supplies layout params. The binding object comes from the runtime's mapper for
        // fragment_help_bd.
        return ViewDataBinding.inflateInternal(inflater, com.tktk.tokvdo.R.layout.fragment_help_bd, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
