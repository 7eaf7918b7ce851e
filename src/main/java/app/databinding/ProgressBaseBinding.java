/*
 * Base holder for a layout containing a ProgressBar, forwarding the binding component, root view
 * and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressBaseBinding extends ViewDataBinding {
    public static final int zeroId = 0;

    public ProgressBaseBinding(Object bindingComponent, View view, int localFieldCount,
              ProgressBar progressBar) {
        super(bindingComponent, view, localFieldCount);
    }
}
