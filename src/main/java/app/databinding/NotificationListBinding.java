/*
 * Holds typed references to a list screen's views: an included app bar, a RecyclerView inside a
 * swipe-to-refresh layout, and a no-data panel with its text. Subclasses pass twelve views by
 * position and eight are kept. The static inflate overloads inflate the activity_notification
 * layout and return the binding the data-binding mapper creates for it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class NotificationListBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;
    // views
    public final ImageView overlayImage;
    public final AppBarBinding3 toolbarInclude;
    public final LinearLayout listContainer;
    /**
     * This field is typed LinearLayoutCompat and is filled from llListview, not from the
     * LinearLayout parameter that shares its name.
     */
    public final LinearLayoutCompat listLayout;
    public final LinearLayoutCompat noDataLayout;
    public final TextView noDataText;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * drawerNavigation, the listLayout parameter, nodataimag and textAd are accepted but not
     * stored.
     */
    public NotificationListBinding(Object componentTag, View root, int localFieldCount
        ,   ImageView imageOverlayadview
        ,   AppBarBinding3 includeAppBar
        ,   RelativeLayout drawerNavigation
        ,   LinearLayout listContainer
        ,   LinearLayout listLayout
        ,   LinearLayoutCompat llListview
        ,   LinearLayoutCompat llNodata
        ,   TextView nodata
        ,   ImageView nodataimag
        ,   RecyclerView recyclerView
        ,   SwipeRefreshLayout swipeRefreshLayout
        ,   TextView textAd
        ) {
        super(componentTag, root, localFieldCount);
        this.overlayImage = imageOverlayadview;
        this.toolbarInclude = includeAppBar;
        this.listContainer = listContainer;
        this.listLayout = llListview;
        this.noDataLayout = llNodata;
        this.noDataText = nodata;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    /** Inflates activity_notification; the data-binding mapper builds the binding from the layout's root tag. */
    public static NotificationListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses whatever DataBindingComponent is set as the default on DataBindingUtil, which is
        // null if none was set.
        return androidx.databinding.ViewDataBinding.<NotificationListBinding>inflateInternal(inflater, com.tktk.tokvdo.R.layout.activity_notification, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes no parent and does not attach, so the caller must add the returned root view to a
     * container itself.
     */
    public static NotificationListBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
