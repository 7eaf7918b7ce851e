/*
 * Abstract base binding for the erm_fragment_uvc_video layout. It keeps an included binding, a
 * progress bar, a relative layout and a recycler view as fields, and provides a static inflate
 * that builds the binding from that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tktk.tokvdo.R;

public abstract class UvcVideoBinding extends ViewDataBinding {

    public final AfpNodataBinding headerInclude;

    public final ProgressBar progressBar;

    public final RelativeLayout emptyLayout;

    public final RecyclerView recyclerView;

    public UvcVideoBinding(Object component,
                           View rootView,
                           int bindingFlagCount,
                           AfpNodataBinding emptyInclude,
                           ProgressBar progressBar,
                           RelativeLayout emptyLayout,
                           RecyclerView recyclerView) {
        super(component, rootView, bindingFlagCount);
        // The emptyInclude argument is stored under the name headerInclude.
        this.headerInclude = emptyInclude;
        this.progressBar = progressBar;
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
    }

    /**
     * When attachToParent is true the inflated root is added to parent; when it is false, parent
     * only supplies layout params.
     */
    public static UvcVideoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Static read kept for its class initialisation; the value is not used
        androidx.databinding.DataBindingComponent resources = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Passes null as the binding component, and the mapper's result is cast to this class.
        return (UvcVideoBinding) inflateInternal(inflater, R.layout.erm_fragment_uvc_video, parent, attachToParent, null);
    }
}
