/*
 * Abstract data-binding base for trending_list_layout_bd that keeps the RecyclerView and the
 * empty-state layout. Two inflate helpers build the concrete binding through
 * ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {

    public static final int LAYOUT_ID;

    static {
        LAYOUT_ID = 0;
    }

    public final RecyclerView recyclerView;
    public final RelativeLayout emptyLayout;
    public RecyclerBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView
        , RelativeLayout noData
        , TextView no_data
        ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        // The noData argument is stored as emptyLayout.
        this.emptyLayout = noData;
    }

    /** Inflates trending_list_layout_bd; the data-binding mapper builds the binding from the layout's root tag. */
    public static RecyclerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.<RecyclerBinding>inflateInternal(inflater, com.tktk.tokvdo.R.layout.trending_list_layout_bd, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static RecyclerBinding inflate(android.view.LayoutInflater inflater) {
        // Convenience overload that inflates with no parent and without attaching, so the caller
        // must add the root view somewhere itself.
        return inflate(inflater, null, false);
    }
}
