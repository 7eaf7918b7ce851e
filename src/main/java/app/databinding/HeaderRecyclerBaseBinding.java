/*
 * Base binding for the activity_my_download layout. It keeps the header, close image, recycler
 * list, shadow line and the binding of an included no-data row. Its inflate method creates the
 * concrete binding through the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HeaderRecyclerBaseBinding extends ViewDataBinding {

    public final ImageView imageView;

    /**
     * This is the nested binding of the included no-data row, not a view. HeaderRecyclerBinding
     * registers it as a contained binding so that rebinds reach it.
     */
    public final ActionRowBinding noDataBinding;

    public final RecyclerView recyclerView;

    public final RelativeLayout headerLayout;

    public final View shadowLine;

    public HeaderRecyclerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView, ActionRowBinding noDataBinding, RecyclerView recyclerView, RelativeLayout headerLayout, View shadowLine,
        TextView userFullName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.noDataBinding = noDataBinding;
        this.recyclerView = recyclerView;
        this.headerLayout = headerLayout;
        this.shadowLine = shadowLine;
    }

    public static final int defaultId = 0;

    /**
     * Inflates activity_my_download with the default binding component, not attached to a parent.
     */
    public static HeaderRecyclerBaseBinding inflate(android.view.LayoutInflater inflater) {
        // The parent is null and attach is false, so the caller must add the returned root view to
        // a hierarchy itself.
        return ViewDataBinding.inflateInternal(inflater, com.tktk.tokvdo.R.layout.activity_my_download, null, false,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
