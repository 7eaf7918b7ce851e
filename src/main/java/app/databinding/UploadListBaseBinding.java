/*
 * Abstract binding for the activity_self_view layout. It exposes an image, a divider, a container,
 * a progress bar, a root relative layout, a list, and the binding of an included no-data layout.
 * Subclasses pass the mapped views and the already-built included binding to the constructor, and
 * inflate lets the data-binding library pick the subclass.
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

public abstract class UploadListBaseBinding extends ViewDataBinding {
    public static final int ROOT_INDEX = 0;

    public final ImageView imageView;

    public final View dividerView;

    public final LinearLayout linearContainer;

    /**
     * A nested binding rather than a view; its messageLayout and messageText reach the included
     * no-data views.
     */
    public final AfpNodataBinding noDataBinding;

    public final ProgressBar progressBar;

    public final RelativeLayout rootRelative;

    public final RecyclerView recyclerView;

    /**
     * Of the two RelativeLayouts, the second becomes rootRelative. Of the two LinearLayouts, the
     * first becomes linearContainer.
     */
    public UploadListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, View view, RelativeLayout relativeLayout, LinearLayout linearLayout, LinearLayout linearLayout2, AfpNodataBinding afpNodataBinding, ProgressBar progressBar, RelativeLayout relativeLayout2, RecyclerView recyclerView, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.dividerView = view;
        this.linearContainer = linearLayout;
        this.noDataBinding = afpNodataBinding;
        this.progressBar = progressBar;
        this.rootRelative = relativeLayout2;
        this.recyclerView = recyclerView;
    }

    /** Inflates activity_self_view; the data-binding mapper builds the binding from the layout's root tag. */
    public static UploadListBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot true needs a non-null root to add the inflated view to.
        return androidx.databinding.ViewDataBinding.<UploadListBaseBinding>inflateInternal(inflater, com.tktk.tokvdo.R.layout.activity_self_view, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static UploadListBaseBinding inflate(android.view.LayoutInflater inflater) {
        // No parent and no attachment, so the caller places the root view.
        return inflate(inflater, null, false);
    }
}
